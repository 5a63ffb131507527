package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the MovingDirection field type; it extends Codec rather than StructureCodec.
 */
public interface  MovingDirectionCodec extends Codec<MovingDirection> {
	public void encode(MovingDirection strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads a MovingDirection from buffer; unreadable content is reported as MarshallingException.
	 */
	public MovingDirection decode(Object buffer, Object key) throws MarshallingException;
}
