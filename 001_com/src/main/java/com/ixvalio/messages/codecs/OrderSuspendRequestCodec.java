package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderSuspendRequest;

/**
 * Codec for OrderSuspendRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderSuspendRequestCodec extends StructureCodec<OrderSuspendRequest> {
	/**
	 * The buffer is untyped, so each implementation must reject a buffer class it cannot handle.
	 */
	public void encode(OrderSuspendRequest strObj, Object buffer) throws MarshallingException;
	public OrderSuspendRequest decode(Object buffer, Object key) throws MarshallingException;
}
