package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderResumeRequest;

/**
 * Codec for OrderResumeRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  OrderResumeRequestCodec extends StructureCodec<OrderResumeRequest> {
	public void encode(OrderResumeRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded request and throws the checked MarshallingException when decoding fails.
	 */
	public OrderResumeRequest decode(Object buffer, Object key) throws MarshallingException;
}
