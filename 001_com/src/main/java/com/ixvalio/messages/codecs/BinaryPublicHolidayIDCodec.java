/*
 * Writes a PublicHolidayID as its 8-byte long value and reads it back into a new instance; decode
 * ignores its context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Codec of type <tt>PublicHolidayID</tt> for binary protocol.
 */
public class BinaryPublicHolidayIDCodec implements PublicHolidayIDCodec {

    /**
     * A null id or a buffer that is not a ByteBuffer raises MarshallingException, whereas decode
     * throws IllegalArgumentException for a bad buffer.
     */
    public void encode(PublicHolidayID publicHolidayID, Object buffer)
            throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new MarshallingException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer)buffer;
        if (publicHolidayID != null) {
            buff.putLong(publicHolidayID.getValue());
        }
        else {
            throw new MarshallingException("Null Object");
        }

    }

    public PublicHolidayID decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer)buffer;
        // Reads exactly 8 bytes, matching putLong in encode.
        return PublicHolidayID.createPublicHolidayID(buff.getLong());
    }

    public Class<PublicHolidayID> getRelativeClass() {
        return PublicHolidayID.class;
    }
}
