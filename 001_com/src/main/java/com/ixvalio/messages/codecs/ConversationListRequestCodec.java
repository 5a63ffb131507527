/*
 * Fixes StructureCodec to ConversationListRequest, giving typed encode and decode signatures for
 * this request structure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ConversationListRequest;

/**
 * Marshalling codec for ConversationListRequest struct
 */
public interface ConversationListRequestCodec extends StructureCodec<ConversationListRequest>
{

    /**
     * Output is an untyped target whose type depends on the format.
     */
    void encode(ConversationListRequest structure, Object output) throws MarshallingException;

    /**
     * Returns a typed request; source may be null.
     */
    ConversationListRequest decode(Object input, Object source) throws MarshallingException;

}
