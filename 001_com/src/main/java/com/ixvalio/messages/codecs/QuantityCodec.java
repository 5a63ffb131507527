package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Quantity field type; it extends Codec rather than StructureCodec.
 */
public interface  QuantityCodec extends Codec<Quantity> {
	/**
	 * The buffer is an Object, so the accepted buffer type is left to the implementation.
	 */
	public void encode(Quantity strObj, Object buffer) throws MarshallingException;
	public Quantity decode(Object buffer, Object key) throws MarshallingException;
}
