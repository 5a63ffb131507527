/*
 * Fixes StructureCodec to CheckPoint, so that marshalling callers work with typed checkpoint
 * encode and decode methods.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CheckPoint;

/**
 * Marshalling codec for CheckPoint struct
 */
public interface CheckPointCodec extends StructureCodec<CheckPoint>
{

    /**
     * Output type depends on the marshalling format.
     */
    void encode(CheckPoint structure, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    CheckPoint decode(Object input, Object source) throws MarshallingException;

}
