/*
 * Contract for writing a MarketDataSnapshotBatch structure into a buffer and rebuilding it from
 * one using a caller-supplied decoding context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;

public interface MarketDataSnapshotBatchCodec extends StructureCodec<MarketDataSnapshotBatch> {
    public void encode(MarketDataSnapshotBatch sData, Object buffer) throws MarshallingException;
    public MarketDataSnapshotBatch decode(Object buffer, Object decodingContext) throws MarshallingException;
}
