/*
 * Declares the request side of a conversation list exchange: a request ID of the ConvLReqID type
 * that ConversationList also carries, a request type, a query, user, conversation and client
 * conversation IDs, a partition name and a fetch-versions flag. Each field comes as an isSet, get
 * and set trio, so an implementation can tell a field never set from one set to null or false.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;

public interface ConversationListRequest extends com.ixvalio.messages.Message {

    /**
     * Type tag that the bean's getCodecType returns, one below ConversationList's 358.
     */
    public static final short ConversationListRequest_CODEC_TYPE = 357;

    public ConversationListRequest clone();

    public boolean isSetConvLReqID();

    public ConvLReqID getConvLReqID();

    public void setConvLReqID(ConvLReqID convLReqID );

    public boolean isSetRequestType();

    public ConversationListRequestType getRequestType();

    public void setRequestType(ConversationListRequestType requestType);

    public boolean isSetQuery();

    public Query getQuery();

    public void setQuery(Query query);

    public boolean isSetUserID();

    public UserID getUserID();

    public void setUserID(UserID userID);

    public boolean isSetConversationID();

    public ConversationID getConversationID();

    public void setConversationID(ConversationID conversationID);

    public boolean isSetClientConversationID();

    public ClientConversationID getClientConversationID();

    public void setClientConversationID(ClientConversationID clientConversationID);

    public boolean isSetPartitionName();

    public String getPartitionName();

    public void setPartitionName( String partitionName);

    public boolean isSetFetchVersions();

    public boolean getFetchVersions();

    public void setFetchVersions(boolean fetchVersions);
}
