/*
 * Narrows StructureCodec to ConversationList, so list structures are encoded and decoded through
 * typed methods.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ConversationList;

/**
 * Marshalling codec for ConversationList struct
 */
public interface ConversationListCodec extends StructureCodec<ConversationList>
{

    /**
     * The output object's type is set by the format.
     */
    void encode(ConversationList structure, Object output) throws MarshallingException;

    /**
     * Source is optional and may be null.
     */
    ConversationList decode(Object input, Object source) throws MarshallingException;

}
