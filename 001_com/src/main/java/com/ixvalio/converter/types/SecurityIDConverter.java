package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.SecurityID;

import java.beans.PropertyEditorSupport;

public class SecurityIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the SecurityID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String securityIDAsString = (String)value;
      SecurityID securityID = SecurityID.createSecurityID(securityIDAsString);
      super.setValue(securityID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a SecurityID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
