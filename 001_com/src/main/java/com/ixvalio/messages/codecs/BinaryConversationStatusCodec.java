/*
 * Writes a ConversationStatus as its two-byte char value, and reads one back by looking that char
 * up with getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryConversationStatusCodec implements ConversationStatusCodec {

  public BinaryConversationStatusCodec() {
  }

  @Override
  public void encode(ConversationStatus conversationStatus, Object buffer) throws MarshallingException {
    // A wrong buffer type or a null status raises MarshallingException, while decode raises
    // IllegalArgumentException for a wrong buffer type.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (conversationStatus != null) {
        // Only the char is written, with no header or size around it.
        buff.putChar(conversationStatus.getValue());
      } else {
        throw new MarshallingException("Null Object");
      }
    } else {
      throw new MarshallingException("Bad buffer used");
    }
  }
  @Override
  public ConversationStatus decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // Reads back the same two bytes encode wrote.
      return ConversationStatus.getUniqueInstanceByValue(buff.getChar());
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public Class<ConversationStatus> getRelativeClass() {
    return ConversationStatus.class;
  }
}
