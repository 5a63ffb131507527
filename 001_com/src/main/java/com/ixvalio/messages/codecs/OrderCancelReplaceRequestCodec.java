package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;

/**
 * Codec for OrderCancelReplaceRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderCancelReplaceRequestCodec extends StructureCodec<OrderCancelReplaceRequest> {
	/**
	 * Writes strObj into buffer, which is an Object, so the compiler cannot check the buffer's
	 * type.
	 */
	public void encode(OrderCancelReplaceRequest strObj, Object buffer) throws MarshallingException;
	public OrderCancelReplaceRequest decode(Object buffer, Object key) throws MarshallingException;
}
