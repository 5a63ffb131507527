package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketViewChangeType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the MarketViewChangeType field type; it extends Codec rather than StructureCodec.
 */
public interface  MarketViewChangeTypeCodec extends Codec<MarketViewChangeType> {
	/**
	 * MarshallingException is the only checked failure either method declares for bad or
	 * unreadable data.
	 */
	public void encode(MarketViewChangeType strObj, Object buffer) throws MarshallingException;
	public MarketViewChangeType decode(Object buffer, Object key) throws MarshallingException;
}
