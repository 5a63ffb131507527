/*
 * Writes a ClientRFQID as a 2-byte length prefix and the bytes ByteUtil.getBytes gives for its
 * value. Decode reads that prefix, takes that many bytes and builds a new ID with
 * createClientRFQID. Encode throws MarshallingException on a null value or a wrong buffer, and
 * decode throws IllegalArgumentException on a wrong buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Implementation of ClientRFQIDCodec.
 */
public class BinaryClientRFQIDCodec implements ClientRFQIDCodec {
  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ClientRFQIDCodec#encode(com.ixvalio.messages.fields.ClientRFQID,java.lang.Object)
   */
  public void encode(ClientRFQID clientRFQID, Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (clientRFQID != null) {
        final String value = clientRFQID.getValue();
        byte[] byteStr = ByteUtil.getBytes(value);
        // The length written is the encoded byte count, truncated to 16 bits by the cast.
        buff.putShort((short) byteStr.length);
        buff.put(byteStr);
      }
      else throw new MarshallingException("Null Object");
    }
    else throw new MarshallingException("Bad buffer used");
  }

  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ClientRFQIDCodec#decode(java.lang.Object,java.lang.Object)
   */
  public ClientRFQID decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // Masking with 0xFFFF treats the prefix as unsigned, so 0x9C40 reads as 40000 rather than
      // -25536.
      final int strSize = buff.getShort() & 0xFFFF;
      byte[] byteStr = new byte[strSize];
      // Exactly strSize bytes are read, which keeps the buffer aligned for the next field.
      buff.get(byteStr, 0, strSize);
      return ClientRFQID.createClientRFQID(ByteUtil.getString(byteStr));
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * @see com.ixvalio.messages.codecs.ClientRFQIDCodec#getRelativeClass()
   */
  public Class<ClientRFQID> getRelativeClass() {
    return ClientRFQID.class;
  }
}
