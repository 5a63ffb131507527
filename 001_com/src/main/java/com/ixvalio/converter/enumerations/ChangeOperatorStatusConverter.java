package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ChangeOperatorStatus;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a ChangeOperatorStatus, storing whatever
 * getUniqueInstanceByName returns, including for unknown names.
 */
public class ChangeOperatorStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ChangeOperatorStatus by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      ChangeOperatorStatus changeOperatorStatus = ChangeOperatorStatus.getUniqueInstanceByName((String)value);
      super.setValue(changeOperatorStatus);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
