package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * PartyListRequestType Codec.
 */
public class BinaryPartyListRequestTypeCodec implements PartyListRequestTypeCodec {

    /**
     * Encode PartyListRequestType to buffer.
     * @param partyListRequestType instance of PartyListRequestType to encode.
     * @param buffer output buffer.
     * @throws MarshallingException if the buffer is not a ByteBuffer or the parameter is null.
     */
    @Override
    public void encode(PartyListRequestType partyListRequestType, Object buffer) throws MarshallingException {
        // Unlike the message codec, a wrong buffer type raises MarshallingException here, while
        // decode raises IllegalArgumentException.
        if (!(buffer instanceof ByteBuffer)) throw new MarshallingException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        if (partyListRequestType != null) {
            // Written as a single char; decode reads the same width and maps it back to a shared
            // instance.
            buff.putChar(partyListRequestType.getValue());
        } else throw new MarshallingException("Null Object");
    }

    /**
     * Decode PartyListRequestType from buffer.
     * @param buffer input buffer.
     * @param context context for the codecs.
     * @return decoded PartyListRequestType.
     */
    @Override
    public PartyListRequestType decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        // Returns the registered instance for the char read; handling of an unknown char is up to
        // PartyListRequestType.
        PartyListRequestType partyListRequestType = PartyListRequestType.getUniqueInstanceByValue(buff.getChar());

        return partyListRequestType;
    }

    @Override
    public Class<PartyListRequestType> getRelativeClass() {
        return PartyListRequestType.class;
    }
}
