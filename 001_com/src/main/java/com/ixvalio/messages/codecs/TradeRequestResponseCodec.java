package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeRequestResponse;

/**
 * Codec for TradeRequestResponse structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeRequestResponseCodec extends StructureCodec<TradeRequestResponse> {
	/**
	 * The inherited setCodecFactory and setObjectFactory each throw IllegalArgumentException on
	 * null.
	 */
	public void encode(TradeRequestResponse strObj, Object buffer) throws MarshallingException;
	public TradeRequestResponse decode(Object buffer, Object key) throws MarshallingException;
}
