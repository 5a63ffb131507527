package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the QuoteStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  QuoteStatusCodec extends Codec<QuoteStatus> {
	/**
	 * Writes strObj into an Object buffer; errors surface as the checked MarshallingException.
	 */
	public void encode(QuoteStatus strObj, Object buffer) throws MarshallingException;
	public QuoteStatus decode(Object buffer, Object key) throws MarshallingException;
}
