package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeListRequest;

/**
 * Codec for TradeListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeListRequestCodec extends StructureCodec<TradeListRequest> {
	public void encode(TradeListRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are untyped Objects, so swapping them is not caught at compile time.
	 */
	public TradeListRequest decode(Object buffer, Object key) throws MarshallingException;
}
