/*
 * Serializes a ChangeOperatorReqID as a short length followed by the bytes from ByteUtil.getBytes,
 * and reads it back by reading that length, copying that many bytes and rebuilding the id from
 * ByteUtil.getString.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryChangeOperatorReqIDCodec implements ChangeOperatorReqIDCodec {

    @Override
    public void encode(ChangeOperatorReqID changeOperatorReqID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (changeOperatorReqID != null) {
            	String value = changeOperatorReqID.getValue();
            	byte[] byteStr = ByteUtil.getBytes(value);
            	// The length is the byte count, not the character count: a value that gives 3
            	// bytes is written as a two-byte length of 3 followed by those 3 bytes, 5 bytes in
            	// all.
            	buff.putShort((short)byteStr.length);
            	buff.put(byteStr);
            } else    {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public ChangeOperatorReqID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Reads the two-byte length that encode wrote, then sizes the array to exactly that
            // many bytes.
            int strSize = buff.getShort();
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            return ChangeOperatorReqID.createChangeOperatorReqID(ByteUtil.getString(byteStr));
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<ChangeOperatorReqID> getRelativeClass() {
        return ChangeOperatorReqID.class;
    }
}
