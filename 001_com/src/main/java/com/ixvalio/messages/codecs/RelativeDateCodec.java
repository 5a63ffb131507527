package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RelativeDate;

/**
 * Codec for RelativeDate structures; decode takes an extra key argument next to the buffer.
 */
public interface  RelativeDateCodec extends StructureCodec<RelativeDate> {
	public void encode(RelativeDate strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object, so passing them in the wrong order still compiles.
	 */
	public RelativeDate decode(Object buffer, Object key) throws MarshallingException;
}
