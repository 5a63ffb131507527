/*
 * Declares a chat action message as a set of properties, each with an isSet query, a getter and a
 * setter, along with a typed clone. ChatAction_CODEC_TYPE fixes the codec type at 91, and an
 * implementation is expected to keep the same isSet flag convention for every property.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;

/**
 * Data structure, having a chat action.
 */
public interface ChatAction extends Message
{

    // Codec type
    static final short ChatAction_CODEC_TYPE = 91;



	/**
	 * clone is narrowed to return ChatAction, so a copy needs no cast.
	 */
	ChatAction clone();
   


    boolean isSetChatActionID() ;


    ChatActionID getChatActionID();


    void setChatActionID(final ChatActionID chatActionID);


    boolean isSetConversationID() ;


    ConversationID getConversationID();


    void setConversationID(final ConversationID conversationID);


    boolean isSetClientConversationID() ;


    ClientConversationID getClientConversationID();


    void setClientConversationID(final ClientConversationID clientConversationID);


    boolean isSetText() ;


    String getText();


    void setText(final String text);


    boolean isSetSubject() ;


    String getSubject();


    void setSubject(final String subject);


    boolean isSetTime() ;


    DateField getTime();


    void setTime(final DateField time);


    boolean isSetType() ;


    ChatActionType getType();


    void setType(final ChatActionType type);


    /**
     * Distrib is the same structure type that Channel carries.
     */
    boolean isSetDistrib() ;


    Distrib getDistrib();


    void setDistrib(final Distrib distrib);

}
