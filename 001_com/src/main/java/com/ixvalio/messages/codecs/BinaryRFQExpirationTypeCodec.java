/*
 * Converts an RFQExpirationType to and from a single char in a ByteBuffer: encode writes the char
 * returned by getValue, and decode reads one char back and looks up the matching instance through
 * RFQExpirationType.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * <p>
 * Binary Codec.
 * </p>
 */
public class BinaryRFQExpirationTypeCodec implements RFQExpirationTypeCodec
{
    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(RFQExpirationType rFQExpirationType, Object buffer) throws MarshallingException
    {

        // Only the project's ByteBuffer is accepted; any other buffer object, including null,
        // fails here with a MarshallingException, while decode reports the same case as an
        // IllegalArgumentException.
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;

            if (rFQExpirationType != null)
            {
                buff.putChar(rFQExpirationType.getValue());
            }
            else
            {
                throw new MarshallingException("Null Object");
            }
        }
        else
        {
            throw new MarshallingException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RFQExpirationType decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Exactly one char is read, so the buffer must be positioned at a value written by
            // encode.
            RFQExpirationType rFQExpirationType = RFQExpirationType.getUniqueInstanceByValue(buff.getChar());

            return rFQExpirationType;
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<RFQExpirationType> getRelativeClass()
    {
        return RFQExpirationType.class;
    }
}
