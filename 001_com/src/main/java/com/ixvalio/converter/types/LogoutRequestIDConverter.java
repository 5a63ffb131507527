package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.LogoutRequestID;

import java.beans.PropertyEditorSupport;

/**
 * Property editor wrapping request ID text in a LogoutRequestID through its factory.
 */
public class LogoutRequestIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the LogoutRequestID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String logoutRequestIDAsString = (String)value;
      LogoutRequestID logoutRequestID = LogoutRequestID.createLogoutRequestID(logoutRequestIDAsString);
      super.setValue(logoutRequestID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text goes through setValue so both entry points build the LogoutRequestID alike.
    setValue(text);
  }
}
