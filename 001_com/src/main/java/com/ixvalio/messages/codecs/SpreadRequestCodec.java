package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SpreadRequest;

/**
 * Codec for SpreadRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  SpreadRequestCodec extends StructureCodec<SpreadRequest> {
	/**
	 * The buffer is untyped, so the compiler does not check that its kind matches what the
	 * implementation writes to.
	 */
	public void encode(SpreadRequest strObj, Object buffer) throws MarshallingException;
	public SpreadRequest decode(Object buffer, Object key) throws MarshallingException;
}
