package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeCreateRequest;

/**
 * Codec for TradeCreateRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeCreateRequestCodec extends StructureCodec<TradeCreateRequest> {
	public void encode(TradeCreateRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * Decode takes the same Object-typed buffer as encode, and the key argument is likewise
	 * untyped.
	 */
	public TradeCreateRequest decode(Object buffer, Object key) throws MarshallingException;
}
