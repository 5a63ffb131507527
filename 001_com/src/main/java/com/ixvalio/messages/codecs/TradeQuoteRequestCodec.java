package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeQuoteRequest;

/**
 * Codec for TradeQuoteRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeQuoteRequestCodec extends StructureCodec<TradeQuoteRequest> {
	/**
	 * As a StructureCodec, it also has factory setters and custom-field encode and decode methods.
	 */
	public void encode(TradeQuoteRequest strObj, Object buffer) throws MarshallingException;
	public TradeQuoteRequest decode(Object buffer, Object key) throws MarshallingException;
}
