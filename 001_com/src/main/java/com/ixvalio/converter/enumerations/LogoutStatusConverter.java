package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.LogoutStatus;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a LogoutStatus, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class LogoutStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a LogoutStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      LogoutStatus logoutStatus = LogoutStatus.getUniqueInstanceByName((String)value);
      super.setValue(logoutStatus);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
