package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SupervisionRequest;

/**
 * Codec for SupervisionRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  SupervisionRequestCodec extends StructureCodec<SupervisionRequest> {
	/**
	 * Failures are declared as MarshallingException, and the compiler does not check the
	 * Object-typed buffer.
	 */
	public void encode(SupervisionRequest strObj, Object buffer) throws MarshallingException;
	public SupervisionRequest decode(Object buffer, Object key) throws MarshallingException;
}
