package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SpreadInterval;

/**
 * Codec for SpreadInterval structures; decode takes an extra key argument next to the buffer.
 */
public interface  SpreadIntervalCodec extends StructureCodec<SpreadInterval> {
	/**
	 * Both methods declare the checked MarshallingException, so every caller of this interface
	 * must catch it or declare it.
	 */
	public void encode(SpreadInterval strObj, Object buffer) throws MarshallingException;
	public SpreadInterval decode(Object buffer, Object key) throws MarshallingException;
}
