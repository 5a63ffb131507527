package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketViewListRequest;

/**
 * Codec for MarketViewListRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  MarketViewListRequestCodec extends StructureCodec<MarketViewListRequest> {
	/**
	 * Both methods take buffer as Object; a buffer of the wrong kind fails only at run time.
	 */
	public void encode(MarketViewListRequest strObj, Object buffer) throws MarshallingException;
	public MarketViewListRequest decode(Object buffer, Object key) throws MarshallingException;
}
