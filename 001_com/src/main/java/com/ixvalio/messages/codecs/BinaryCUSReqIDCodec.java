/*
 * Turns a CUSReqID into a length-prefixed string in a ByteBuffer and back again. encode puts a
 * signed short byte count, then the bytes. decode reads the same count, rejects a negative one,
 * and builds the result with CUSReqID.createCUSReqID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryCUSReqIDCodec implements CUSReqIDCodec 
{

	@Override
	public void encode(CUSReqID cUSReqID, Object buffer) throws MarshallingException
	{
    	if (buffer instanceof ByteBuffer)
    	{
    		ByteBuffer buff = (ByteBuffer) buffer;
    		if (cUSReqID != null)
    		{
    			String value = cUSReqID.getValue();
    			byte[] byteStr = ByteUtil.getBytes(value);
    			// For example, a value that converts to 3 bytes produces 2 bytes of length plus 3
    			// bytes of data, 5 bytes in all.
    			buff.putShort((short) byteStr.length);
    			buff.put(byteStr);
    		} else {
    			throw new MarshallingException("Null Object");
    		}
    	} else {
    		throw new MarshallingException("Bad buffer used");
    	}

	}

	@Override
	public CUSReqID decode(Object buffer, Object context) throws MarshallingException
	{
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// The prefix is signed; counts written above 32767 read back negative and are refused
			// below.
			int strSize = buff.getShort();
			if (strSize < 0) {
				throw new MarshallingException("Bad string size: " + strSize);
			}
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return CUSReqID.createCUSReqID(ByteUtil.getString(byteStr));
    	} else {
    		throw new IllegalArgumentException("Bad buffer used");
    	}

	}

	@Override
	public Class<CUSReqID> getRelativeClass() 
	{
		return CUSReqID.class;
	}

}
