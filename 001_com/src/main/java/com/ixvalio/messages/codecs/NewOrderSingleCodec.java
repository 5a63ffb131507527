package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewOrderSingle;

/**
 * Codec for NewOrderSingle structures; decode takes an extra key argument next to the buffer.
 */
public interface  NewOrderSingleCodec extends StructureCodec<NewOrderSingle> {
	public void encode(NewOrderSingle strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads a NewOrderSingle from buffer; the key's type and meaning are open here.
	 */
	public NewOrderSingle decode(Object buffer, Object key) throws MarshallingException;
}
