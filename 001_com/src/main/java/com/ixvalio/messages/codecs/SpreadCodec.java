package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Spread;

/**
 * Codec for Spread structures; decode takes an extra key argument next to the buffer.
 */
public interface  SpreadCodec extends StructureCodec<Spread> {
	/**
	 * The key is typed Object, so any value compiles and its required form is up to the
	 * implementation.
	 */
	public void encode(Spread strObj, Object buffer) throws MarshallingException;
	public Spread decode(Object buffer, Object key) throws MarshallingException;
}
