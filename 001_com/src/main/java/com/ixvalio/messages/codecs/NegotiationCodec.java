package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Negotiation;

/**
 * Codec for Negotiation structures; decode takes an extra key argument next to the buffer.
 */
public interface  NegotiationCodec extends StructureCodec<Negotiation> {
	/**
	 * Writes the Negotiation into buffer; no return value signals success or failure.
	 */
	public void encode(Negotiation strObj, Object buffer) throws MarshallingException;
	public Negotiation decode(Object buffer, Object key) throws MarshallingException;
}
