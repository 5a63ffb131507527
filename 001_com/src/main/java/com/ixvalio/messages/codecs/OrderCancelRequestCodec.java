package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderCancelRequest;

/**
 * Codec for OrderCancelRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderCancelRequestCodec extends StructureCodec<OrderCancelRequest> {
	/**
	 * The buffer is an Object, so passing an unsupported buffer class is caught only at runtime.
	 */
	public void encode(OrderCancelRequest strObj, Object buffer) throws MarshallingException;
	public OrderCancelRequest decode(Object buffer, Object key) throws MarshallingException;
}
