/*
 * Builds one chat action whose distribution holds a single manual endpoint, plus an empty
 * conversation, and calls each of the provider's five policy methods once.
 */
package com.ixvalio.ibus.chat;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.ChatActionBean;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Distrib;

import org.junit.Test;

/**
 * The default chat policy: the participants are the action's distribution, everyone may chat with everyone, the
 * conversation passes unchanged and no conversation ID is made here.
 */
public class DefaultChatProviderTest {

    @Test
    public void permissivePolicy() {
        ChatProvider provider = new DefaultChatProvider();
        UserID alice = UserID.createUserID("alice");
        Distrib distrib = STMessageFactory.newDistrib();
        distrib.addEndPoint(STMessageFactory.newDistribEndPoint(UserID.createUserID("bob"), EndPointType.MANUAL()));
        ChatAction action = new ChatActionBean();
        action.setDistrib(distrib);
        Conversation conversation = STMessageFactory.newConversation();

        // assertSame shows that the participants are the action's own Distrib instance, not a
        // copy.
        assertSame(distrib, provider.getParticipants(action));
        assertTrue(provider.isAllowed(alice, action, conversation));
        assertTrue(provider.isValidTarget(STMessageFactory.newUser(alice, "Alice"),
                STMessageFactory.newUser(UserID.createUserID("bob"), "Bob"), ChatNotificationType.INVITATION(), conversation));
        // The very same conversation instance comes back, with nothing added.
        assertSame(conversation, provider.enrichConversation(conversation, action));
        // A null result means this provider makes no conversation ID.
        assertNull(provider.tryGenerateConversationID(action));
    }
}
