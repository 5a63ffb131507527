/*
 * Converts a string into a ConversationID using createConversationID; other values, null included,
 * are stored unchanged, and setAsText delegates to setValue.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ConversationID;

import java.beans.PropertyEditorSupport;

public class ConversationIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String conversationIDAsString = (String)value;
      ConversationID conversationID = ConversationID.createConversationID(conversationIDAsString);
      super.setValue(conversationID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text takes the same factory path as a String passed to setValue.
    setValue(text);
  }
}
