package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the OrderID field type; it extends Codec rather than StructureCodec.
 */
public interface  OrderIDCodec extends Codec<OrderID> {
	/**
	 * The buffer is an Object, so which buffer types work depends on the implementation.
	 */
	public void encode(OrderID strObj, Object buffer) throws MarshallingException;
	public OrderID decode(Object buffer, Object key) throws MarshallingException;
}
