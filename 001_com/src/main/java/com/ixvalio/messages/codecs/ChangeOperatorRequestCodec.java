/*
 * Fixes StructureCodec to ChangeOperatorRequest, giving callers typed encode and decode signatures
 * for that structure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeOperatorRequest;

/**
 * Marshalling codec for ChangeOperatorRequest struct
 */
public interface ChangeOperatorRequestCodec extends StructureCodec<ChangeOperatorRequest>
{

    /**
     * The output object's concrete type depends on the marshalling format in use.
     */
    void encode(ChangeOperatorRequest structure, Object output) throws MarshallingException;

    /**
     * Returns the structure without a cast; source may be null.
     */
    ChangeOperatorRequest decode(Object input, Object source) throws MarshallingException;

}
