package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeSequenceID field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeSequenceIDCodec extends Codec<TradeSequenceID> {
	public void encode(TradeSequenceID strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object, so passing them in swapped order still compiles.
	 */
	public TradeSequenceID decode(Object buffer, Object key) throws MarshallingException;
}
