package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.StrategyFailoverData;

/**
 * Codec for StrategyFailoverData structures; decode takes an extra key argument next to the buffer.
 */
public interface  StrategyFailoverDataCodec extends StructureCodec<StrategyFailoverData> {
	/**
	 * The buffer is typed Object, so a mismatched buffer kind is not caught until the
	 * implementation handles it.
	 */
	public void encode(StrategyFailoverData strObj, Object buffer) throws MarshallingException;
	public StrategyFailoverData decode(Object buffer, Object key) throws MarshallingException;
}
