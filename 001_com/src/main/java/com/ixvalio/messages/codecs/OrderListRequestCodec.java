package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderListRequest;

/**
 * Codec for OrderListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderListRequestCodec extends StructureCodec<OrderListRequest> {
	/**
	 * The buffer is typed as Object, so only the implementation can check what it receives.
	 */
	public void encode(OrderListRequest strObj, Object buffer) throws MarshallingException;
	public OrderListRequest decode(Object buffer, Object key) throws MarshallingException;
}
