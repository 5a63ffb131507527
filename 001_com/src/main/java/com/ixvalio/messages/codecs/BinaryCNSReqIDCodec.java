/*
 * Writes a CNSReqID as a short byte-count prefix plus the string bytes, and reads it back into
 * CNSReqID.createCNSReqID. Each value is self-delimiting, so codecs encoded after it in the same
 * buffer start right after its last byte.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryCNSReqIDCodec implements CNSReqIDCodec 
{

	@Override
	public void encode(CNSReqID cNSReqID, Object buffer) throws MarshallingException
	{
    	if (buffer instanceof ByteBuffer)
    	{
    		ByteBuffer buff = (ByteBuffer) buffer;
    		if (cNSReqID != null)
    		{
    			String value = cNSReqID.getValue();
    			byte[] byteStr = ByteUtil.getBytes(value);
    			// The cast keeps only the low 16 bits of the length, so a count above 32767 is
    			// stored as a negative value that decode refuses.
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
	public CNSReqID decode(Object buffer, Object context) throws MarshallingException
	{
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// A negative prefix is rejected before any array is allocated; zero gives an empty
			// byte array.
			int strSize = buff.getShort();
			if (strSize < 0) {
				throw new MarshallingException("Bad string size: " + strSize);
			}
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return CNSReqID.createCNSReqID(ByteUtil.getString(byteStr));
    	} else {
    		throw new IllegalArgumentException("Bad buffer used");
    	}

	}

	@Override
	public Class<CNSReqID> getRelativeClass() 
	{
		return CNSReqID.class;
	}

}
