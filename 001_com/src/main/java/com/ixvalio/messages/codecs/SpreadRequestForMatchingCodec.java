package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SpreadRequestForMatching;

/**
 * Codec for SpreadRequestForMatching structures; decode takes an extra key argument next to the buffer.
 */
public interface  SpreadRequestForMatchingCodec extends StructureCodec<SpreadRequestForMatching> {
	/**
	 * encode returns void, so the encoded SpreadRequestForMatching is delivered only through the
	 * buffer handed in.
	 */
	public void encode(SpreadRequestForMatching strObj, Object buffer) throws MarshallingException;
	public SpreadRequestForMatching decode(Object buffer, Object key) throws MarshallingException;
}
