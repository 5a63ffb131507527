package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ConversationStatus;

import java.beans.PropertyEditorSupport;

public class ConversationStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ConversationStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      ConversationStatus conversationStatus = ConversationStatus.getUniqueInstanceByName((String)value);
      super.setValue(conversationStatus);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the ConversationStatus lookup applies to both entry points. A
   * null text is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
