package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeCorrectRequest;

/**
 * Codec for TradeCorrectRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeCorrectRequestCodec extends StructureCodec<TradeCorrectRequest> {
	/**
	 * Being a StructureCodec, this interface also has custom-field encoding and decoding plus two
	 * factory setters.
	 */
	public void encode(TradeCorrectRequest strObj, Object buffer) throws MarshallingException;
	public TradeCorrectRequest decode(Object buffer, Object key) throws MarshallingException;
}
