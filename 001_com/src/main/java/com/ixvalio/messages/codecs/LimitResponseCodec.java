/*
 * Declares encode and decode for the LimitResponse structure, both working on an untyped buffer,
 * with a context supplied when reading.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LimitResponse;

public interface LimitResponseCodec extends StructureCodec<LimitResponse> {
    public void encode(LimitResponse sData, Object buffer) throws MarshallingException;
    public LimitResponse decode(Object buffer, Object decodingContext) throws MarshallingException;
}
