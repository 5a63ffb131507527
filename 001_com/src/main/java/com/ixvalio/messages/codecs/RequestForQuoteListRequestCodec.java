package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;

/**
 * Codec for RequestForQuoteListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  RequestForQuoteListRequestCodec extends StructureCodec<RequestForQuoteListRequest> {
	/**
	 * Encoding gives back nothing, so the buffer passed in is the only place the encoded
	 * RequestForQuoteListRequest can go.
	 */
	public void encode(RequestForQuoteListRequest strObj, Object buffer) throws MarshallingException;
	public RequestForQuoteListRequest decode(Object buffer, Object key) throws MarshallingException;
}
