/*
 * Writes a PriceType as the single char from getValue, and decode passes the char it reads back to
 * getUniqueInstanceByValue to get the result.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * PriceType Field Codec.
 */
public class BinaryPriceTypeCodec implements PriceTypeCodec {
	/** {@inheritDoc} */
	@Override
	public void encode(PriceType priceType, Object buffer) throws MarshallingException{
        if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if(priceType!=null){
				char value = priceType.getValue();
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
	public PriceType decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;			
			// The context argument is ignored.
			return PriceType.getUniqueInstanceByValue(buff.getChar());
		}  else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<PriceType> getRelativeClass() {
		return PriceType.class;
	}

}
