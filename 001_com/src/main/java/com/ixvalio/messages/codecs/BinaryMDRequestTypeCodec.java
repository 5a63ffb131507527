/*
 * Writes an MDRequestType as a single char into a ByteBuffer and reads it back by mapping that
 * char to the matching unique instance. Encode rejects a null value or a non-ByteBuffer with
 * MarshallingException, while decode signals a wrong buffer type with IllegalArgumentException
 * instead.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryMDRequestTypeCodec implements MDRequestTypeCodec {
    public BinaryMDRequestTypeCodec() {
    }

    public void encode(MDRequestType MDRequestType, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            if (MDRequestType != null) {
                buff.putChar(MDRequestType.getValue());
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    public MDRequestType decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // Consumes exactly one char, the same width encode writes, and does not use the
            // context argument.
            MDRequestType mDRequestType = MDRequestType.getUniqueInstanceByValue(buff.getChar());

            return mDRequestType;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<MDRequestType> getRelativeClass() {
        return MDRequestType.class;
    }
}
