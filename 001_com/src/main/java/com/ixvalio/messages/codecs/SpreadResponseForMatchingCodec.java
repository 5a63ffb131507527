package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SpreadResponseForMatching;

/**
 * Codec for SpreadResponseForMatching structures; decode takes an extra key argument next to the buffer.
 */
public interface  SpreadResponseForMatchingCodec extends StructureCodec<SpreadResponseForMatching> {
	public void encode(SpreadResponseForMatching strObj, Object buffer) throws MarshallingException;
	/**
	 * The buffer is a plain Object, so a buffer of an unexpected kind passes compilation and is
	 * left to the implementation.
	 */
	public SpreadResponseForMatching decode(Object buffer, Object key) throws MarshallingException;
}
