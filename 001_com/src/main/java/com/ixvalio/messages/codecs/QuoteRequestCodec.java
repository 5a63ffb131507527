package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.QuoteRequest;

/**
 * Codec for QuoteRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  QuoteRequestCodec extends StructureCodec<QuoteRequest> {
	public void encode(QuoteRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded request; a failure throws the checked MarshallingException, which
	 * callers must handle.
	 */
	public QuoteRequest decode(Object buffer, Object key) throws MarshallingException;
}
