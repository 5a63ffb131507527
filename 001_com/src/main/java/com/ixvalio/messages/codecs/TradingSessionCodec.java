package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradingSession;

/**
 * Codec for TradingSession structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradingSessionCodec extends StructureCodec<TradingSession> {
	/**
	 * As a StructureCodec, it adds codec and object factory setters that reject null arguments.
	 */
	public void encode(TradingSession strObj, Object buffer) throws MarshallingException;
	public TradingSession decode(Object buffer, Object key) throws MarshallingException;
}
