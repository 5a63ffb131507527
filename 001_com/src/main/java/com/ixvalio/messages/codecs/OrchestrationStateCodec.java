package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrchestrationState;

/**
 * Codec for OrchestrationState structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrchestrationStateCodec extends StructureCodec<OrchestrationState> {
	/**
	 * Writes the OrchestrationState into buffer, whose concrete type this interface leaves open.
	 */
	public void encode(OrchestrationState strObj, Object buffer) throws MarshallingException;
	public OrchestrationState decode(Object buffer, Object key) throws MarshallingException;
}
