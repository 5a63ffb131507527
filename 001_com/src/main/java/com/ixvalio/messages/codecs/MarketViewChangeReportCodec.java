/*
 * Contract for converting a MarketViewChangeReport structure to and from an untyped buffer, taking
 * a context object when decoding it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketViewChangeReport;

public interface MarketViewChangeReportCodec extends StructureCodec<MarketViewChangeReport> {
    public void encode(MarketViewChangeReport sData, Object buffer) throws MarshallingException;
    public MarketViewChangeReport decode(Object buffer, Object decodingContext) throws MarshallingException;
}
