package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the OrchestrationStateID field type; it extends Codec rather than StructureCodec.
 */
public interface  OrchestrationStateIDCodec extends Codec<OrchestrationStateID> {
	public void encode(OrchestrationStateID strObj, Object buffer) throws MarshallingException;
	/**
	 * buffer and key are both plain Object, so neither is checked by the compiler.
	 */
	public OrchestrationStateID decode(Object buffer, Object key) throws MarshallingException;
}
