package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Encodes an OrchestratorType as one 2-byte char holding its value.
 */
public class BinaryOrchestratorTypeCodec implements OrchestratorTypeCodec
{
	public BinaryOrchestratorTypeCodec()
	{
	}

	/**
	 * Encode the given OrchestratorType into the given buffer 
	 */
	public void encode(OrchestratorType orchestratorType, Object buffer) throws MarshallingException 
	{
		// Check that buffer is of the correct type
		if (buffer instanceof ByteBuffer) 
		{
			//Cast buffer
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// Encode object
			if (orchestratorType != null) 
			{
				buff.putChar(orchestratorType.getValue());
			}
			// Null object
			else
			{
				// Null cannot be written, so callers must check isSet before encoding this field.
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
	public OrchestratorType decode(Object buffer, Object context) throws MarshallingException 
	{
		//Check if buffer is in correct format
		if (buffer instanceof ByteBuffer) 
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// Looks up the instance that matches the char read. What an unknown char returns
			// depends on getUniqueInstanceByValue, which is not checked here.
			return OrchestratorType.getUniqueInstanceByValue(buff.getChar());
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	public Class<OrchestratorType> getRelativeClass()
	{
		return OrchestratorType.class;
	}
}
