package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.Password;

import java.beans.PropertyEditorSupport;

public class PasswordConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the Password factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String passwordAsString = (String)value;
      Password password = Password.createPassword(passwordAsString);
      super.setValue(password);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a Password by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
