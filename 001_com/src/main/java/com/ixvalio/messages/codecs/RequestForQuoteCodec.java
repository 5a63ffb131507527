package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RequestForQuote;

/**
 * Codec for RequestForQuote structures; decode takes an extra key argument next to the buffer.
 */
public interface  RequestForQuoteCodec extends StructureCodec<RequestForQuote> {
	/**
	 * encode returns void, so the caller must supply a buffer that can take the encoded
	 * RequestForQuote.
	 */
	public void encode(RequestForQuote strObj, Object buffer) throws MarshallingException;
	public RequestForQuote decode(Object buffer, Object key) throws MarshallingException;
}
