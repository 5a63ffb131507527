package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PositionListRequest;

/**
 * Codec for PositionListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  PositionListRequestCodec extends StructureCodec<PositionListRequest> {
	/**
	 * The buffer is an Object, so a mismatched buffer class fails only inside the implementation
	 * at runtime.
	 */
	public void encode(PositionListRequest strObj, Object buffer) throws MarshallingException;
	public PositionListRequest decode(Object buffer, Object key) throws MarshallingException;
}
