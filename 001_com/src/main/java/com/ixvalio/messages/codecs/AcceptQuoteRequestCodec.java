/*
 * Declares how an AcceptQuoteRequest is written into an untyped buffer and read back from a buffer
 * and key, as a structure codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AcceptQuoteRequest;

public interface  AcceptQuoteRequestCodec extends StructureCodec<AcceptQuoteRequest> {
	public void encode(AcceptQuoteRequest strObj, Object buffer) throws MarshallingException;
	public AcceptQuoteRequest decode(Object buffer, Object key) throws MarshallingException;
}
