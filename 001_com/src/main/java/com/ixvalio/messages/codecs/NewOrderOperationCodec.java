package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewOrderOperation;

/**
 * Codec for NewOrderOperation structures; decode takes an extra key argument next to the buffer.
 */
public interface  NewOrderOperationCodec extends StructureCodec<NewOrderOperation> {
	/**
	 * Writes the NewOrderOperation into buffer; a failure surfaces only as MarshallingException.
	 */
	public void encode(NewOrderOperation strObj, Object buffer) throws MarshallingException;
	public NewOrderOperation decode(Object buffer, Object key) throws MarshallingException;
}
