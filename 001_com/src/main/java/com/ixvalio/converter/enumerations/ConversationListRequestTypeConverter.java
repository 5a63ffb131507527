package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ConversationListRequestType;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a ConversationListRequestType, and getUniqueInstanceByName
 * decides what an unknown name produces.
 */
public class ConversationListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ConversationListRequestType by name; null and existing instances
    // are kept unchanged.
    if (value instanceof String) {
      ConversationListRequestType conversationListRequestType = ConversationListRequestType.getUniqueInstanceByName((String)value);
      super.setValue(conversationListRequestType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
