/*
 * Fixes StructureCodec to Conversation, giving callers typed encode and decode for conversation
 * structures.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Conversation;

/**
 * Marshalling codec for Conversation struct
 */
public interface ConversationCodec extends StructureCodec<Conversation>
{

    /**
     * Output type depends on the marshalling format.
     */
    void encode(Conversation structure, Object output) throws MarshallingException;

    /**
     * Returns a typed structure; source may be null.
     */
    Conversation decode(Object input, Object source) throws MarshallingException;

}
