/*
 * Writes a DepthType as one 2-byte char from getValue, and reads it back by looking up the shared
 * instance for that char with getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryDepthTypeCodec implements DepthTypeCodec {

	@Override
	public void encode(DepthType depthType, Object buffer) throws MarshallingException{
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)buffer;
			
			if(depthType != null){
				buff.putChar(depthType.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public DepthType decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)buffer;
		
			// The context argument is ignored; the result is what the lookup returns for the char
			// just read.
			DepthType depthType = DepthType.getUniqueInstanceByValue(buff.getChar());
				
			return depthType;
		} else {
			// Unlike encode, a wrong buffer type here raises IllegalArgumentException instead of
			// MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<DepthType> getRelativeClass() {
		return DepthType.class;
	}
}
