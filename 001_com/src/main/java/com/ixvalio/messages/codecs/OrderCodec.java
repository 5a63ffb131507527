package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Order;

/**
 * Codec for Order structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderCodec extends StructureCodec<Order> {
	public void encode(Order strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded Order and throws MarshallingException when the buffer cannot be read.
	 */
	public Order decode(Object buffer, Object key) throws MarshallingException;
}
