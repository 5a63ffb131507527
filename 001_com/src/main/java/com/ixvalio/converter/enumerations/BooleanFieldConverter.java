package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.BooleanField;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a BooleanField, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class BooleanFieldConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a BooleanField by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      BooleanField booleanField = BooleanField.getUniqueInstanceByName((String)value);
      super.setValue(booleanField);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
