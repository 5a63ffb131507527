package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the MatchingAlgo field type; it extends Codec rather than StructureCodec.
 */
public interface  MatchingAlgoCodec extends Codec<MatchingAlgo> {
	public void encode(MatchingAlgo strObj, Object buffer) throws MarshallingException;
	/**
	 * Like buffer, key is untyped, so neither argument is checked at compile time.
	 */
	public MatchingAlgo decode(Object buffer, Object key) throws MarshallingException;
}
