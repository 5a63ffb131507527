package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Rule;

/**
 * Codec for Rule structures; decode takes an extra key argument next to the buffer.
 */
public interface  RuleCodec extends StructureCodec<Rule> {
	/**
	 * Both methods declare MarshallingException, which is checked, so every caller must catch or
	 * rethrow it.
	 */
	public void encode(Rule strObj, Object buffer) throws MarshallingException;
	public Rule decode(Object buffer, Object key) throws MarshallingException;
}
