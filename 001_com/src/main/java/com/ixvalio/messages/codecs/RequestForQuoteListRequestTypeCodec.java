package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the RequestForQuoteListRequestType field type; it extends Codec rather than StructureCodec.
 */
public interface  RequestForQuoteListRequestTypeCodec extends Codec<RequestForQuoteListRequestType> {
	public void encode(RequestForQuoteListRequestType strObj, Object buffer) throws MarshallingException;
	/**
	 * The key is untyped, so any object compiles as an argument, and checking it is left to the
	 * implementation.
	 */
	public RequestForQuoteListRequestType decode(Object buffer, Object key) throws MarshallingException;
}
