package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SupervisionType field type; it extends Codec rather than StructureCodec.
 */
public interface  SupervisionTypeCodec extends Codec<SupervisionType> {
	public void encode(SupervisionType strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both plain Objects, so mistyped arguments compile and reach the
	 * implementation.
	 */
	public SupervisionType decode(Object buffer, Object key) throws MarshallingException;
}
