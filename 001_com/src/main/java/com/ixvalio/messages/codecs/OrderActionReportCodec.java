package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderActionReport;

/**
 * Codec for OrderActionReport structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderActionReportCodec extends StructureCodec<OrderActionReport> {
	public void encode(OrderActionReport strObj, Object buffer) throws MarshallingException;
	/**
	 * Decoding needs both buffer and key; a failure is thrown as the checked MarshallingException.
	 */
	public OrderActionReport decode(Object buffer, Object key) throws MarshallingException;
}
