/*
 * Wraps string input in an AuthToken built by createAuthToken and stores that; setAsText reuses
 * this conversion by passing its text to setValue.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.AuthToken;

import java.beans.PropertyEditorSupport;

public class AuthTokenConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String authTokenAsString = (String)value;
      AuthToken authToken = AuthToken.createAuthToken(authTokenAsString);
      super.setValue(authToken);
    } else {
      // Other values bypass the factory.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
