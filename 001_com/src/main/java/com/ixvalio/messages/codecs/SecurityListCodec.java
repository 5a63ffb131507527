package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityList;

/**
 * Codec for SecurityList structures; decode takes an extra key argument next to the buffer.
 */
public interface  SecurityListCodec extends StructureCodec<SecurityList> {
	/**
	 * Both methods declare the checked MarshallingException, so every caller must either catch it
	 * or declare it itself.
	 */
	public void encode(SecurityList strObj, Object buffer) throws MarshallingException;
	public SecurityList decode(Object buffer, Object key) throws MarshallingException;
}
