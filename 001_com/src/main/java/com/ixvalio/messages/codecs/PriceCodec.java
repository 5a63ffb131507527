package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Price field type; it extends Codec rather than StructureCodec.
 */
public interface  PriceCodec extends Codec<Price> {
	/**
	 * The buffer is an Object, so the accepted buffer type is set by the implementation.
	 */
	public void encode(Price strObj, Object buffer) throws MarshallingException;
	public Price decode(Object buffer, Object key) throws MarshallingException;
}
