/*
 * Writes a StrategyListRequestType as its char value with putChar, and reads a char back, mapping
 * it to an instance through getUniqueInstanceByValue. Unlike the message codecs, it writes no
 * header, trailer or terminator, and its callers handle the field framing.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * StrategyListRequestType binary codec
 */
public class BinaryStrategyListRequestTypeCodec implements StrategyListRequestTypeCodec {
    @Override
    public void encode(StrategyListRequestType strategyListRequestType, Object buffer) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) {
            throw new MarshallingException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;
        // A null value throws MarshallingException; a buffer of the wrong type raises
        // MarshallingException in encode but IllegalArgumentException in decode.
        if (strategyListRequestType != null) {
            buff.putChar(strategyListRequestType.getValue());
        } else {
            throw new MarshallingException("Null Object");
        }
    }

    @Override
    public StrategyListRequestType decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        ByteBuffer buff = (ByteBuffer) buffer;
        // The mapping from char to instance is left entirely to getUniqueInstanceByValue.
        return StrategyListRequestType.getUniqueInstanceByValue(buff.getChar());
    }

    @Override
    public Class<StrategyListRequestType> getRelativeClass()
    {
        return StrategyListRequestType.class;
    }
}
