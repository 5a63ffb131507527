/*
 * Declares how a MarketDataReport structure is encoded into an untyped buffer and decoded,
 * possibly throwing MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataReport;

public interface MarketDataReportCodec extends StructureCodec<MarketDataReport> {
    public void encode(MarketDataReport sData, Object buffer) throws MarshallingException;
    public MarketDataReport decode(Object buffer, Object decodingContext) throws MarshallingException;
}
