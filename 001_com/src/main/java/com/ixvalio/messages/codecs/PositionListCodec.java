package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PositionList;

/**
 * Codec for PositionList structures; decode takes an extra key argument next to the buffer.
 */
public interface  PositionListCodec extends StructureCodec<PositionList> {
	/**
	 * Writes strObj into an untyped buffer; the implementation must reject a buffer class it
	 * cannot handle.
	 */
	public void encode(PositionList strObj, Object buffer) throws MarshallingException;
	public PositionList decode(Object buffer, Object key) throws MarshallingException;
}
