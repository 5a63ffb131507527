package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrchestratorRuleList;

/**
 * Codec for OrchestratorRuleList structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrchestratorRuleListCodec extends StructureCodec<OrchestratorRuleList> {
	/**
	 * encode returns nothing; the encoded OrchestratorRuleList exists only in the given buffer.
	 */
	public void encode(OrchestratorRuleList strObj, Object buffer) throws MarshallingException;
	public OrchestratorRuleList decode(Object buffer, Object key) throws MarshallingException;
}
