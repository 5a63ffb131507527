package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ChatActionType;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a ChatActionType, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class ChatActionTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ChatActionType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      ChatActionType chatActionType = ChatActionType.getUniqueInstanceByName((String)value);
      super.setValue(chatActionType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
