package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.UserID;

import java.beans.PropertyEditorSupport;

public class UserIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the UserID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String userIDAsString = (String)value;
      UserID userID = UserID.createUserID(userIDAsString);
      super.setValue(userID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any String; a null text stays null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
