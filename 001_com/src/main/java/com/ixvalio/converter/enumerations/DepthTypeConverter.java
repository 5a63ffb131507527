package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.DepthType;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a DepthType, storing whatever getUniqueInstanceByName
 * returns for it.
 */
public class DepthTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a DepthType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      DepthType depthType = DepthType.getUniqueInstanceByName((String)value);
      super.setValue(depthType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
