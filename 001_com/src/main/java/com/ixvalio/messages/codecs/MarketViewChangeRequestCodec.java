/*
 * Declares encode and decode for the MarketViewChangeRequest structure, with the buffer passed as
 * Object and MarshallingException on failure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketViewChangeRequest;

public interface MarketViewChangeRequestCodec extends StructureCodec<MarketViewChangeRequest> {
    public void encode(MarketViewChangeRequest sData, Object buffer) throws MarshallingException;
    public MarketViewChangeRequest decode(Object buffer, Object decodingContext) throws MarshallingException;
}
