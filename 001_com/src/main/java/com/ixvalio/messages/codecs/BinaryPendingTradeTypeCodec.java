/*
 * Writes a PendingTradeType as the single char from getValue and reads it back through
 * getUniqueInstanceByValue, so both sides rely on that char value.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryPendingTradeTypeCodec
  implements PendingTradeTypeCodec
{
  public void encode(PendingTradeType pendingTradeType, Object buffer)
    throws MarshallingException
  {
    if ((buffer instanceof ByteBuffer)) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // A null type is refused with MarshallingException, because there is no value to write.
      if (pendingTradeType != null)
      {
        buff.putChar(pendingTradeType.getValue());
      }
      else
      {
        throw new MarshallingException("Null Object");
      }
    }
    else {
      throw new MarshallingException("Bad buffer used");
    }
  }

  public PendingTradeType decode(Object buffer, Object context)
    throws MarshallingException
  {
    if ((buffer instanceof ByteBuffer)) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // Consumes one char and maps it to the matching shared instance.
      return PendingTradeType.getUniqueInstanceByValue(buff.getChar());
    }
    throw new IllegalArgumentException("Bad buffer used");
  }

  public Class<PendingTradeType> getRelativeClass()
  {
    return PendingTradeType.class;
  }
}
