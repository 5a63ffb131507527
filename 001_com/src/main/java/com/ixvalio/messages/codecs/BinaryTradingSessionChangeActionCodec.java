/*
 * Converts a TradingSessionChangeAction to and from a single char, writing getValue and reading
 * back through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTradingSessionChangeActionCodec implements TradingSessionChangeActionCodec {

  /**
   * @see com.ixvalio.messages.codecs.TradingSessionChangeActionCodec#encode(com.ixvalio.messages.fields.TradingSessionChangeAction, java.lang.Object)
   */
  @Override
  public void encode(TradingSessionChangeAction tradingSessionChangeAction, Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      // A null action raises MarshallingException instead of writing any placeholder, so each
      // encoded action takes exactly one char.
      if (tradingSessionChangeAction != null) {
        buff.putChar(tradingSessionChangeAction.getValue());
      } else {
        throw new MarshallingException("Null Object");
      }
    } else {
      throw new MarshallingException("Bad buffer used");
    }

  }

  /**
   * @see com.ixvalio.messages.codecs.TradingSessionChangeActionCodec#decode(java.lang.Object, java.lang.Object)
   */
  @Override
  public TradingSessionChangeAction decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      // The char is mapped straight back through getUniqueInstanceByValue, with no separate field
      // header or length around it.
      return TradingSessionChangeAction.getUniqueInstanceByValue(buff.getChar());
    } else {
      // Unlike encode, which reports a wrong buffer type as a MarshallingException, decode throws
      // IllegalArgumentException here.
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public Class<TradingSessionChangeAction> getRelativeClass() {
    return TradingSessionChangeAction.class;
  }
}
