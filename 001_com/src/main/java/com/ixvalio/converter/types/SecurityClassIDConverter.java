package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.SecurityClassID;

import java.beans.PropertyEditorSupport;

public class SecurityClassIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the SecurityClassID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String securityClassIDAsString = (String)value;
      SecurityClassID securityClassID = SecurityClassID.createSecurityClassID(securityClassIDAsString);
      super.setValue(securityClassID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a SecurityClassID by either entry point before
   * super.setValue notifies property change listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
