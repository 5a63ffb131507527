package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewLoopOperation;

/**
 * Codec for NewLoopOperation structures; decode takes an extra key argument next to the buffer.
 */
public interface  NewLoopOperationCodec extends StructureCodec<NewLoopOperation> {
	/**
	 * Output goes into the caller's buffer; encode returns nothing beyond a possible
	 * MarshallingException.
	 */
	public void encode(NewLoopOperation strObj, Object buffer) throws MarshallingException;
	public NewLoopOperation decode(Object buffer, Object key) throws MarshallingException;
}
