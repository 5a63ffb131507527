/*
 * Narrows StructureCodec to CustomMessage, so callers encode and decode it through typed methods
 * without casting.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CustomMessage;

/**
 * Marshalling codec for CustomMessage struct
 */
public interface CustomMessageCodec extends StructureCodec<CustomMessage>
{

    /**
     * Output type depends on the format.
     */
    void encode(CustomMessage structure, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    CustomMessage decode(Object input, Object source) throws MarshallingException;

}
