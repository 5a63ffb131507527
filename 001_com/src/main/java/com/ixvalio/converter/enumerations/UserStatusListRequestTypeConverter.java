/*
 * Stores the UserStatusListRequestType that getUniqueInstanceByName returns for a string, leaving
 * non-string values such as null or an existing instance untouched.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.UserStatusListRequestType;

import java.beans.PropertyEditorSupport;

public class UserStatusListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      UserStatusListRequestType userStatusListRequestType = UserStatusListRequestType.getUniqueInstanceByName((String)value);
      super.setValue(userStatusListRequestType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // setAsText forwards the text to that string branch.
    setValue(text);
  }
}
