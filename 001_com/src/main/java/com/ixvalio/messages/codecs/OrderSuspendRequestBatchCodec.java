package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;

/**
 * Codec for OrderSuspendRequestBatch structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderSuspendRequestBatchCodec extends StructureCodec<OrderSuspendRequestBatch> {
	public void encode(OrderSuspendRequestBatch strObj, Object buffer) throws MarshallingException;
	/**
	 * Takes buffer and key together; a decode failure is thrown as MarshallingException.
	 */
	public OrderSuspendRequestBatch decode(Object buffer, Object key) throws MarshallingException;
}
