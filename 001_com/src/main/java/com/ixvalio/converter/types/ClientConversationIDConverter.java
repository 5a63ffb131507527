/*
 * Converts a string to a ClientConversationID through createClientConversationID before storing
 * it; other values pass through, and setAsText forwards to setValue.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ClientConversationID;

import java.beans.PropertyEditorSupport;

public class ClientConversationIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String clientConversationIDAsString = (String)value;
      ClientConversationID clientConversationID = ClientConversationID.createClientConversationID(clientConversationIDAsString);
      super.setValue(clientConversationID);
    } else {
      // Null fails the instanceof check and is stored as null.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
