package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.LogonRequestID;

import java.beans.PropertyEditorSupport;

/**
 * Property editor wrapping request ID text in a LogonRequestID through its factory.
 */
public class LogonRequestIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the LogonRequestID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String logonRequestIDAsString = (String)value;
      LogonRequestID logonRequestID = LogonRequestID.createLogonRequestID(logonRequestIDAsString);
      super.setValue(logonRequestID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text goes through setValue so both entry points build the LogonRequestID alike.
    setValue(text);
  }
}
