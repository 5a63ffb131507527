/*
 * Fixes StructureCodec to Distrib, giving typed encode and decode signatures for this structure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Distrib;

/**
 * Marshalling codec for Distrib struct
 */
public interface DistribCodec extends StructureCodec<Distrib>
{

    /**
     * Output type depends on the format.
     */
    void encode(Distrib structure, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    Distrib decode(Object input, Object source) throws MarshallingException;

}
