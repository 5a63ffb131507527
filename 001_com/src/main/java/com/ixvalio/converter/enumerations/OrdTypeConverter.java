package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.OrdType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping OrdType names to instances.
 */
public class OrdTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an OrdType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      OrdType ordType = OrdType.getUniqueInstanceByName((String)value);
      super.setValue(ordType);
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
