/*
 * Encodes an RFQLReqID as a short byte count followed by the bytes ByteUtil produces for its
 * value, and decodes it by reading that count, copying the bytes and passing the resulting string
 * to RFQLReqID.createRFQLReqID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * <p>
 * Binary Codec.
 * </p>
 */
public class BinaryRFQLReqIDCodec implements RFQLReqIDCodec
{
    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(RFQLReqID rFQLReqID, Object buffer) throws MarshallingException
    {

        // A buffer that is not a ByteBuffer, or is null, ends here with a MarshallingException;
        // decode uses IllegalArgumentException for the same case.
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;

            if (rFQLReqID != null)
            {
                String value = rFQLReqID.getValue();
                // Encoding a non null string
                byte[] byteStr = ByteUtil.getBytes(value);
                // For example, a 3-byte array is written as the short 3 followed by its 3 bytes;
                // arrays over 32767 bytes wrap to a negative count in this cast.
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
    public RFQLReqID decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            int strSize = buff.getShort();
            // A negative count, whether from corrupt input or from that wrap, is refused before
            // the array is allocated.
            if (strSize < 0)
            {
                throw new MarshallingException("Bad string size: " + strSize);
            }
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);

            RFQLReqID rFQLReqID = RFQLReqID.createRFQLReqID(ByteUtil.getString(byteStr));

            return rFQLReqID;
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<RFQLReqID> getRelativeClass()
    {
        return RFQLReqID.class;
    }
}
