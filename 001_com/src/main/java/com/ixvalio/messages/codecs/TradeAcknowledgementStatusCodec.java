package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeAcknowledgementStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeAcknowledgementStatusCodec extends Codec<TradeAcknowledgementStatus> {
	/**
	 * Encode accepts any Object as the buffer, and the implementation decides which kinds work.
	 */
	public void encode(TradeAcknowledgementStatus strObj, Object buffer) throws MarshallingException;
	public TradeAcknowledgementStatus decode(Object buffer, Object key) throws MarshallingException;
}
