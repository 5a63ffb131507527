package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.NegotiationType;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a NegotiationType, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class NegotiationTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a NegotiationType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      NegotiationType negotiationType = NegotiationType.getUniqueInstanceByName((String)value);
      super.setValue(negotiationType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
