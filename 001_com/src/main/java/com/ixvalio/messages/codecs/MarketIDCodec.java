/*
 * Declares the encode and decode pair for MarketID field values, passing the buffer as a plain
 * Object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface MarketIDCodec extends Codec<MarketID> {
    public void encode(MarketID sData, Object buffer) throws MarshallingException;
    public MarketID decode(Object buffer, Object decodingContext) throws MarshallingException;
}
