package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.StrategyPendingData;

/**
 * Codec for StrategyPendingData structures; decode takes an extra key argument next to the buffer.
 */
public interface  StrategyPendingDataCodec extends StructureCodec<StrategyPendingData> {
	/**
	 * The buffer is typed Object, so the compiler does not check that it is the kind the
	 * implementation writes to.
	 */
	public void encode(StrategyPendingData strObj, Object buffer) throws MarshallingException;
	public StrategyPendingData decode(Object buffer, Object key) throws MarshallingException;
}
