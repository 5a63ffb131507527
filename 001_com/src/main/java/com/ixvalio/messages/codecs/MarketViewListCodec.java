package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketViewList;

/**
 * Codec for MarketViewList structures; decode takes an extra key argument next to the buffer.
 */
public interface  MarketViewListCodec extends StructureCodec<MarketViewList> {
	/**
	 * encode returns nothing; its output exists only in the buffer the caller passes in.
	 */
	public void encode(MarketViewList strObj, Object buffer) throws MarshallingException;
	public MarketViewList decode(Object buffer, Object key) throws MarshallingException;
}
