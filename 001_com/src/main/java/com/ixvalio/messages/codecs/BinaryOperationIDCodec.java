/*
 * Writes an OperationID as a 16-bit length and then its value's bytes, and decode reads that
 * layout back through createOperationID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryOperationIDCodec implements OperationIDCodec
{


    /**
     * Throws MarshallingException both for a null OperationID and for a buffer that is not a
     * ByteBuffer. decode uses IllegalArgumentException for the latter.
     */
    public void encode(OperationID operationID, Object buffer) throws MarshallingException{
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer)buffer;
            if (operationID != null){
            	String value = operationID.getValue();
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


    public OperationID decode(Object buffer, Object context) throws MarshallingException{
        if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;

			// The mask turns the signed short into an unsigned length, so values up to 65535 bytes
			// survive the trip. A prefix of -1 reads as 65535.
			int strSize = buff.getShort() & 0xFFFF;

			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);

			return OperationID.createOperationID(ByteUtil.getString(byteStr));
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<OperationID> getRelativeClass()
    {
        return OperationID.class;
    }
}
