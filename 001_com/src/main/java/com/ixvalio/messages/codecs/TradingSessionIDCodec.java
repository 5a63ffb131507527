package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradingSessionID field type; it extends Codec rather than StructureCodec.
 */
public interface  TradingSessionIDCodec extends Codec<TradingSessionID> {
	public void encode(TradingSessionID strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object, so swapping them is not caught when compiling.
	 */
	public TradingSessionID decode(Object buffer, Object key) throws MarshallingException;
}
