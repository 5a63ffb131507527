/*
 * Writes a ClientOrderID as an unsigned 2-byte byte count followed by the bytes from
 * ByteUtil.getBytes. Decode reads the count and the bytes and rebuilds the ID with
 * createClientOrderID. Encode reports a null value or a non-ByteBuffer buffer as
 * MarshallingException, while decode reports a wrong buffer as IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Implementation of ClientOrderIDCodec.
 */
public class BinaryClientOrderIDCodec implements ClientOrderIDCodec {
  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ClientOrderIDCodec#encode(com.ixvalio.messages.fields.ClientOrderID,java.lang.Object)
   */
  public void encode(ClientOrderID clientOrderID, Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (clientOrderID != null) {
        final String value = clientOrderID.getValue();
        byte[] byteStr = ByteUtil.getBytes(value);
        // Only the low 16 bits of the byte count are kept by the cast, and decode restores them as
        // a value from 0 to 65535.
        buff.putShort((short) byteStr.length);
        buff.put(byteStr);
      }
      else throw new MarshallingException("Null Object");
    }
    else throw new MarshallingException("Bad buffer used");
  }

  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ClientOrderIDCodec#decode(java.lang.Object,java.lang.Object)
   */
  public ClientOrderID decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // The mask undoes sign extension. For example, the short -1 becomes 65535.
      final int strSize = buff.getShort() & 0xFFFF;
      byte[] byteStr = new byte[strSize];
      // The read advances the buffer by exactly the prefixed length.
      buff.get(byteStr, 0, strSize);
      return ClientOrderID.createClientOrderID(ByteUtil.getString(byteStr));
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * @see com.ixvalio.messages.codecs.ClientOrderIDCodec#getRelativeClass()
   */
  public Class<ClientOrderID> getRelativeClass() {
    return ClientOrderID.class;
  }
}
