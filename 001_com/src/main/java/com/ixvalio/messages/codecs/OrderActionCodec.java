package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderAction;

/**
 * Codec for OrderAction structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderActionCodec extends StructureCodec<OrderAction> {
	/**
	 * The buffer is untyped here, so a wrong buffer class is caught only inside the
	 * implementation.
	 */
	public void encode(OrderAction strObj, Object buffer) throws MarshallingException;
	public OrderAction decode(Object buffer, Object key) throws MarshallingException;
}
