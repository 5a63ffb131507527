/*
 * Writes a Basis into a ByteBuffer as a two-byte length followed by the string's bytes, and reads
 * it back the same way. decode must read the layout exactly as encode wrote it: the short length
 * first, then that many bytes, then the string is passed to Basis.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Basis;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryBasisCodec implements BasisCodec 
{

	@Override
	public void encode(Basis basis, Object buffer) throws MarshallingException 
	{
    	if (buffer instanceof ByteBuffer)
    	{
    		ByteBuffer buff = (ByteBuffer) buffer;
    		if (basis != null)
    		{
    			String value = basis.getValue();
    			byte[] byteStr = ByteUtil.getBytes(value);
    			// The length is the byte count of the converted string, not its character count. A
    			// count above 32767 wraps to a negative short, which decode rejects.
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
	public Basis decode(Object buffer, Object context) throws MarshallingException 
	{
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			int strSize = buff.getShort();
			if (strSize < 0) {
				throw new MarshallingException("Bad string size: " + strSize);
			}
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return Basis.getUniqueInstanceByValue(ByteUtil.getString(byteStr));
    	} else {
    		throw new IllegalArgumentException("Bad buffer used");
    	}

	}

	@Override
	public Class<Basis> getRelativeClass() 
	{
		return Basis.class;
	}

}
