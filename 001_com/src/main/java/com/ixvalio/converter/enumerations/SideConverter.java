package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.Side;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping Side names to instances.
 */
public class SideConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a Side by name; null and existing instances are kept unchanged.
    if (value instanceof String) {
      Side side = Side.getUniqueInstanceByName((String)value);
      super.setValue(side);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text is handled exactly like a String passed to setValue.
    setValue(text);
  }
}
