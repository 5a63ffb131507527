package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.QuoteMessage;

/**
 * Codec for QuoteMessage structures; decode takes an extra key argument next to the buffer.
 */
public interface  QuoteMessageCodec extends StructureCodec<QuoteMessage> {
	/**
	 * The buffer is untyped, so a mismatched buffer class fails only inside the implementation.
	 */
	public void encode(QuoteMessage strObj, Object buffer) throws MarshallingException;
	public QuoteMessage decode(Object buffer, Object key) throws MarshallingException;
}
