/*
 * Writes a ChangeOperatorStatus as the char from its getValue and reads it back by mapping the
 * char through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeOperatorStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryChangeOperatorStatusCodec implements ChangeOperatorStatusCodec {

    @Override
    public void encode(ChangeOperatorStatus changeOperatorStatus, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // A null status throws MarshallingException; a wrong buffer type also throws
            // MarshallingException here, while decode throws IllegalArgumentException for it.
            if (changeOperatorStatus != null) {
                buff.putChar(changeOperatorStatus.getValue());
            }
            else {
                throw new MarshallingException("Null Object");
            }
        }
        else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public ChangeOperatorStatus decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Reads one char, which must be one that encode wrote, and returns the instance the
            // lookup gives for it.
            return ChangeOperatorStatus.getUniqueInstanceByValue(buff.getChar());
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<ChangeOperatorStatus> getRelativeClass() {
        return ChangeOperatorStatus.class;
    }

}
