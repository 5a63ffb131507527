/*
 * Writes a TradingSessionListRequestType as its char value and reads it back by looking that char
 * up with getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTradingSessionListRequestTypeCodec implements TradingSessionListRequestTypeCodec {

    public BinaryTradingSessionListRequestTypeCodec() {

    }

    public void encode(TradingSessionListRequestType tradingSessionListRequestType, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // A null type is rejected with MarshallingException before anything is written to the
            // buffer.
            if (tradingSessionListRequestType != null) {
                // Only the char value goes on the wire, so decode must read exactly one char to
                // stay aligned with the fields that follow.
                buff.putChar(tradingSessionListRequestType.getValue());
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    public TradingSessionListRequestType decode(Object buffer,Object context) throws MarshallingException {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // Instead of constructing a new object, decode relies on getUniqueInstanceByValue to
            // map the char to a type.
            return TradingSessionListRequestType.getUniqueInstanceByValue(buff.getChar());
        } else {
            // A wrong buffer type fails with IllegalArgumentException here, while encode uses
            // MarshallingException.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<TradingSessionListRequestType> getRelativeClass() {
        return TradingSessionListRequestType.class;
    }
}
