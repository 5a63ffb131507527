package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.QuoteCancel;

/**
 * Codec for QuoteCancel structures; decode takes an extra key argument next to the buffer.
 */
public interface  QuoteCancelCodec extends StructureCodec<QuoteCancel> {
	public void encode(QuoteCancel strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding takes buffer and key, and throws the checked MarshallingException on failure.
	 */
	public QuoteCancel decode(Object buffer, Object key) throws MarshallingException;
}
