package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderStateReport;

/**
 * Codec for OrderStateReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderStateReportCodec extends StructureCodec<OrderStateReport> {
	/**
	 * Writes strObj into buffer; because buffer is an Object, the compiler does not check its
	 * type.
	 */
	public void encode(OrderStateReport strObj, Object buffer) throws MarshallingException;
	public OrderStateReport decode(Object buffer, Object key) throws MarshallingException;
}
