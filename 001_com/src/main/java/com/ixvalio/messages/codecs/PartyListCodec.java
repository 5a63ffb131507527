package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PartyList;

/**
 * Codec for PartyList structures; decode takes an extra key argument next to the buffer.
 */
public interface  PartyListCodec extends StructureCodec<PartyList> {
	public void encode(PartyList strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded list; a failure throws the checked MarshallingException and must be
	 * handled.
	 */
	public PartyList decode(Object buffer, Object key) throws MarshallingException;
}
