/*
 * Writes a PositionRequestType as the single char from getValue, and decode passes the char it
 * reads back to getUniqueInstanceByValue to get the result.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * PositionRequestType Field Codec.
 */
public class BinaryPositionRequestTypeCodec implements PositionRequestTypeCodec {
	/** {@inheritDoc} */
	@Override
	public void encode(PositionRequestType positionRequestType, Object buffer) throws MarshallingException{
        if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if(positionRequestType!=null){
				char value = positionRequestType.getValue();
				buff.putChar(value);	
			} else {
				// A null field raises MarshallingException, and a wrong buffer type raises
				// MarshallingException here but IllegalArgumentException in decode.
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public PositionRequestType decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;			
			// The context argument is ignored, and only the char is read.
			return PositionRequestType.getUniqueInstanceByValue(buff.getChar());
		}  else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<PositionRequestType> getRelativeClass() {
		return PositionRequestType.class;
	}

}
