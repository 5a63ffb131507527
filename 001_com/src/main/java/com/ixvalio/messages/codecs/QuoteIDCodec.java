package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the QuoteID field type; it extends Codec rather than StructureCodec.
 */
public interface  QuoteIDCodec extends Codec<QuoteID> {
	public void encode(QuoteID strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding needs buffer and key, and failures throw MarshallingException.
	 */
	public QuoteID decode(Object buffer, Object key) throws MarshallingException;
}
