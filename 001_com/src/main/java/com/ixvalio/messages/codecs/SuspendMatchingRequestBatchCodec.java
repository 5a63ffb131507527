package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;

/**
 * Codec for SuspendMatchingRequestBatch structures; decode takes an extra key argument next to the buffer.
 */
public interface  SuspendMatchingRequestBatchCodec extends StructureCodec<SuspendMatchingRequestBatch> {
	/**
	 * Custom fields are written through the inherited encodeCustomFields, which also takes an
	 * Object buffer.
	 */
	public void encode(SuspendMatchingRequestBatch strObj, Object buffer) throws MarshallingException;
	public SuspendMatchingRequestBatch decode(Object buffer, Object key) throws MarshallingException;
}
