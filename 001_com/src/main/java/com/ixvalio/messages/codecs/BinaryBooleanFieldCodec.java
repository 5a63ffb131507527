/*
 * Encodes a BooleanField as one byte and decodes that byte back through
 * BooleanField.getUniqueInstanceByValue. The byte mapping is fixed on both sides: true is written
 * as 0 and false as 1, so the two methods must change together.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryBooleanFieldCodec implements BooleanFieldCodec 
{

	@Override
	public void encode(BooleanField booleanField, Object buffer)
			throws MarshallingException 
	{
    	if (buffer instanceof ByteBuffer)
    	{
    		ByteBuffer buff = (ByteBuffer) buffer;
    		if (booleanField != null)
    		{
    			// true becomes byte 0 and false becomes byte 1.
    			buff.put((booleanField.getValue() == true)?(byte)0:(byte)1);
    		} else {
    			throw new MarshallingException("Null Object");
    		}
    	} else {
    		throw new MarshallingException("Bad buffer used");
    	}

	}

	@Override
	public BooleanField decode(Object buffer, Object context)
			throws MarshallingException
    {
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// Only byte 0 yields true; 1 and any other byte decode as false.
			boolean value = (buff.get() == 0)?true:false;
			return BooleanField.getUniqueInstanceByValue(value);
    	} else {
    		throw new IllegalArgumentException("Bad buffer used");
    	}
	}

	@Override
	public Class<BooleanField> getRelativeClass() 
	{
		return BooleanField.class;
	}

}
