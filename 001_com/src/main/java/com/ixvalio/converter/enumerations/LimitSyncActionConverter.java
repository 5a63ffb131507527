package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.LimitSyncAction;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a LimitSyncAction, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class LimitSyncActionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a LimitSyncAction by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      LimitSyncAction limitSyncAction = LimitSyncAction.getUniqueInstanceByName((String)value);
      super.setValue(limitSyncAction);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
