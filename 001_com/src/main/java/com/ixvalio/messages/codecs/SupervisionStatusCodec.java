package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SupervisionStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SupervisionStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  SupervisionStatusCodec extends Codec<SupervisionStatus> {
	/**
	 * The buffer is typed Object, so any buffer kind compiles, and the implementation decides
	 * which it accepts.
	 */
	public void encode(SupervisionStatus strObj, Object buffer) throws MarshallingException;
	public SupervisionStatus decode(Object buffer, Object key) throws MarshallingException;
}
