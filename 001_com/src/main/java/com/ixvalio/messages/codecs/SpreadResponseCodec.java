package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SpreadResponse;

/**
 * Codec for SpreadResponse structures; decode takes an extra key argument next to the buffer.
 */
public interface  SpreadResponseCodec extends StructureCodec<SpreadResponse> {
	public void encode(SpreadResponse strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object, so a swapped or wrongly typed argument still compiles.
	 */
	public SpreadResponse decode(Object buffer, Object key) throws MarshallingException;
}
