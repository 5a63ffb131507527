/*
 * Writes a ConflationType as its 2-byte char value and maps the char read back to a ConflationType
 * instance. Encode refuses a null value or a non-ByteBuffer buffer with MarshallingException, and
 * decode refuses a wrong buffer with IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Implementation of ConflationTypeCodec.
 */
public class BinaryConflationTypeCodec implements ConflationTypeCodec {
  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ConflationTypeCodec#encode(com.ixvalio.messages.fields.ConflationType,java.lang.Object)
   */
  public void encode(ConflationType conflationType, Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (conflationType != null) {
        // Only the char is written, with no id or length; putChar takes 2 bytes.
        buff.putChar(conflationType.getValue());
      }
      else throw new MarshallingException("Null Object");
    }
    else throw new MarshallingException("Bad buffer used");
  }

  /**
   * {@inheritDoc}
   * @see com.ixvalio.messages.codecs.ConflationTypeCodec#decode(java.lang.Object,java.lang.Object)
   */
  public ConflationType decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // Reads exactly 2 bytes. The result for a char with no matching instance is decided by
      // ConflationType.getUniqueInstanceByValue.
      return ConflationType.getUniqueInstanceByValue(buff.getChar());
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * @see com.ixvalio.messages.codecs.ConflationTypeCodec#getRelativeClass()
   */
  public Class<ConflationType> getRelativeClass() {
    return ConflationType.class;
  }
}
