/*
 * Creates a ChatActionID from string input via createChatActionID and stores it, leaving null and
 * non-string values unchanged; setAsText delegates here.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ChatActionID;

import java.beans.PropertyEditorSupport;

public class ChatActionIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String chatActionIDAsString = (String)value;
      ChatActionID chatActionID = ChatActionID.createChatActionID(chatActionIDAsString);
      super.setValue(chatActionID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text reaches the factory only through setValue's string branch.
    setValue(text);
  }
}
