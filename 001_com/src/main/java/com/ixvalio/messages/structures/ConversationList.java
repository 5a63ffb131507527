/*
 * Declares a message that returns a list of conversations together with a request ID of the
 * ConvLReqID type that ConversationListRequest also carries, a QueryStatus, a last-packet flag and
 * a reason text. Each scalar field comes as an isSet, get and set trio, so callers can tell a
 * field never set from one set to null or false. The list adds count, membership, replace, append,
 * add and remove calls.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.QueryStatus;

import java.util.List;

public interface ConversationList extends com.ixvalio.messages.Message {

    /**
     * Fixed type tag that the bean's getCodecType returns.
     */
    public static final short ConversationList_CODEC_TYPE = 358;

    public ConversationList clone();

    public boolean isSetConvLReqID();

    public ConvLReqID getConvLReqID();

    public void setConvLReqID( ConvLReqID convLReqID );

    public boolean isSetConversations();

    public void setConversations( List<Conversation> values );

    public int getConversationCount();

    public boolean hasConversation( Conversation elt );

    public List<Conversation> getConversations();

    public void setConversation( Conversation elt );

    public void appendConversations( List<Conversation> values );

    public void addConversation( Conversation elt );

    public void removeConversation( Conversation elt );

    public boolean isSetStatus();

    public QueryStatus getStatus();

    public void setStatus( QueryStatus status );

    public boolean isSetLastPacket();

    public boolean getLastPacket();

    public void setLastPacket( boolean lastPacket );

    public boolean isSetReason();

    public String getReason();

    public void setReason( String reason );

}
