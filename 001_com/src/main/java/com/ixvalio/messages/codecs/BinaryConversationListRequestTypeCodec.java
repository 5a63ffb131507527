/*
 * Writes a ConversationListRequestType as its two-byte char value, and reads one back by looking
 * that char up with getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryConversationListRequestTypeCodec implements ConversationListRequestTypeCodec {

  public BinaryConversationListRequestTypeCodec() {
  }

  @Override
  public void encode(ConversationListRequestType conversationListRequestType, Object buffer) throws MarshallingException {
    // A wrong buffer type or a null value is rejected here with MarshallingException, whereas
    // decode rejects a wrong buffer type with IllegalArgumentException.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (conversationListRequestType != null) {
        // The char is the whole encoding: no header, size or end tag is written here.
        buff.putChar(conversationListRequestType.getValue());
      } else {
        throw new MarshallingException("Null Object");
      }
    } else {
      throw new MarshallingException("Bad buffer used");
    }
  }
  @Override
  public ConversationListRequestType decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // Consumes exactly two bytes, the same amount encode wrote.
      return ConversationListRequestType.getUniqueInstanceByValue(buff.getChar());
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public Class<ConversationListRequestType> getRelativeClass() {
    return ConversationListRequestType.class;
  }
}
