package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Position;

/**
 * Codec for Position structures; decode takes an extra key argument next to the buffer.
 */
public interface  PositionCodec extends StructureCodec<Position> {
	/**
	 * The buffer is untyped, so which buffer types are accepted depends on the implementation.
	 */
	public void encode(Position strObj, Object buffer) throws MarshallingException;
	public Position decode(Object buffer, Object key) throws MarshallingException;
}
