package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewOcoOperation;

/**
 * Codec for NewOcoOperation structures; decode takes an extra key argument next to the buffer.
 */
public interface  NewOcoOperationCodec extends StructureCodec<NewOcoOperation> {
	public void encode(NewOcoOperation strObj, Object buffer) throws MarshallingException;
	/**
	 * Both buffer and key are Object, so the compiler checks neither argument's type.
	 */
	public NewOcoOperation decode(Object buffer, Object key) throws MarshallingException;
}
