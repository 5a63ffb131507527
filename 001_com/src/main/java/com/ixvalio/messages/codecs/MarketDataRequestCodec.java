/*
 * Declares encode and decode for the MarketDataRequest structure; both directions work on an
 * untyped buffer and may throw MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataRequest;

public interface MarketDataRequestCodec extends StructureCodec<MarketDataRequest> {
    public void encode(MarketDataRequest sData, Object buffer) throws MarshallingException;
    public MarketDataRequest decode(Object buffer, Object decodingContext) throws MarshallingException;
}
