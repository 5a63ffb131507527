package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.StrategyListRequest;

/**
 * Codec for StrategyListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  StrategyListRequestCodec extends StructureCodec<StrategyListRequest> {
	public void encode(StrategyListRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both plain Object, so a swapped or wrongly typed pair still passes
	 * compilation.
	 */
	public StrategyListRequest decode(Object buffer, Object key) throws MarshallingException;
}
