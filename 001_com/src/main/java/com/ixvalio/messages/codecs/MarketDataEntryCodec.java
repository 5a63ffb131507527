/*
 * Contract for writing a MarketDataEntry structure into a buffer passed as Object and decoding it
 * back again.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataEntry;

public interface MarketDataEntryCodec extends StructureCodec<MarketDataEntry> {
    public void encode(MarketDataEntry sData, Object buffer) throws MarshallingException;
    public MarketDataEntry decode(Object buffer, Object decodingContext) throws MarshallingException;
}
