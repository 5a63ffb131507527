package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PriceType field type; it extends Codec rather than StructureCodec.
 */
public interface  PriceTypeCodec extends Codec<PriceType> {
	public void encode(PriceType strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding takes buffer and key, and reports failure through MarshallingException.
	 */
	public PriceType decode(Object buffer, Object key) throws MarshallingException;
}
