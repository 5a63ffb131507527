package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityMessageSet;

/**
 * Codec for SecurityMessageSet structures; decode takes an extra key argument next to the buffer.
 */
public interface  SecurityMessageSetCodec extends StructureCodec<SecurityMessageSet> {
	/**
	 * encode returns void, so the encoded SecurityMessageSet exists only in the buffer that the
	 * caller passes in.
	 */
	public void encode(SecurityMessageSet strObj, Object buffer) throws MarshallingException;
	public SecurityMessageSet decode(Object buffer, Object key) throws MarshallingException;
}
