package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Encodes an OrdStatus as one 2-byte char holding its value.
 */
public class BinaryOrdStatusCodec implements OrdStatusCodec
{
	public BinaryOrdStatusCodec()
	{
	}

	/**
	 * Encode the given OrdStatus into the given buffer 
	 */
	public void encode(OrdStatus ordStatus, Object buffer) throws MarshallingException 
	{
		// Check that buffer is of the correct type
		if (buffer instanceof ByteBuffer) 
		{
			//Cast buffer
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// Encode object
			if (ordStatus != null) 
			{
				buff.putChar(ordStatus.getValue());
			}
			// Null object
			else
			{
				// There is no null marker in this layout, so a null value throws.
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
	public OrdStatus decode(Object buffer, Object context) throws MarshallingException 
	{
		//Check if buffer is in correct format
		if (buffer instanceof ByteBuffer) 
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// The char is mapped back to its instance by getUniqueInstanceByValue; it is not
			// validated here.
			return OrdStatus.getUniqueInstanceByValue(buff.getChar());
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	public Class<OrdStatus> getRelativeClass()
	{
		return OrdStatus.class;
	}
}
