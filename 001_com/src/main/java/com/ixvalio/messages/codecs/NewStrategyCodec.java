package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewStrategy;

/**
 * Codec for NewStrategy structures; decode takes an extra key argument next to the buffer.
 */
public interface  NewStrategyCodec extends StructureCodec<NewStrategy> {
	/**
	 * encode's output exists only in the buffer passed in; nothing is returned.
	 */
	public void encode(NewStrategy strObj, Object buffer) throws MarshallingException;
	public NewStrategy decode(Object buffer, Object key) throws MarshallingException;
}
