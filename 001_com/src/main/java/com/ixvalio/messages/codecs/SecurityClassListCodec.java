package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityClassList;

/**
 * Codec for SecurityClassList structures; decode takes an extra key argument next to the buffer.
 */
public interface  SecurityClassListCodec extends StructureCodec<SecurityClassList> {
	/**
	 * encode returns nothing, so the caller must hold on to the buffer to get the encoded
	 * SecurityClassList.
	 */
	public void encode(SecurityClassList strObj, Object buffer) throws MarshallingException;
	public SecurityClassList decode(Object buffer, Object key) throws MarshallingException;
}
