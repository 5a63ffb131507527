/*
 * Serialises an MVLReqID's string value as a two-byte length followed by the ByteUtil bytes.
 * Decode reverses this: it reads the length, reads that many bytes, converts them back to a string
 * and wraps it with createMVLReqID. Encode throws MarshallingException for null or a wrong buffer
 * type, and decode throws IllegalArgumentException for a wrong buffer type.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryMVLReqIDCodec implements MVLReqIDCodec {
    public BinaryMVLReqIDCodec() {
    }

    public void encode(MVLReqID mVLReqID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            if (mVLReqID != null) {
                String value = mVLReqID.getValue();
                byte[] byteStr = ByteUtil.getBytes(value);
                buff.putShort((short)byteStr.length);
                buff.put(byteStr);
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    public MVLReqID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // Masking with 0xFFFF makes the length unsigned, so lengths up to 65535 round-trip;
            // for example, a stored short of -1 reads back as 65535.
            int strSize = buff.getShort() & 0xFFFF;
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            MVLReqID mVLReqID = MVLReqID.createMVLReqID(ByteUtil.getString(byteStr));

            return mVLReqID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<MVLReqID> getRelativeClass() {
        return MVLReqID.class;
    }
}
