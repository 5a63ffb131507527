package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeAckID field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeAckIDCodec extends Codec<TradeAckID> {
	/**
	 * Failures are declared as MarshallingException, and the Object buffer gets no compile-time
	 * type check.
	 */
	public void encode(TradeAckID strObj, Object buffer) throws MarshallingException;
	public TradeAckID decode(Object buffer, Object key) throws MarshallingException;
}
