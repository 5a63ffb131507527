/*
 * Declares five chat hooks: one yields a Distrib for a ChatAction, two give yes/no decisions about
 * a sender or a notification target, one returns a Conversation given one, and one may produce a
 * ConversationID.
 */
package com.ixvalio.ibus.chat;

import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.User;

public interface ChatProvider {
	Distrib getParticipants(ChatAction chatAction);

	boolean isAllowed(UserID fromID, ChatAction chatAction, Conversation conversation);

	boolean isValidTarget(User notifier, User target, ChatNotificationType notification, Conversation conversation);

	Conversation enrichConversation(Conversation conversation, ChatAction chatAction);

	/**
	 * Callers must handle a null result, which the default provider always returns.
	 */
	ConversationID tryGenerateConversationID(ChatAction chatAction);

}
