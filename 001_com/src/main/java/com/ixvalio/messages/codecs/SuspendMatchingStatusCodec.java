package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SuspendMatchingStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the SuspendMatchingStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  SuspendMatchingStatusCodec extends Codec<SuspendMatchingStatus> {
	public void encode(SuspendMatchingStatus strObj, Object buffer) throws MarshallingException;
	/**
	 * The argument order is buffer then key, and since both are Object a swap compiles without
	 * warning.
	 */
	public SuspendMatchingStatus decode(Object buffer, Object key) throws MarshallingException;
}
