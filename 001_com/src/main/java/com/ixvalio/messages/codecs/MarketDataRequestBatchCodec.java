/*
 * Contract for converting a MarketDataRequestBatch structure to and from a buffer given as Object,
 * with a context supplied when decoding.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataRequestBatch;

public interface MarketDataRequestBatchCodec extends StructureCodec<MarketDataRequestBatch> {
    public void encode(MarketDataRequestBatch sData, Object buffer) throws MarshallingException;
    public MarketDataRequestBatch decode(Object buffer, Object decodingContext) throws MarshallingException;
}
