package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ChatNotificationType;

import java.beans.PropertyEditorSupport;

public class ChatNotificationTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ChatNotificationType by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      ChatNotificationType chatNotificationType = ChatNotificationType.getUniqueInstanceByName((String)value);
      super.setValue(chatNotificationType);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the ChatNotificationType lookup runs for both entry points. A
   * null text is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
