/*
 * Writes an order list request type as the single char from getValue and reads it back by looking
 * up the instance that matches that char.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryOrderListRequestTypeCodec implements OrderListRequestTypeCodec {
	@Override
	public void encode(OrderListRequestType orderListRequestType, Object buffer) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// A null type is refused with MarshallingException, and so is a bad buffer in encode,
			// while decode reports a bad buffer with IllegalArgumentException.
			if(orderListRequestType != null){
				buff.putChar(orderListRequestType.getValue());
			}
			else {
				throw new MarshallingException("Null Object");
			}
		}
		else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public OrderListRequestType decode(Object buffer, Object context) throws MarshallingException {
		OrderListRequestType orderListRequestType;
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// Reads one char, the same width that encode writes with putChar.
			orderListRequestType = OrderListRequestType.getUniqueInstanceByValue(buff.getChar());
			return orderListRequestType;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<OrderListRequestType> getRelativeClass() {
		return OrderListRequestType.class;
	}

}
