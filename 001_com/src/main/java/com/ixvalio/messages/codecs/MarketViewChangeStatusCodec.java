package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the MarketViewChangeStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  MarketViewChangeStatusCodec extends Codec<MarketViewChangeStatus> {
	/**
	 * The buffer is typed Object, so the compiler cannot check which kind an implementation
	 * expects.
	 */
	public void encode(MarketViewChangeStatus strObj, Object buffer) throws MarshallingException;
	public MarketViewChangeStatus decode(Object buffer, Object key) throws MarshallingException;
}
