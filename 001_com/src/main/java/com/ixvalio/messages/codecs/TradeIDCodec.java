package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeID field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeIDCodec extends Codec<TradeID> {
	/**
	 * The buffer is Object, so the compiler does not restrict which buffer kind is passed.
	 */
	public void encode(TradeID strObj, Object buffer) throws MarshallingException;
	public TradeID decode(Object buffer, Object key) throws MarshallingException;
}
