/*
 * Writes a ClientStrategyID as a 2-byte byte count and then the bytes from ByteUtil.getBytes for
 * its string value. Decode reads the count, copies that many bytes and creates the ID through
 * createClientStrategyID. Encode rejects a null value or a non-ByteBuffer buffer with
 * MarshallingException, while decode rejects a wrong buffer with IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Implementation of ClientStrategyIDCodec.
 */
public class BinaryClientStrategyIDCodec implements ClientStrategyIDCodec {
  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ClientStrategyIDCodec#encode(com.ixvalio.messages.fields.ClientStrategyID,java.lang.Object)
   */
  public void encode(ClientStrategyID clientStrategyID, Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (clientStrategyID != null) {
        final String value = clientStrategyID.getValue();
        byte[] byteStr = ByteUtil.getBytes(value);
        // The count is of encoded bytes, not characters, and only its low 16 bits survive the
        // cast.
        buff.putShort((short) byteStr.length);
        buff.put(byteStr);
      }
      else throw new MarshallingException("Null Object");
    }
    else throw new MarshallingException("Bad buffer used");
  }

  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ClientStrategyIDCodec#decode(java.lang.Object,java.lang.Object)
   */
  public ClientStrategyID decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // & 0xFFFF turns the signed short back into an unsigned count from 0 to 65535. For example,
      // a stored -25536 yields 40000.
      final int strSize = buff.getShort() & 0xFFFF;
      byte[] byteStr = new byte[strSize];
      // This consumes exactly the prefixed number of bytes, so the buffer's position ends just
      // after the ID.
      buff.get(byteStr, 0, strSize);
      return ClientStrategyID.createClientStrategyID(ByteUtil.getString(byteStr));
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * @see com.ixvalio.messages.codecs.ClientStrategyIDCodec#getRelativeClass()
   */
  public Class<ClientStrategyID> getRelativeClass() {
    return ClientStrategyID.class;
  }
}
