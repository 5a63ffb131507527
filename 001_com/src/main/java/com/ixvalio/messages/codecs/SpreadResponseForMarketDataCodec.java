package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;

/**
 * Codec for SpreadResponseForMarketData structures; decode takes an extra key argument next to the buffer.
 */
public interface  SpreadResponseForMarketDataCodec extends StructureCodec<SpreadResponseForMarketData> {
	/**
	 * Both methods can throw the checked MarshallingException, so callers must catch it or declare
	 * it in their own signatures.
	 */
	public void encode(SpreadResponseForMarketData strObj, Object buffer) throws MarshallingException;
	public SpreadResponseForMarketData decode(Object buffer, Object key) throws MarshallingException;
}
