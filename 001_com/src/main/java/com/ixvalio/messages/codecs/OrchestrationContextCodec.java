package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrchestrationContext;

/**
 * Codec for OrchestrationContext structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrchestrationContextCodec extends StructureCodec<OrchestrationContext> {
	/**
	 * Output goes into the caller's buffer; encode returns nothing, and errors surface as
	 * MarshallingException.
	 */
	public void encode(OrchestrationContext strObj, Object buffer) throws MarshallingException;
	public OrchestrationContext decode(Object buffer, Object key) throws MarshallingException;
}
