package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PositionRequest;

/**
 * Codec for PositionRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  PositionRequestCodec extends StructureCodec<PositionRequest> {
	public void encode(PositionRequest strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded request; failures throw the checked MarshallingException, which callers
	 * must handle.
	 */
	public PositionRequest decode(Object buffer, Object key) throws MarshallingException;
}
