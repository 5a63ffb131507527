package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;

/**
 * Codec for OrderCancelRequestBatch structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderCancelRequestBatchCodec extends StructureCodec<OrderCancelRequestBatch> {
	/**
	 * A failed encode throws MarshallingException, so callers must catch or declare it before
	 * writing further.
	 */
	public void encode(OrderCancelRequestBatch strObj, Object buffer) throws MarshallingException;
	public OrderCancelRequestBatch decode(Object buffer, Object key) throws MarshallingException;
}
