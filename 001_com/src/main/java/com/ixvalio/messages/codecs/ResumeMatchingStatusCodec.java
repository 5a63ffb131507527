package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ResumeMatchingStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the ResumeMatchingStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  ResumeMatchingStatusCodec extends Codec<ResumeMatchingStatus> {
	public void encode(ResumeMatchingStatus strObj, Object buffer) throws MarshallingException;
	/**
	 * The buffer is an Object, so a mismatched buffer type still compiles and is left to the
	 * implementation.
	 */
	public ResumeMatchingStatus decode(Object buffer, Object key) throws MarshallingException;
}
