package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeAcknowledgement;

/**
 * Codec for TradeAcknowledgement structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeAcknowledgementCodec extends StructureCodec<TradeAcknowledgement> {
	/**
	 * As a StructureCodec, this also has codec and object factory setters, and both reject null.
	 */
	public void encode(TradeAcknowledgement strObj, Object buffer) throws MarshallingException;
	public TradeAcknowledgement decode(Object buffer, Object key) throws MarshallingException;
}
