/*
 * Writes an OLReqID as a 16-bit length followed by the bytes of its string value, and decode reads
 * that form back into a new OLReqID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryOLReqIDCodec implements OLReqIDCodec
{


    /**
     * A null OLReqID or a non-ByteBuffer buffer throws MarshallingException here, while decode
     * throws IllegalArgumentException for a bad buffer.
     */
    public void encode(OLReqID oLReqID, Object buffer) throws MarshallingException{
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer)buffer;
            if (oLReqID != null){
            	String value = oLReqID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
            }
            else{
                throw new MarshallingException("Null Object");
            }
        }
        else{
            throw new MarshallingException("Bad buffer used");
        }
    }


    public OLReqID decode(Object buffer, Object context) throws MarshallingException{
        if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;

			// Masking with 0xFFFF reads the prefix as unsigned, so lengths from 0 to 65535
			// round-trip. A 40000-byte value is written as the short -25536 and read back as
			// 40000.
			int strSize = buff.getShort() & 0xFFFF;

			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);

			return OLReqID.createOLReqID(ByteUtil.getString(byteStr));
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<OLReqID> getRelativeClass()
    {
        return OLReqID.class;
    }
}
