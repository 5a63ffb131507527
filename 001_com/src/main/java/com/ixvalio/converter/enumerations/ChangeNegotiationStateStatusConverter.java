package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a ChangeNegotiationStateStatus, and getUniqueInstanceByName
 * decides what an unknown name produces.
 */
public class ChangeNegotiationStateStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ChangeNegotiationStateStatus by name; null and existing
    // instances are kept unchanged.
    if (value instanceof String) {
      ChangeNegotiationStateStatus changeNegotiationStateStatus = ChangeNegotiationStateStatus.getUniqueInstanceByName((String)value);
      super.setValue(changeNegotiationStateStatus);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
