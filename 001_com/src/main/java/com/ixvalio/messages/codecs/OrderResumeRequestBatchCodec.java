package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;

/**
 * Codec for OrderResumeRequestBatch structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderResumeRequestBatchCodec extends StructureCodec<OrderResumeRequestBatch> {
	/**
	 * The buffer is an Object, so a mismatched buffer class fails only inside the implementation.
	 */
	public void encode(OrderResumeRequestBatch strObj, Object buffer) throws MarshallingException;
	public OrderResumeRequestBatch decode(Object buffer, Object key) throws MarshallingException;
}
