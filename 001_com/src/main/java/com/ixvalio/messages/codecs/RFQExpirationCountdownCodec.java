package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RFQExpirationCountdown;

/**
 * Codec for RFQExpirationCountdown structures; decode takes an extra key argument next to the buffer.
 */
public interface  RFQExpirationCountdownCodec extends StructureCodec<RFQExpirationCountdown> {
	/**
	 * encode returns void, so the encoded RFQExpirationCountdown can only go into the buffer the
	 * caller passes.
	 */
	public void encode(RFQExpirationCountdown strObj, Object buffer) throws MarshallingException;
	public RFQExpirationCountdown decode(Object buffer, Object key) throws MarshallingException;
}
