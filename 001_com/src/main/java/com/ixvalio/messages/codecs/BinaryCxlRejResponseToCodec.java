package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Codec for CxlRejResponseTo, stored as a single char from getValue with no field header.
 */
public class BinaryCxlRejResponseToCodec implements CxlRejResponseToCodec {

  public BinaryCxlRejResponseToCodec() {
  }

  @Override
  public void encode(CxlRejResponseTo cxlRejResponseTo, Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (cxlRejResponseTo != null) {
        buff.putChar(cxlRejResponseTo.getValue());
      } else {
        throw new MarshallingException("Null Object");
      }
    } else {
      throw new MarshallingException("Bad buffer used");
    }
  }
  @Override
  public CxlRejResponseTo decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // Decode maps the char back to the unique instance for that value.
      return CxlRejResponseTo.getUniqueInstanceByValue(buff.getChar());
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public Class<CxlRejResponseTo> getRelativeClass() {
    return CxlRejResponseTo.class;
  }
}
