package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;

/**
 * Codec for ResumeMatchingRequestBatch structures; decode takes an extra key argument next to the buffer.
 */
public interface  ResumeMatchingRequestBatchCodec extends StructureCodec<ResumeMatchingRequestBatch> {
	/**
	 * encode returns void, which means the encoded ResumeMatchingRequestBatch is delivered only
	 * through the caller's buffer argument.
	 */
	public void encode(ResumeMatchingRequestBatch strObj, Object buffer) throws MarshallingException;
	public ResumeMatchingRequestBatch decode(Object buffer, Object key) throws MarshallingException;
}
