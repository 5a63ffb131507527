/*
 * Writes a TradeListRequestType as the char returned by getValue, and reads it back by looking up
 * that char with getUniqueInstanceByValue. There are no ids, sizes or end marker here; an
 * enclosing codec frames the value.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTradeListRequestTypeCodec implements TradeListRequestTypeCodec {

    public void encode(TradeListRequestType tradeListRequestType, Object buffer) throws MarshallingException {
        if(buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            if (tradeListRequestType != null)
            {
                // Only the char is written, so decode's lookup by that char must map it back to
                // the same instance.
                buff.putChar(tradeListRequestType.getValue());
            }
            else
            {
                // A null type cannot be represented, so it raises MarshallingException instead of
                // writing anything.
                throw new MarshallingException("Null Object");
            }
        }
        else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    public TradeListRequestType decode(Object buffer, Object context) throws MarshallingException {
    	if(buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            return TradeListRequestType.getUniqueInstanceByValue(buff.getChar());
        }
        else {
            // A wrong buffer type throws IllegalArgumentException here, whereas encode throws
            // MarshallingException.
            throw new IllegalArgumentException("Bad buffer used");
        }
   }

	public Class<TradeListRequestType> getRelativeClass() {
        return TradeListRequestType.class;
    }

}
