package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Trade;

/**
 * Codec for Trade structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeCodec extends StructureCodec<Trade> {
	public void encode(Trade strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object, so swapped arguments still compile.
	 */
	public Trade decode(Object buffer, Object key) throws MarshallingException;
}
