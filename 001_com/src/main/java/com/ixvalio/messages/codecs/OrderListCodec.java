package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderList;

/**
 * Codec for OrderList structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderListCodec extends StructureCodec<OrderList> {
	public void encode(OrderList strObj, Object buffer) throws MarshallingException;
	/**
	 * The key is passed to decode together with the buffer; failures throw MarshallingException.
	 */
	public OrderList decode(Object buffer, Object key) throws MarshallingException;
}
