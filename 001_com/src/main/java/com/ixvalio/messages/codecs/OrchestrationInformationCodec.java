package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrchestrationInformation;

/**
 * Codec for OrchestrationInformation structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrchestrationInformationCodec extends StructureCodec<OrchestrationInformation> {
	public void encode(OrchestrationInformation strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads an OrchestrationInformation from buffer; key is passed as an untyped Object beside it.
	 */
	public OrchestrationInformation decode(Object buffer, Object key) throws MarshallingException;
}
