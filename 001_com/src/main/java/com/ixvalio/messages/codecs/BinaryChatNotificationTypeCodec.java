/*
 * Writes a ChatNotificationType as its 4-byte int value and maps that int back to a
 * ChatNotificationType instance on read. Encode refuses a null value or a non-ByteBuffer buffer
 * with MarshallingException, while decode refuses a wrong buffer with IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Implementation of ChatNotificationTypeCodec.
 */
public class BinaryChatNotificationTypeCodec implements ChatNotificationTypeCodec {
  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ChatNotificationTypeCodec#encode(com.ixvalio.messages.fields.ChatNotificationType,java.lang.Object)
   */
  public void encode(ChatNotificationType chatNotificationType, Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (chatNotificationType != null) {
        // Only the int value is written, with no id or length around it.
        buff.putInt(chatNotificationType.getValue());
      }
      else throw new MarshallingException("Null Object");
    }
    else throw new MarshallingException("Bad buffer used");
  }

  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ChatNotificationTypeCodec#decode(java.lang.Object,java.lang.Object)
   */
  public ChatNotificationType decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // Reads exactly 4 bytes. What comes back for an int with no matching instance is decided by
      // ChatNotificationType.getUniqueInstanceByValue.
      return ChatNotificationType.getUniqueInstanceByValue(buff.getInt());
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * @see com.ixvalio.messages.codecs.ChatNotificationTypeCodec#getRelativeClass()
   */
  public Class<ChatNotificationType> getRelativeClass() {
    return ChatNotificationType.class;
  }
}
