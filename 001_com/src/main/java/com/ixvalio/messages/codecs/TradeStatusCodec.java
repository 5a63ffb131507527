package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TradeStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  TradeStatusCodec extends Codec<TradeStatus> {
	/**
	 * The buffer is a plain Object, so no buffer kind is enforced at compile time.
	 */
	public void encode(TradeStatus strObj, Object buffer) throws MarshallingException;
	public TradeStatus decode(Object buffer, Object key) throws MarshallingException;
}
