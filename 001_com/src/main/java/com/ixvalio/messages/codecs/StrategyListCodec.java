package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.StrategyList;

/**
 * Codec for StrategyList structures; decode takes an extra key argument next to the buffer.
 */
public interface  StrategyListCodec extends StructureCodec<StrategyList> {
	/**
	 * encode returns void, so the encoded StrategyList exists only in the buffer supplied by the
	 * caller.
	 */
	public void encode(StrategyList strObj, Object buffer) throws MarshallingException;
	public StrategyList decode(Object buffer, Object key) throws MarshallingException;
}
