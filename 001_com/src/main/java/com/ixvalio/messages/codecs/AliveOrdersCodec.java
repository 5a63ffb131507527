/*
 * Declares how an AliveOrders structure is written into an untyped buffer and read back from a
 * buffer and key.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AliveOrders;

public interface  AliveOrdersCodec extends StructureCodec<AliveOrders> {
	public void encode(AliveOrders strObj, Object buffer) throws MarshallingException;
	public AliveOrders decode(Object buffer, Object key) throws MarshallingException;
}
