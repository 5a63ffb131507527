/*
 * Writes a PostTradeStatus as the single char from getValue, and decode passes the char it reads
 * to getUniqueInstanceByValue to get the result.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * PostTradeStatus Field Codec.
 */
public class BinaryPostTradeStatusCodec implements PostTradeStatusCodec {
	/** {@inheritDoc} */
	@Override
	public void encode(PostTradeStatus postTradeStatus, Object buffer) throws MarshallingException{
        if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if(postTradeStatus!=null){
				char value = postTradeStatus.getValue();
				buff.putChar(value);	
			} else {
				// A null field raises MarshallingException; a wrong buffer type raises
				// MarshallingException here but IllegalArgumentException in decode.
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public PostTradeStatus decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;			
			// The context argument is ignored.
			return PostTradeStatus.getUniqueInstanceByValue(buff.getChar());
		}  else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<PostTradeStatus> getRelativeClass() {
		return PostTradeStatus.class;
	}

}
