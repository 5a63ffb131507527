package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

/**
 * Codec for UpdateQuoteRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  UpdateQuoteRequestCodec extends StructureCodec<UpdateQuoteRequest> {
	/**
	 * As a StructureCodec, it also has factory setters and custom-field encode and decode methods.
	 */
	public void encode(UpdateQuoteRequest strObj, Object buffer) throws MarshallingException;
	public UpdateQuoteRequest decode(Object buffer, Object key) throws MarshallingException;
}
