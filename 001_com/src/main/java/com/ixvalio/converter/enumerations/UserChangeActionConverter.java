/*
 * Resolves string input to a UserChangeAction through getUniqueInstanceByName before storing it,
 * so text from setAsText ends up as the looked-up instance.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.UserChangeAction;

import java.beans.PropertyEditorSupport;

public class UserChangeActionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      UserChangeAction userChangeAction = UserChangeAction.getUniqueInstanceByName((String)value);
      super.setValue(userChangeAction);
    } else {
      // Null or already-typed values skip the lookup.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
