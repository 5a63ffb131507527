package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the OperationID field type; it extends Codec rather than StructureCodec.
 */
public interface  OperationIDCodec extends Codec<OperationID> {
	public void encode(OperationID strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads an OperationID from buffer; unreadable data raises MarshallingException.
	 */
	public OperationID decode(Object buffer, Object key) throws MarshallingException;
}
