package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeListRequestType field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeListRequestTypeCodec extends Codec<TradeListRequestType> {
	/**
	 * The Object buffer lets any kind compile, and the implementation determines which kinds are
	 * accepted.
	 */
	public void encode(TradeListRequestType strObj, Object buffer) throws MarshallingException;
	public TradeListRequestType decode(Object buffer, Object key) throws MarshallingException;
}
