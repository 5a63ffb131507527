package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Strategy;

/**
 * Codec for Strategy structures; decode takes an extra key argument next to the buffer.
 */
public interface  StrategyCodec extends StructureCodec<Strategy> {
	/**
	 * Both methods declare MarshallingException, a checked exception that callers must catch or
	 * declare.
	 */
	public void encode(Strategy strObj, Object buffer) throws MarshallingException;
	public Strategy decode(Object buffer, Object key) throws MarshallingException;
}
