package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityListRequest;

/**
 * Codec for SecurityListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  SecurityListRequestCodec extends StructureCodec<SecurityListRequest> {
	public void encode(SecurityListRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * The buffer is typed Object, so giving it a buffer of an unexpected kind is left to the
	 * implementation to detect.
	 */
	public SecurityListRequest decode(Object buffer, Object key) throws MarshallingException;
}
