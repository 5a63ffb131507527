package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.PositionRequestType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping PositionRequestType names to instances.
 */
public class PositionRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a PositionRequestType by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      PositionRequestType positionRequestType = PositionRequestType.getUniqueInstanceByName((String)value);
      super.setValue(positionRequestType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Routing text through setValue keeps a single conversion rule for both entry points.
    setValue(text);
  }
}
