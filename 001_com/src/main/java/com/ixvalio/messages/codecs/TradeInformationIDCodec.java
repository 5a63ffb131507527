package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeInformationID field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeInformationIDCodec extends Codec<TradeInformationID> {
	public void encode(TradeInformationID strObj, Object buffer) throws MarshallingException;
	/**
	 * Both arguments are Object, so passing the key and buffer in the wrong order still compiles.
	 */
	public TradeInformationID decode(Object buffer, Object key) throws MarshallingException;
}
