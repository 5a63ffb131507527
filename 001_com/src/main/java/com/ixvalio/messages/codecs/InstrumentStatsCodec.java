/*
 * Contract for writing InstrumentStats structures into a buffer and rebuilding them from one using
 * a caller-supplied decoding context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.InstrumentStats;

public interface InstrumentStatsCodec extends StructureCodec<InstrumentStats> {
    public void encode(InstrumentStats sData, Object buffer) throws MarshallingException;
    public InstrumentStats decode(Object buffer, Object decodingContext) throws MarshallingException;
}
