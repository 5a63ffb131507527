package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.Login;

import java.beans.PropertyEditorSupport;

/**
 * Property editor wrapping login text in a Login through createLogin.
 */
public class LoginConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the Login factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String loginAsString = (String)value;
      Login login = Login.createLogin(loginAsString);
      super.setValue(login);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text goes through setValue so both entry points build the Login alike.
    setValue(text);
  }
}
