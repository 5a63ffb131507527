package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;

/**
 * Codec for OrchestratorRuleListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrchestratorRuleListRequestCodec extends StructureCodec<OrchestratorRuleListRequest> {
	public void encode(OrchestratorRuleListRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads an OrchestratorRuleListRequest from buffer; key's type and meaning are not fixed by
	 * this interface.
	 */
	public OrchestratorRuleListRequest decode(Object buffer, Object key) throws MarshallingException;
}
