package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Encodes an OrdType as one 2-byte char holding its value.
 */
public class BinaryOrdTypeCodec implements OrdTypeCodec
{
	public BinaryOrdTypeCodec()
	{
	}

	/**
	 * Encode the given OrdType into the given buffer 
	 */
	public void encode(OrdType ordType, Object buffer) throws MarshallingException 
	{
		// Check that buffer is of the correct type
		if (buffer instanceof ByteBuffer) 
		{
			//Cast buffer
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// Encode object
			if (ordType != null) 
			{
				buff.putChar(ordType.getValue());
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
	public OrdType decode(Object buffer, Object context) throws MarshallingException 
	{
		//Check if buffer is in correct format
		if (buffer instanceof ByteBuffer) 
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// The decoded char is mapped back to its instance by getUniqueInstanceByValue; no
			// range check is done here.
			return OrdType.getUniqueInstanceByValue(buff.getChar());
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	public Class<OrdType> getRelativeClass()
	{
		return OrdType.class;
	}
}
