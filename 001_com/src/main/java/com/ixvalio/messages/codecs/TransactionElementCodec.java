package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TransactionElement;

/**
 * Codec for TransactionElement structures; decode takes an extra key argument next to the buffer.
 */
public interface  TransactionElementCodec extends StructureCodec<TransactionElement> {
	public void encode(TransactionElement strObj, Object buffer) throws MarshallingException;
	/**
	 * Custom fields go through the inherited decodeCustomFields, which takes the structure being
	 * decoded and a buffer.
	 */
	public TransactionElement decode(Object buffer, Object key) throws MarshallingException;
}
