package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PeggingKey field type; it extends Codec rather than StructureCodec.
 */
public interface  PeggingKeyCodec extends Codec<PeggingKey> {
	/**
	 * The buffer is an Object, so a wrong buffer class is caught only at runtime.
	 */
	public void encode(PeggingKey strObj, Object buffer) throws MarshallingException;
	public PeggingKey decode(Object buffer, Object key) throws MarshallingException;
}
