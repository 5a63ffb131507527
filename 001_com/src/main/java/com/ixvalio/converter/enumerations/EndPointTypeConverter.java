package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.EndPointType;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to an EndPointType, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class EndPointTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an EndPointType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      EndPointType endPointType = EndPointType.getUniqueInstanceByName((String)value);
      super.setValue(endPointType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
