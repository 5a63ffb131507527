/*
 * Maps a SecurityListRequestType to and from its single char value. encode writes the char from
 * getValue, and decode reads one char and resolves it through getUniqueInstanceByValue. The type
 * travels as one bare value, with no field header or size of its own.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinarySecurityListRequestTypeCodec implements SecurityListRequestTypeCodec {
    public BinarySecurityListRequestTypeCodec() {
    }

    // binary object to encode
    public void encode(SecurityListRequestType securityListRequestType, Object buffer) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new MarshallingException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        // A null type has no char to write, so it raises MarshallingException and nothing is
        // written.
        if(securityListRequestType != null) {
            char value = /* charExtended*/ securityListRequestType.getValue();
            buff.putChar(value);
        } else {
            throw new MarshallingException("Null Object");
        }
    }

    // binary object to decode
    public SecurityListRequestType decode(Object buffer, Object context) throws MarshallingException {
        // Unlike encode, a wrong buffer type here raises IllegalArgumentException rather than
        // MarshallingException.
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        return SecurityListRequestType.getUniqueInstanceByValue(buff.getChar());
    }

    public Class<SecurityListRequestType> getRelativeClass() {
        return SecurityListRequestType.class;
    }
}
