package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Codec for RPCRequestID, written as an unsigned 16-bit byte length followed by the string bytes.
 */
public class BinaryRPCRequestIDCodec implements RPCRequestIDCodec 
{	
	
	public BinaryRPCRequestIDCodec()
	{
		
	}

	// -----------------------------------------------------
	// Overriding of the codec interface
	// -----------------------------------------------------
	
	/**
	 * Encode an instance of RPCRequestID to a generic buffer
	 * using binary protocol.
	 * @param rPCRequestID object to encode
	 * @param buffer generic buffer
	 * @throws MarshallingException	 
	 */
	@Override
	public void encode(RPCRequestID rPCRequestID, Object buffer) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer)buffer;
			
			// Check the Object
			if (rPCRequestID != null)
			{			
				// Get the string value
				String value = rPCRequestID.getValue();
							
				// write the value into the buffer
				byte[] byteStr = ByteUtil.getBytes(value);
				// The length is cast to short, so the byte form of a value must stay within 65535
				// bytes for decode to read it back whole.
				buff.putShort((short)byteStr.length);
				buff.put(byteStr);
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
	public RPCRequestID decode(Object buffer,Object context) throws MarshallingException {
		
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff=(ByteBuffer)buffer;
			
			// Read the size of the String
			int strSize = buff.getShort() & 0xFFFF;
				
			// Read the value from the buffer
			byte[] byteStr = new byte[strSize];
			// Exactly strSize bytes are consumed, leaving the buffer at the next field.
			buff.get(byteStr,0,strSize);
			
			// Create the object
			RPCRequestID rPCRequestID = RPCRequestID.createRPCRequestID(ByteUtil.getString(byteStr));

		
			return rPCRequestID;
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
	public Class<RPCRequestID> getRelativeClass() {
		return RPCRequestID.class;
	}
}
