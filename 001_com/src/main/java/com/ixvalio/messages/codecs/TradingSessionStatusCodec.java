package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradingSessionStatus;

/**
 * Codec for TradingSessionStatus structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradingSessionStatusCodec extends StructureCodec<TradingSessionStatus> {
	/**
	 * As a StructureCodec, its inherited setCodecFactory and setObjectFactory throw
	 * IllegalArgumentException when passed null.
	 */
	public void encode(TradingSessionStatus strObj, Object buffer) throws MarshallingException;
	public TradingSessionStatus decode(Object buffer, Object key) throws MarshallingException;
}
