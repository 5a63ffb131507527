package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the ORLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  ORLReqIDCodec extends Codec<ORLReqID> {
	public void encode(ORLReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads an ORLReqID from buffer; key is an extra untyped argument.
	 */
	public ORLReqID decode(Object buffer, Object key) throws MarshallingException;
}
