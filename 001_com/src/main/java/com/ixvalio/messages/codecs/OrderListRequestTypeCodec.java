package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the OrderListRequestType field type; it extends Codec rather than StructureCodec.
 */
public interface  OrderListRequestTypeCodec extends Codec<OrderListRequestType> {
	public void encode(OrderListRequestType strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding takes the buffer and a key, and reports failure through the checked
	 * MarshallingException.
	 */
	public OrderListRequestType decode(Object buffer, Object key) throws MarshallingException;
}
