/*
 * Encodes and decodes a PositionListReqID as a string prefixed by its two-byte byte length. decode
 * reads the prefix as unsigned and rebuilds the value through
 * PositionListReqID.createPositionListReqID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Codec responsible for encoding / decoding the PositionListReqID scalar field defined for the bytes protocol
 */
public class BinaryPositionListReqIDCodec implements PositionListReqIDCodec {

    /**
     * {@inheritDoc }
     */
    @Override
    public void encode(PositionListReqID positionListReqID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (positionListReqID != null) {
                String value = positionListReqID.getValue();
                byte[] byteStr = ByteUtil.getBytes(value);
                // The prefix counts the bytes produced by ByteUtil.getBytes, so it is the number
                // of bytes the decoder must read next.
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else {
                // A null id fails here, and so does a wrong buffer type below, both as
                // MarshallingException.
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
    public PositionListReqID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Masking with 0xFFFF reads the prefix as unsigned, so lengths from 32768 up to 65535
            // come back positive instead of negative.
            int strSize = buff.getShort() & 0xFFFF;
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            return PositionListReqID.createPositionListReqID(ByteUtil.getString(byteStr));
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
    * Return the class corresponding to this codec
    * @return -- PositionListReqID class
    */
    @Override
    public Class<PositionListReqID> getRelativeClass() {
        return PositionListReqID.class;
    }

}
