package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TransactionID field type; it extends Codec rather than StructureCodec.
 */
public interface  TransactionIDCodec extends Codec<TransactionID> {
	/**
	 * Failures are declared as MarshallingException, and the Object buffer is not type-checked
	 * when compiling.
	 */
	public void encode(TransactionID strObj, Object buffer) throws MarshallingException;
	public TransactionID decode(Object buffer, Object key) throws MarshallingException;
}
