package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradingSessionListRequest;

/**
 * Codec for TradingSessionListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradingSessionListRequestCodec extends StructureCodec<TradingSessionListRequest> {
	public void encode(TradingSessionListRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * Decode takes the buffer then the key, and both are untyped, so a swapped call still
	 * compiles.
	 */
	public TradingSessionListRequest decode(Object buffer, Object key) throws MarshallingException;
}
