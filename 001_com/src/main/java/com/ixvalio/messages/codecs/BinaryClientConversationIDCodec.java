/*
 * Writes a ClientConversationID as a 2-byte length prefix followed by the bytes ByteUtil.getBytes
 * produces for its string value. Decode reads the prefix and that many bytes back into a new ID
 * through createClientConversationID. Encode refuses a null value or a non-ByteBuffer buffer with
 * MarshallingException, and decode refuses a wrong buffer with IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Implementation of ClientConversationIDCodec.
 */
public class BinaryClientConversationIDCodec implements ClientConversationIDCodec {
  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ClientConversationIDCodec#encode(com.ixvalio.messages.fields.ClientConversationID,java.lang.Object)
   */
  public void encode(ClientConversationID clientConversationID, Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (clientConversationID != null) {
        final String value = clientConversationID.getValue();
        byte[] byteStr = ByteUtil.getBytes(value);
        // The prefix counts bytes, not characters. The cast keeps only the low 16 bits of that
        // count.
        buff.putShort((short) byteStr.length);
        buff.put(byteStr);
      }
      else throw new MarshallingException("Null Object");
    }
    else throw new MarshallingException("Bad buffer used");
  }

  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ClientConversationIDCodec#decode(java.lang.Object,java.lang.Object)
   */
  public ClientConversationID decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // & 0xFFFF reads the prefix as unsigned. A length of 40000 is stored as the short -25536 and
      // comes back as 40000, not as a negative array size.
      final int strSize = buff.getShort() & 0xFFFF;
      byte[] byteStr = new byte[strSize];
      // Exactly strSize bytes are consumed, leaving the buffer at the start of whatever follows
      // the ID.
      buff.get(byteStr, 0, strSize);
      return ClientConversationID.createClientConversationID(ByteUtil.getString(byteStr));
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * @see com.ixvalio.messages.codecs.ClientConversationIDCodec#getRelativeClass()
   */
  public Class<ClientConversationID> getRelativeClass() {
    return ClientConversationID.class;
  }
}
