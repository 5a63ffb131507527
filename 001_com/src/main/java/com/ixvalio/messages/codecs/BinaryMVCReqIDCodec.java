/*
 * Encodes an MVCReqID as a length-prefixed byte string: a 16-bit length followed by the bytes from
 * ByteUtil.getBytes. Decode reads that length, copies that many bytes and rebuilds the value
 * through createMVCReqID. Null values and non-ByteBuffer buffers are rejected on encode with
 * MarshallingException, and decode rejects a wrong buffer with IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryMVCReqIDCodec implements MVCReqIDCodec {
    public BinaryMVCReqIDCodec() {
    }

    public void encode(MVCReqID mVCReqID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            if (mVCReqID != null) {
                String value = mVCReqID.getValue();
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

    public MVCReqID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // The mask reads the prefix as unsigned, so a 40000-byte string, which the short cast
            // in encode stores as -25536, comes back as a length of 40000.
            int strSize = buff.getShort() & 0xFFFF;
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            MVCReqID mVCReqID = MVCReqID.createMVCReqID(ByteUtil.getString(byteStr));

            return mVCReqID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<MVCReqID> getRelativeClass() {
        return MVCReqID.class;
    }
}
