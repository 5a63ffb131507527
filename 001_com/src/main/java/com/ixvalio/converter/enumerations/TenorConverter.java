package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.Tenor;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping Tenor names to instances.
 */
public class TenorConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a Tenor by name; null and existing instances are kept unchanged.
    if (value instanceof String) {
      Tenor tenor = Tenor.getUniqueInstanceByName((String)value);
      super.setValue(tenor);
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
