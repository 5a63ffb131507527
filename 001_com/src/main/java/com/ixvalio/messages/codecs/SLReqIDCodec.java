package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  SLReqIDCodec extends Codec<SLReqID> {
	public void encode(SLReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object; passing them in swapped order is not caught by the compiler.
	 */
	public SLReqID decode(Object buffer, Object key) throws MarshallingException;
}
