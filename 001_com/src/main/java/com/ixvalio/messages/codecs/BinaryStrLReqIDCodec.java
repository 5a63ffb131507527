/*
 * Writes a StrLReqID to a ByteBuffer as a short byte-length prefix followed by the bytes from
 * ByteUtil.getBytes, and reads it back with ByteUtil.getString.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryStrLReqIDCodec implements StrLReqIDCodec {
    public BinaryStrLReqIDCodec() {
    }

    /**
     * A null value or a buffer that is not a ByteBuffer raises MarshallingException.
     */
    public void encode(StrLReqID strLReqID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (strLReqID != null) {
                String value = strLReqID.getValue();
                byte[] byteStr = ByteUtil.getBytes(value);
                // The prefix counts bytes, not characters; e.g. a value giving 5 bytes writes the
                // short 5 and then 5 bytes, 7 bytes in all.
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    public StrLReqID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Reads the same short prefix and then exactly that many bytes, leaving the buffer
            // positioned just after the string.
            int strSize = buff.getShort();
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            StrLReqID strLReqID = StrLReqID.createStrLReqID(ByteUtil.getString(byteStr));

            return strLReqID;
        } else {
            // Unlike encode, a buffer that is not a ByteBuffer raises IllegalArgumentException
            // here.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<StrLReqID> getRelativeClass() {
        return StrLReqID.class;
    }
}
