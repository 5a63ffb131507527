package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.MDRequestType;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to an MDRequestType, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class MDRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an MDRequestType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      MDRequestType mdRequestType = MDRequestType.getUniqueInstanceByName((String)value);
      super.setValue(mdRequestType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
