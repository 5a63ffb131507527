/*
 * Declares how a Leg structure is written into a buffer and read back with a decoding context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Leg;

public interface LegCodec extends StructureCodec<Leg> {
    public void encode(Leg sData, Object buffer) throws MarshallingException;
    public Leg decode(Object buffer, Object decodingContext) throws MarshallingException;
}
