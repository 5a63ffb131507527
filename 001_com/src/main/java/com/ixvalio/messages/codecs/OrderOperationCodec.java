package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderOperation;

/**
 * Codec for OrderOperation structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderOperationCodec extends StructureCodec<OrderOperation> {
	/**
	 * Writes strObj into an untyped buffer; every error surfaces as the checked
	 * MarshallingException.
	 */
	public void encode(OrderOperation strObj, Object buffer) throws MarshallingException;
	public OrderOperation decode(Object buffer, Object key) throws MarshallingException;
}
