/*
 * Implements ConversationListRequest as a mutable bean in which each field has a boolean isSet
 * flag. The setter raises that flag even for a null value, and no method in this class lowers it.
 * Message routing is created lazily by getMessageRouting, so equals, toString and
 * isSetMessageRouting can treat it as always present. clone passes the field values across as the
 * same references and clones only the routing. equals compares values through the other side's
 * getters, and toString lists only fields whose flag is raised.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;

@SuppressWarnings("unchecked")
public class ConversationListRequestBean
        extends com.ixvalio.messages.AbstractStructure
        implements ConversationListRequest {

    private static final long serialVersionUID = 10275539472837495L;

    public ConversationListRequestBean() {
    }






    /**
     * Raised by setConvLReqID; toString reads it, while equals and hashCode look only at the
     * value.
     */
    protected boolean isSetConvLReqID;

    @Override
    public ConversationListRequestBean clone() {
        // The copy comes from super.clone(); each non-null field is then set again through its
        // setter, which raises the clone's isSet flag for it, while the value objects stay the
        // same references as here.
        final ConversationListRequestBean cloned = (ConversationListRequestBean) super.clone();
        if ( this.convLReqID != null )
            cloned.setConvLReqID( this.convLReqID );
        if ( this.requestType != null )
            cloned.setRequestType( this.requestType );
        if ( this.query != null )
            cloned.setQuery( this.query );
        if ( this.userID != null )
            cloned.setUserID( this.userID );
        if ( this.conversationID != null )
            cloned.setConversationID( this.conversationID );
        if ( this.clientConversationID != null )
            cloned.setClientConversationID( this.clientConversationID );
        if ( this.partitionName != null )
            cloned.setPartitionName( this.partitionName );
        // fetchVersions is a primitive, so its flag, not a null check, decides whether it is
        // copied.
        if ( this.isSetFetchVersions )
            cloned.setFetchVersions( this.fetchVersions );
        // Routing is the only field cloned, so later changes to the copy's routing object don't
        // reach this request.
        if ( this.messageRouting != null )
            cloned.setMessageRouting( this.messageRouting.clone() );
        return cloned;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj )
            return true;
        // Any ConversationListRequest implementation can be compared; its fields are read through
        // its getters.
        if ( ! ( obj instanceof ConversationListRequest ) )
            return false;
        final ConversationListRequest other = (ConversationListRequest)obj;

        // Each object field uses a null-safe check: null matches only null, and otherwise the
        // value's own equals decides.
        if ( this.convLReqID == null ) {
            if ( other.getConvLReqID() != null )
                return false;
        }
        else if ( ! this.convLReqID.equals(other.getConvLReqID()) )
            return false;

        if ( this.requestType == null ) {
            if ( other.getRequestType() != null )
                return false;
        }
        else if ( ! this.requestType.equals(other.getRequestType()) )
            return false;

        if ( this.query == null ) {
            if ( other.getQuery() != null )
                return false;
        }
        else if ( ! this.query.equals(other.getQuery()) )
            return false;

        if ( this.userID == null ) {
            if ( other.getUserID() != null )
                return false;
        }
        else if ( ! this.userID.equals(other.getUserID()) )
            return false;

        if ( this.conversationID == null ) {
            if ( other.getConversationID() != null )
                return false;
        }
        else if ( ! this.conversationID.equals(other.getConversationID()) )
            return false;

        if ( this.clientConversationID == null ) {
            if ( other.getClientConversationID() != null )
                return false;
        }
        else if ( ! this.clientConversationID.equals(other.getClientConversationID()) )
            return false;

        if ( this.partitionName == null ) {
            if ( other.getPartitionName() != null )
                return false;
        }
        else if ( ! this.partitionName.equals(other.getPartitionName()) )
            return false;

        // fetchVersions is the only field whose isSet flag is compared, so a request given
        // setFetchVersions(false) differs from one never set, though both read false.
        if ( this.isSetFetchVersions != other.isSetFetchVersions() )
            return false;
        if ( this.fetchVersions != other.getFetchVersions() )
            return false;

        // getMessageRouting() creates a MessageRoutingBean when none is set, so equals can assign
        // routing to this request as a side effect.
        if ( ! getMessageRouting().equals( other.getMessageRouting() ) )
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the non-null fields and leaves the isSet flags out, so requests that
        // equals accepts give equal sums.
        int result = 0;
        result += super.hashCode();

        if ( this.convLReqID != null )
            result += this.convLReqID.hashCode();
        if ( this.requestType != null )
            result += this.requestType.hashCode();
        if ( this.query != null )
            result += this.query.hashCode();
        if ( this.userID != null )
            result += this.userID.hashCode();
        if ( this.conversationID != null )
            result += this.conversationID.hashCode();
        if ( this.clientConversationID != null )
            result += this.clientConversationID.hashCode();
        if ( this.partitionName != null )
            result += this.partitionName.hashCode();
        // Adds 1 when fetchVersions is true and 0 otherwise.
        result += ( this.fetchVersions ? 1 : 0 );
        // Reads the field rather than the getter, so hashing never creates routing.
        if ( messageRouting != null )
            result += this.messageRouting.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return toString( this );
    }

    /**
     * Produces "[SimpleName|messageRouting: R, ...]", listing flagged fields in a fixed order. A
     * request with routing R, user U and fetchVersions true gives
     * "[ConversationListRequestBean|messageRouting: R, userID: U, fetchVersions: true", then the
     * custom fields text and "]".
     */
    public static String toString( com.ixvalio.messages.structures.ConversationListRequest conversationListRequest ) {

        final StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append( conversationListRequest.getClass().getSimpleName() );
        sb.append('|');

        boolean first = true;

        // first is still true, so routing gets no separator; it is always printed, and
        // getMessageRouting creates it if needed.
        if ( ! first )
            sb.append( ", " );
        sb.append( "messageRouting" );
        sb.append( ": " );
        sb.append( conversationListRequest.getMessageRouting() );
        first = false;

        // A field set to null still passes its isSet check and prints as "name: null", since
        // StringBuilder appends null as that text.
        if ( conversationListRequest.isSetConvLReqID() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "convLReqID" );
            sb.append( ": " );
            sb.append( conversationListRequest.getConvLReqID() );
            first = false;
        }

        if ( conversationListRequest.isSetRequestType() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "requestType" );
            sb.append( ": " );
            sb.append( conversationListRequest.getRequestType() );
            first = false;
        }

        if ( conversationListRequest.isSetQuery() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "query" );
            sb.append( ": " );
            sb.append( conversationListRequest.getQuery() );
            first = false;
        }

        if ( conversationListRequest.isSetUserID() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "userID" );
            sb.append( ": " );
            sb.append( conversationListRequest.getUserID() );
            first = false;
        }

        if ( conversationListRequest.isSetConversationID() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "conversationID" );
            sb.append( ": " );
            sb.append( conversationListRequest.getConversationID() );
            first = false;
        }

        if ( conversationListRequest.isSetClientConversationID() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "clientConversationID" );
            sb.append( ": " );
            sb.append( conversationListRequest.getClientConversationID() );
            first = false;
        }

        if ( conversationListRequest.isSetPartitionName() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "partitionName" );
            sb.append( ": " );
            sb.append( conversationListRequest.getPartitionName() );
            first = false;
        }

        if ( conversationListRequest.isSetFetchVersions() ) {
            if ( ! first )
                sb.append( ", " );
            sb.append( "fetchVersions" );
            sb.append( ": " );
            sb.append( conversationListRequest.getFetchVersions() );
            first = false;
        }





        // The text customFieldsToString makes from getCustomFields() comes after the named fields
        // and just before the final bracket.
        sb.append( customFieldsToString( conversationListRequest.getCustomFields() ) );

        sb.append(']');
        return sb.toString();
    }










    public boolean isSetConvLReqID() {
        return this.isSetConvLReqID;
    }


    protected com.ixvalio.messages.fields.ConvLReqID convLReqID = null;





    public com.ixvalio.messages.fields.ConvLReqID getConvLReqID() {
        return this.convLReqID;
    }





    public void setConvLReqID( com.ixvalio.messages.fields.ConvLReqID convLReqID ) {
        this.convLReqID = convLReqID;
        this.isSetConvLReqID = true;
    }

    /**
     * Raised by setRequestType even with null; no method here clears it.
     */
    protected boolean isSetRequestType;

    @Override
    public boolean isSetRequestType() {
        return isSetRequestType;
    }

    protected ConversationListRequestType requestType = null;

    @Override
    public ConversationListRequestType getRequestType() {
        return requestType;
    }

    @Override
    public void setRequestType(ConversationListRequestType requestType) {
        this.requestType = requestType;
        isSetRequestType = true;
    }

    /**
     * Raised by setQuery; equals compares only the query value, not this flag.
     */
    protected boolean isSetQuery;

    @Override
    public boolean isSetQuery() {
        return isSetQuery;
    }

    protected Query query = null;

    @Override
    public Query getQuery() {
        return query;
    }

    @Override
    public void setQuery(Query query) {
        this.query = query;
        isSetQuery = true;
    }

    protected boolean isSetUserID;

    @Override
    public boolean isSetUserID() {
        return isSetUserID;
    }

    protected UserID userID = null;

    @Override
    public UserID getUserID() {
        return this.userID;
    }

    @Override
    public void setUserID(UserID userID) {
        this.userID = userID;
        isSetUserID = true;
    }

    protected boolean isSetConversationID;

    @Override
    public boolean isSetConversationID() {
        return isSetConversationID;
    }

    protected ConversationID conversationID = null;

    @Override
    public ConversationID getConversationID() {
        return this.conversationID;
    }

    @Override
    public void setConversationID(ConversationID conversationID) {
        this.conversationID = conversationID;
        isSetConversationID = true;
    }

    protected boolean isSetClientConversationID;

    @Override
    public boolean isSetClientConversationID() {
        return isSetClientConversationID;
    }

    protected ClientConversationID clientConversationID = null;

    @Override
    public ClientConversationID getClientConversationID() {
        return clientConversationID;
    }

    @Override
    public void setClientConversationID(ClientConversationID clientConversationID) {
        this.clientConversationID = clientConversationID;
        isSetClientConversationID = true;
    }

    protected boolean isSetPartitionName;

    @Override
    public boolean isSetPartitionName() {
        return isSetPartitionName;
    }

    protected String partitionName = null;

    @Override
    public String getPartitionName() {
        return this.partitionName;
    }

    @Override
    public void setPartitionName( String partitionName ) {
        this.partitionName = partitionName;
        this.isSetPartitionName = true;
    }

    /**
     * Needed because fetchVersions is a primitive: without it, an explicit false and the default
     * false would look the same to clone, equals and toString.
     */
    protected boolean isSetFetchVersions;

    @Override
    public boolean isSetFetchVersions() {
        return this.isSetFetchVersions;
    }

    protected boolean fetchVersions = false;

    @Override
    public boolean getFetchVersions() {
        return this.fetchVersions;
    }

    @Override
    public void setFetchVersions(boolean fetchVersions ) {
        this.fetchVersions = fetchVersions;
        this.isSetFetchVersions = true;
    }
    /**
     * Always true because getMessageRouting never returns null.
     */
    public boolean isSetMessageRouting() {
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
     * Creates and keeps a default MessageRoutingBean when the field is null, including after
     * setMessageRouting(null).
     */
    @Override
    public MessageRouting getMessageRouting() {
        if ( this.messageRouting == null ) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
    }

    @Override
    public short getCodecType() {
        return ConversationListRequest_CODEC_TYPE;
    }

    /**
     * Builds a request carrying only default routing; no isSet flag is raised, so toString shows
     * just the routing and the custom fields text.
     */
    public static ConversationListRequestBean createDefault() {
        final ConversationListRequestBean value = new ConversationListRequestBean();
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }

}
