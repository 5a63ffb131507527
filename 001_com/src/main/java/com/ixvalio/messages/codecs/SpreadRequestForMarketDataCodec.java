package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;

/**
 * Codec for SpreadRequestForMarketData structures; decode takes an extra key argument next to the buffer.
 */
public interface  SpreadRequestForMarketDataCodec extends StructureCodec<SpreadRequestForMarketData> {
	public void encode(SpreadRequestForMarketData strObj, Object buffer) throws MarshallingException;
	/**
	 * The key is typed Object, so any value is accepted at compile time, and checking its form is
	 * left to the implementation.
	 */
	public SpreadRequestForMarketData decode(Object buffer, Object key) throws MarshallingException;
}
