package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PartyListRequest;

/**
 * Codec for PartyListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  PartyListRequestCodec extends StructureCodec<PartyListRequest> {
	/**
	 * The buffer is typed as Object, so the compiler cannot check it against what the
	 * implementation expects.
	 */
	public void encode(PartyListRequest strObj, Object buffer) throws MarshallingException;
	public PartyListRequest decode(Object buffer, Object key) throws MarshallingException;
}
