package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.LogonStatus;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a LogonStatus, storing whatever getUniqueInstanceByName
 * returns for it.
 */
public class LogonStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a LogonStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      LogonStatus logonStatus = LogonStatus.getUniqueInstanceByName((String)value);
      super.setValue(logonStatus);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
