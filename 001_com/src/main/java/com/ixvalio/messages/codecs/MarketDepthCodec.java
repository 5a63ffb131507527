/*
 * Contract for encoding MarketDepth field values into a buffer and decoding them, with
 * MarshallingException on failure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface MarketDepthCodec extends Codec<MarketDepth> {
    public void encode(MarketDepth sData, Object buffer) throws MarshallingException;
    public MarketDepth decode(Object buffer, Object decodingContext) throws MarshallingException;
}
