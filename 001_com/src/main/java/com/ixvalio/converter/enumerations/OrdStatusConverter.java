package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.OrdStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping OrdStatus names to instances.
 */
public class OrdStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an OrdStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      OrdStatus ordStatus = OrdStatus.getUniqueInstanceByName((String)value);
      super.setValue(ordStatus);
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
