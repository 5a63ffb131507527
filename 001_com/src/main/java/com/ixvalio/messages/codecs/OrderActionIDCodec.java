package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the OrderActionID field type; it extends Codec rather than StructureCodec.
 */
public interface  OrderActionIDCodec extends Codec<OrderActionID> {
	/**
	 * Writes strObj into buffer; a failure is thrown as the checked MarshallingException, which
	 * callers must handle.
	 */
	public void encode(OrderActionID strObj, Object buffer) throws MarshallingException;
	public OrderActionID decode(Object buffer, Object key) throws MarshallingException;
}
