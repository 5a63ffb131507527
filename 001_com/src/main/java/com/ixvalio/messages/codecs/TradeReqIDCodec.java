package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeReqIDCodec extends Codec<TradeReqID> {
	public void encode(TradeReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * The buffer comes first and the key second, and since both are Object a swap compiles.
	 */
	public TradeReqID decode(Object buffer, Object key) throws MarshallingException;
}
