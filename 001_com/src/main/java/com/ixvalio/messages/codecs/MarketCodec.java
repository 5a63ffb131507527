/*
 * Declares encode and decode for the Market structure, using an untyped buffer and a decoding
 * context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Market;

public interface MarketCodec extends StructureCodec<Market> {
    public void encode(Market sData, Object buffer) throws MarshallingException;
    public Market decode(Object buffer, Object decodingContext) throws MarshallingException;
}
