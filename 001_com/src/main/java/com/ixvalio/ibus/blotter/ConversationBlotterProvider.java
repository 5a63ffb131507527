/*
 * Declares the lookups a conversation blotter offers: by query, by conversation ID, or by owning
 * user plus client conversation ID, each taking a flag that asks for versions and returning a
 * list.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Conversation;

import java.util.List;

public interface ConversationBlotterProvider {

    List<Conversation> getConversationsByQuery(Query query, boolean fetchVersions);

    List<Conversation> getConversationByID(ConversationID conversationID, boolean fetchVersions);

    /**
     * The user ID and the client conversation ID are passed together, so the client ID is looked
     * up within that user.
     */
    List<Conversation> getConversationByID(UserID userID, ClientConversationID clientConversationID,
            boolean fetchVersions);

}
