package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RequestForQuoteList;

/**
 * Codec for RequestForQuoteList structures; decode takes an extra key argument next to the buffer.
 */
public interface  RequestForQuoteListCodec extends StructureCodec<RequestForQuoteList> {
	public void encode(RequestForQuoteList strObj, Object buffer) throws MarshallingException;
	/**
	 * The buffer parameter is plain Object, so a buffer of the wrong kind is not rejected at
	 * compile time.
	 */
	public RequestForQuoteList decode(Object buffer, Object key) throws MarshallingException;
}
