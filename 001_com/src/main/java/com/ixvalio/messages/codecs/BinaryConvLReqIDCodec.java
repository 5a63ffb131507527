/*
 * Writes a ConvLReqID as a 2-byte length prefix followed by the bytes ByteUtil.getBytes returns
 * for its value. Decode reads the prefix, copies that many bytes and builds the ID through
 * createConvLReqID. Encode throws MarshallingException for a null value or a non-ByteBuffer
 * buffer, and decode throws IllegalArgumentException for a wrong buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Implementation of ConvLReqIDCodec.
 */
public class BinaryConvLReqIDCodec implements ConvLReqIDCodec {
  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ConvLReqIDCodec#encode(com.ixvalio.messages.fields.ConvLReqID,java.lang.Object)
   */
  public void encode(ConvLReqID convLReqID, Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (convLReqID != null) {
        final String value = convLReqID.getValue();
        byte[] byteStr = ByteUtil.getBytes(value);
        // The cast keeps the low 16 bits of the encoded byte count, which is what decode reads
        // back.
        buff.putShort((short) byteStr.length);
        buff.put(byteStr);
      }
      else throw new MarshallingException("Null Object");
    }
    else throw new MarshallingException("Bad buffer used");
  }

  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ConvLReqIDCodec#decode(java.lang.Object,java.lang.Object)
   */
  public ConvLReqID decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // The mask reads the prefix as unsigned, so a length of 50000, stored as -15536, is restored
      // to 50000.
      final int strSize = buff.getShort() & 0xFFFF;
      byte[] byteStr = new byte[strSize];
      // Exactly strSize bytes are consumed, leaving the buffer positioned at the next field.
      buff.get(byteStr, 0, strSize);
      return ConvLReqID.createConvLReqID(ByteUtil.getString(byteStr));
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * @see com.ixvalio.messages.codecs.ConvLReqIDCodec#getRelativeClass()
   */
  public Class<ConvLReqID> getRelativeClass() {
    return ConvLReqID.class;
  }
}
