package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Codec for RFQStatus, written as a single char with no header or size.
 */
public class BinaryRFQStatusCodec implements RFQStatusCodec 
{	
	
	public BinaryRFQStatusCodec()
	{
		
	}

	// -----------------------------------------------------
	// Overriding of the codec interface
	// -----------------------------------------------------
	
	/**
	 * Encode an instance of RFQStatus to a generic buffer
	 * using binary protocol.
	 * @param rFQStatus object to encode
	 * @param buffer generic buffer
	 * @throws MarshallingException	 
	 */
	@Override
	public void encode(RFQStatus rFQStatus, Object buffer) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer)buffer;
			
			// Check the Object
			if (rFQStatus != null)
			{			
				buff.putChar(rFQStatus.getValue());
			}
			else
			{						
				throw new MarshallingException("Null Object"); 
			}
		}
		else
		{
			throw new MarshallingException("Bad buffer used");
		}
	}
	
	/**
	 * Decode a specific object from a generic binary buffer
	 * using binary protocol.
	 * @param buffer generic buffer 
	 * @throws MarshallingException	 
	 */
	@Override
	public RFQStatus decode(Object buffer,Object context) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff=(ByteBuffer)buffer;
			// The char is mapped back to a shared instance; what happens with an unknown char
			// depends on RFQStatus.
			RFQStatus rFQStatus = RFQStatus.getUniqueInstanceByValue(buff.getChar());

		
			return rFQStatus;
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Get the class relative to this codec.
	 */
	@Override
	public Class<RFQStatus> getRelativeClass() {
		return RFQStatus.class;
	}
}
