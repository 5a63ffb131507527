/*
 * Encodes and decodes a PositionID as a length-prefixed string: a two-byte length followed by the
 * bytes from ByteUtil.getBytes. Decoding rebuilds the value with ByteUtil.getString and
 * PositionID.createPositionID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Codec responsible for encoding / decoding the PositionID scalar field defined for the bytes protocol
 */
public class BinaryPositionIDCodec implements PositionIDCodec {

    /**
     * {@inheritDoc }
     */
    @Override
    public void encode(PositionID positionID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (positionID != null) {
                String value = positionID.getValue();
                // The length written is the byte count after conversion, not the string's
                // character count.
                byte[] byteStr = ByteUtil.getBytes(value);
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else {
                // A null id cannot be written, and a wrong buffer type is also reported as
                // MarshallingException here. decode uses IllegalArgumentException for the wrong
                // buffer instead.
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public PositionID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // The mask reads the prefix as unsigned. For example, a 40000-byte value is stored as
            // short -25536 and read back as 40000.
            int strSize = buff.getShort() & 0xFFFF;
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            return PositionID.createPositionID(ByteUtil.getString(byteStr));
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
    * Return the class corresponding to this codec
    * @return -- PositionID class
    */
    @Override
    public Class<PositionID> getRelativeClass() {
        return PositionID.class;
    }

}
