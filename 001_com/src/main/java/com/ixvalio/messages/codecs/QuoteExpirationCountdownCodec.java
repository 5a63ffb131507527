package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;

/**
 * Codec for QuoteExpirationCountdown structures; decode takes an extra key argument next to the buffer.
 */
public interface  QuoteExpirationCountdownCodec extends StructureCodec<QuoteExpirationCountdown> {
	/**
	 * Writes strObj into buffer; because buffer is an Object, only the implementation can check
	 * its type.
	 */
	public void encode(QuoteExpirationCountdown strObj, Object buffer) throws MarshallingException;
	public QuoteExpirationCountdown decode(Object buffer, Object key) throws MarshallingException;
}
