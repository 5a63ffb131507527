package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TradeInformation;

/**
 * Codec for TradeInformation structures; decode takes an extra key argument next to the buffer.
 */
public interface  TradeInformationCodec extends StructureCodec<TradeInformation> {
	/**
	 * Custom fields are encoded by the inherited encodeCustomFields, separately from this method.
	 */
	public void encode(TradeInformation strObj, Object buffer) throws MarshallingException;
	public TradeInformation decode(Object buffer, Object key) throws MarshallingException;
}
