package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewIfDoneOperation;

/**
 * Codec for NewIfDoneOperation structures; decode takes an extra key argument next to the buffer.
 */
public interface  NewIfDoneOperationCodec extends StructureCodec<NewIfDoneOperation> {
	public void encode(NewIfDoneOperation strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads a NewIfDoneOperation from buffer; key is passed as an untyped Object alongside it.
	 */
	public NewIfDoneOperation decode(Object buffer, Object key) throws MarshallingException;
}
