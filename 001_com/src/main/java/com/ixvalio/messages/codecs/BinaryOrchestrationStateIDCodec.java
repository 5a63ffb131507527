package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Encodes an OrchestrationStateID as a 2-byte length followed by the bytes of its string value.
 */
public class BinaryOrchestrationStateIDCodec implements OrchestrationStateIDCodec
{
	public BinaryOrchestrationStateIDCodec() 
	{
	}

	/**
	 * Encode the given OrchestrationStateID into the given buffer 
	 */
	public void encode(OrchestrationStateID orchestrationStateID, Object buffer) throws MarshallingException 
	{
		// Check that buffer is of the correct type
		if (buffer instanceof ByteBuffer) 
		{
			//Cast buffer
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// Encode object
			if (orchestrationStateID != null) 
			{
				String value = orchestrationStateID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The length is cast to short, so a byte length above 32767 wraps negative, and
				// decode then rejects it as an invalid size.
				buff.putShort((short)byteStr.length);
				buff.put(byteStr);
			}
			// Null object
			else
			{
				// A null value cannot be written because this layout has no null marker.
				throw new MarshallingException("Null Object");
			}
		}
		else
        {
            throw new MarshallingException("Bad buffer used");
        }
	}

	/**
	 * Decode an object from the given buffer
	 */
	public OrchestrationStateID decode(Object buffer, Object context) throws MarshallingException 
	{
		//Check if buffer is in correct format
		if (buffer instanceof ByteBuffer) 
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// getShort is signed, so a negative length means the data is corrupt or came from an
			// over-long string.
			int strSize = buff.getShort();
			if (strSize < 0)
			{
				throw new MarshallingException("Invalid string size: " + strSize);
			}
			byte[] byteStr = new byte[strSize];
			// Reads exactly strSize bytes; an empty string comes back as a zero-length array.
			buff.get(byteStr,0,strSize);
			return OrchestrationStateID.createOrchestrationStateID(ByteUtil.getString(byteStr));
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	public Class<OrchestrationStateID> getRelativeClass()
	{
		return OrchestrationStateID.class;
	}
}
