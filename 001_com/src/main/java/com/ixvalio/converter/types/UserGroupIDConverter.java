package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.UserGroupID;

import java.beans.PropertyEditorSupport;

public class UserGroupIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the UserGroupID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String userGroupIDAsString = (String)value;
      UserGroupID userGroupID = UserGroupID.createUserGroupID(userGroupIDAsString);
      super.setValue(userGroupID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any other String; a null text stays null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
