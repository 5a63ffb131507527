/*
 * Declares how a MarketDataSnapshot structure is written into an untyped buffer and read back with
 * a decoding context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataSnapshot;

public interface MarketDataSnapshotCodec extends StructureCodec<MarketDataSnapshot> {
    public void encode(MarketDataSnapshot sData, Object buffer) throws MarshallingException;
    public MarketDataSnapshot decode(Object buffer, Object decodingContext) throws MarshallingException;
}
