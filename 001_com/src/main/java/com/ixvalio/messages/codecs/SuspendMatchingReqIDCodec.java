package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SuspendMatchingReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  SuspendMatchingReqIDCodec extends Codec<SuspendMatchingReqID> {
	public void encode(SuspendMatchingReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * Decode takes the buffer first and the key second, and a swapped call still compiles because
	 * both are Object.
	 */
	public SuspendMatchingReqID decode(Object buffer, Object key) throws MarshallingException;
}
