/*
 * Helpers for Conversation objects: an active check against CLOSE status, a bean-style string
 * form, and a copy into a new ConversationBean through ConversationDuplicator.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.duplicator.ConversationDuplicator;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ConversationBean;

public class ConversationUtil {

    /**
     * @return true if Conversation is not in state CLOSE
     */
    public static boolean isActive(final Conversation conversation) {
        if (conversation.getConversationStatus() != ConversationStatus.CLOSE()) {
            return true;
        } else {
            return false;
        }
    }

    public static String toConversationBeanString(final Conversation conversation) {
        return ConversationBean.toString(conversation);
    }

    public static Conversation toConversationBean(final Conversation conversation) {
        // The copy target is always a new ConversationBean, whatever Conversation implementation
        // was passed in.
        final Conversation copiedConversation = new ConversationBean();
        ConversationDuplicator.instance.copyFields(conversation, copiedConversation, false);
        return copiedConversation;
    }

}
