package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PositionRequestBatch;

/**
 * Codec for PositionRequestBatch structures; decode takes an extra key argument next to the buffer.
 */
public interface  PositionRequestBatchCodec extends StructureCodec<PositionRequestBatch> {
	/**
	 * The buffer is an Object, so the accepted buffer type is left entirely to the implementation.
	 */
	public void encode(PositionRequestBatch strObj, Object buffer) throws MarshallingException;
	public PositionRequestBatch decode(Object buffer, Object key) throws MarshallingException;
}
