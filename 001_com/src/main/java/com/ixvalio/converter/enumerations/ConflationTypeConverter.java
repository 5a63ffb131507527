package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ConflationType;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a ConflationType, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class ConflationTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ConflationType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      ConflationType conflationType = ConflationType.getUniqueInstanceByName((String)value);
      super.setValue(conflationType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
