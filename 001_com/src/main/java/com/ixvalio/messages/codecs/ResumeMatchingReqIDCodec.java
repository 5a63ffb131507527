package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the ResumeMatchingReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  ResumeMatchingReqIDCodec extends Codec<ResumeMatchingReqID> {
	public void encode(ResumeMatchingReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key share the type Object, so the compiler cannot tell a swapped argument pair
	 * apart.
	 */
	public ResumeMatchingReqID decode(Object buffer, Object key) throws MarshallingException;
}
