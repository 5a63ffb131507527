/*
 * Writes a ChangeNegotiationStateStatus as a single char taken from its value, and decodes it by
 * reading a char and looking up the matching instance through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryChangeNegotiationStateStatusCodec implements ChangeNegotiationStateStatusCodec {

    @Override
    public void encode(ChangeNegotiationStateStatus changeNegotiationStateStatus, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (changeNegotiationStateStatus != null) {
            	// One char is two bytes, the same amount decode reads with getChar.
            	buff.putChar(changeNegotiationStateStatus.getValue());
            } else    {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public ChangeNegotiationStateStatus decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            return ChangeNegotiationStateStatus.getUniqueInstanceByValue(buff.getChar());
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<ChangeNegotiationStateStatus> getRelativeClass() {
        return ChangeNegotiationStateStatus.class;
    }
}
