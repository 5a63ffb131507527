package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityClassListRequest;

/**
 * Codec for SecurityClassListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  SecurityClassListRequestCodec extends StructureCodec<SecurityClassListRequest> {
	public void encode(SecurityClassListRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * The buffer parameter is an untyped Object, so the compiler does not check that it matches
	 * what the implementation expects.
	 */
	public SecurityClassListRequest decode(Object buffer, Object key) throws MarshallingException;
}
