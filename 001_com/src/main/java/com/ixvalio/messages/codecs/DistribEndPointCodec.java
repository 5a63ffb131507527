/*
 * Narrows StructureCodec to DistribEndPoint, so marshalling callers get typed encode and decode
 * for endpoints.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.DistribEndPoint;

/**
 * Marshalling codec for DistribEndPoint struct
 */
public interface DistribEndPointCodec extends StructureCodec<DistribEndPoint>
{

    /**
     * Output is an untyped, format-specific target.
     */
    void encode(DistribEndPoint structure, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    DistribEndPoint decode(Object input, Object source) throws MarshallingException;

}
