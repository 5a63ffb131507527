/*
 * Pass-through ChatProvider: participants come straight from the action's own Distrib, every
 * sender and target check passes, conversations come back unchanged, and no conversation ID is
 * ever generated.
 */
package com.ixvalio.ibus.chat;

import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.User;

public class DefaultChatProvider implements ChatProvider {
	@Override
	public Distrib getParticipants(ChatAction chatAction) {
		// Dereferences chatAction, so a null action throws NullPointerException here.
		return chatAction.getDistrib();
	}

	@Override
	public boolean isAllowed(UserID fromID, ChatAction chatAction, Conversation conversation) {
		// Accepts any sender, action and conversation; none of the arguments are inspected, so
		// nulls pass too.
		return true;
	}

	@Override
	public boolean isValidTarget(User notifier, User target, ChatNotificationType notification, Conversation conversation) {
		return  true;
	}

	@Override
	public Conversation enrichConversation(Conversation conversation, ChatAction chatAction) {
		// Returns the very instance it was given, including null, without adding anything.
		return conversation;
	}

	/**
	 * This default implementation generates no conversation ID and always returns null.
	 */
	@Override
	public ConversationID tryGenerateConversationID(ChatAction chatAction) {
		return null;
	}

}
