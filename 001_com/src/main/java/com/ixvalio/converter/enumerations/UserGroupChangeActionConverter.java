/*
 * Maps names to UserGroupChangeAction instances with getUniqueInstanceByName; string values are
 * converted, and every other value, null included, reaches the superclass unchanged.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.UserGroupChangeAction;

import java.beans.PropertyEditorSupport;

public class UserGroupChangeActionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      UserGroupChangeAction userGroupChangeAction = UserGroupChangeAction.getUniqueInstanceByName((String)value);
      super.setValue(userGroupChangeAction);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text goes through setValue so the lookup lives in one place.
    setValue(text);
  }
}
