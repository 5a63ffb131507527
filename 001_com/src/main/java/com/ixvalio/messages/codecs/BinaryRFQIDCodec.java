/*
 * Writes an RFQID as a length-prefixed byte string and reads it back: encode turns the value into
 * bytes with ByteUtil and writes their count as a short followed by the bytes, and decode reads
 * the short, copies that many bytes and rebuilds the identifier with RFQID.createRFQID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * <p>
 * Binary Codec.
 * </p>
 */
public class BinaryRFQIDCodec implements RFQIDCodec
{
    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(RFQID rFQID, Object buffer) throws MarshallingException
    {

        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;

            // A null RFQID is rejected rather than encoded, since this wire form has no null
            // marker.
            if (rFQID != null)
            {
                String value = rFQID.getValue();
                // Encoding a non null string
                byte[] byteStr = ByteUtil.getBytes(value);
                // The length is cast to short, so an array of 40000 bytes is written as -25536,
                // which decode then rejects as a bad string size.
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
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
    public RFQID decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // getShort is widened to int with its sign, so only a negative length needs checking;
            // a length of zero yields an empty byte array.
            int strSize = buff.getShort();
            if (strSize < 0)
            {
                throw new MarshallingException("Bad string size: " + strSize);
            }
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);

            RFQID rFQID = RFQID.createRFQID(ByteUtil.getString(byteStr));

            return rFQID;
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<RFQID> getRelativeClass()
    {
        return RFQID.class;
    }
}
