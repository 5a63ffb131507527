/*
 * Holds a user status list request message: an optional request id, request type, query and user
 * id, plus a message routing that is created lazily. Each field pairs a value with an isSet flag
 * that its setter turns on and nothing here turns off. toString prints a field only when its flag
 * is on, while equals and hashCode look at the values alone. equals and toString read the other
 * object through the UserStatusListRequest interface, and clone copies fields through the same
 * setters, so the copy's flags follow the values it received.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.UserStatusListRequestType;

/***********************************************************************
 * UserStatusListRequest class.
 **********************************************************************/

public class UserStatusListRequestBean extends AbstractStructure
    implements UserStatusListRequest {
    private static final long serialVersionUID = 10275539472837495L;
    
    /**
     * USLReqID optional field.
     *
     * @see isSetUSLReqID()
     *
     * @see getUSLReqID()
     *
     * @see setUSLReqID()
     */
    protected boolean isSetUSLReqID = false;
    protected USLReqID uSLReqID = null;
    
    /**
     * RequestType field.
     *
     * @see isSetRequestType()
     *
     * @see getRequestType()
     *
     * @see setRequestType()
     */
    protected boolean isSetRequestType = false;
    protected UserStatusListRequestType requestType = null;
    
    /**
     * Query field.
     *
     * @see isSetQuery()
     *
     * @see getQuery()
     *
     * @see setQuery()
     */
    protected boolean isSetQuery = false;
    protected Query query = null;
   
    /**
     * UserID optional field.
     *
     * @see isSetUserID()
     *
     * @see getUserID()
     *
     * @see setUserID()
     */
    protected boolean isSetUserID = false;
    protected UserID userID = null;
    
    
    /*
     * Default constructor.
     */
    public UserStatusListRequestBean() {
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("static-method")
    public short getCodecType() {
        // Returns 270, the constant declared on UserStatusListRequest; it is one below the 271
        // used by UserStatusList.
        return UserStatusListRequest_CODEC_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSetMessageRouting(){
		// Routing always counts as set, because getMessageRouting creates a routing object
		// whenever none exists.
		return true;
	}
    
    @Override
    public UserStatusListRequestBean clone() {
        // Starts from super.clone(), then passes each non-null field through its setter, which
        // marks that field as set on the copy. The four fields are copied as the same object
        // references; only the routing gets a new object.
        final UserStatusListRequestBean cloned = (UserStatusListRequestBean)super.clone();
        
        if ( this.uSLReqID != null) {
            cloned.setUSLReqID( this.uSLReqID);
        }
        if ( this.requestType != null) {
            cloned.setRequestType( this.requestType);
        }
        if ( this.query != null) {
            cloned.setQuery( this.query);
        }
        if ( this.userID != null) {
            cloned.setUserID( this.userID);
        }
        
        // The routing gets its own clone, so changes to it on the copy leave this object's routing
        // as it was. Reading the field directly also means no routing is created here.
        if (this.messageRouting != null) {
            cloned.setMessageRouting(this.messageRouting.clone());
        }
        
        return cloned;
    }
    
    @Override
    public boolean equals(final Object obj) {
    	if (this == obj) {
            return true;
        }
        // Any UserStatusListRequest implementation can equal this bean, because it is compared
        // only through its getters.
        if (!(obj instanceof UserStatusListRequest)) {
            return false;
        }
        final UserStatusListRequest other = (UserStatusListRequest)obj;

        // A field matches when both sides are null or when equals holds. isSet flags are not
        // compared, so a field explicitly set to null equals one that was never set.
        if (this.uSLReqID == null) {
            if (other.getUSLReqID() != null) {
                return false;
            }
        }else if (!this.uSLReqID.equals( other.getUSLReqID())) {
            return false;
        }
        if (this.requestType == null) {
            if (other.getRequestType() != null) {
                return false;
            }
        }else if (!this.requestType.equals( other.getRequestType())) {
            return false;
        }
        if (this.query == null) {
            if (other.getQuery() != null) {
                return false;
            }
        }else if (!this.query.equals( other.getQuery())) {
            return false;
        }
        if (this.userID == null) {
            if (other.getUserID() != null) {
                return false;
            }
        }else if (!this.userID.equals( other.getUserID())) {
            return false;
        }
        // getMessageRouting creates a routing object on this bean if it has none, so calling
        // equals can change this object's state.
        if (!this.getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Sums the superclass hash and the hash of each non-null field. Addition gives the same
        // total in any order, and overflow wraps around as usual for int.
        int result = 0;
        
        result += super.hashCode();
        if (this.uSLReqID != null) {
            result += this.uSLReqID.hashCode();
        }
        if (this.requestType != null) {
            result += this.requestType.hashCode();
        }
        if (this.query != null) {
            result += this.query.hashCode();
        }
        if (this.userID != null) {
            result += this.userID.hashCode();
        }
        // Reads the field rather than calling the getter, so hashing creates no routing object; a
        // null routing adds nothing.
        if (this.messageRouting != null) {
            result += this.messageRouting.hashCode();
        }
        return result;
    }
    
    @Override
    public String toString() {
        return toString( this);
    }
    
    /**
     * Routing is always printed; the other fields are printed only when flagged as set, in the
     * order request id, request type, query, user id. For example, a bean where only setQuery(q)
     * was called gives "[UserStatusListRequestBean|messageRouting: " plus the routing text, then
     * ", query: " plus q's text, the custom fields text and "]".
     */
    public static String toString(final UserStatusListRequest userStatusListRequest) {
        final StringBuilder sb = new StringBuilder();

        sb.append( '[');
        sb.append( userStatusListRequest.getClass().getSimpleName());
        sb.append( '|');

        // first decides whether a ", " separator is needed, so only fields after the first printed
        // one are preceded by it.
        boolean first = true;
        
        if (true){
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "messageRouting");
            sb.append( ": ");
            // On this bean, getMessageRouting creates a routing object if none exists, so printing
            // can change the object.
            sb.append( userStatusListRequest.getMessageRouting());
            first = false;
        }
        
        if (userStatusListRequest.isSetUSLReqID()) {
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "uSLReqID");
            sb.append( ": ");
            sb.append( userStatusListRequest.getUSLReqID());
            first = false;
        }
        
        if (userStatusListRequest.isSetRequestType()) {
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "requestType");
            sb.append( ": ");
            sb.append( userStatusListRequest.getRequestType());
            first = false;
        }
        
        if (userStatusListRequest.isSetQuery()) {
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "query");
            sb.append( ": ");
            sb.append( userStatusListRequest.getQuery());
            first = false;
        }
        
        if (userStatusListRequest.isSetUserID()) {
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "userID");
            sb.append( ": ");
            sb.append( userStatusListRequest.getUserID());
            first = false;
        }

        
        // Custom fields come after every named field and before the closing bracket.
        sb.append( customFieldsToString( userStatusListRequest.getCustomFields()));

        sb.append( ']');

        return sb.toString();
    }
    
    // ================
    // USLReqID fields
    // ================
    @Override
	public boolean isSetUSLReqID() {
        return isSetUSLReqID;
    }
    
	@Override
	public USLReqID getUSLReqID() {
        return uSLReqID;
    }

	@Override
	public void setUSLReqID(final USLReqID uslReqID) {
        // Marks the field as set even when uslReqID is null, so toString will then print
        // "uSLReqID: null".
        this.uSLReqID = uslReqID;
        isSetUSLReqID = true;
    }
	
	// =================
	// RequestType fields
	// =================
	@Override
    public boolean isSetRequestType() {
        return isSetRequestType;
    }
    
	@Override
	public UserStatusListRequestType getRequestType() {
        return requestType;
    }

	@Override
	public void setRequestType(final UserStatusListRequestType requestType) {
        // A null argument still turns the flag on, the same as in every setter here.
        this.requestType = requestType;
        isSetRequestType = true;
    }

	// =================
	// Query fields
	// =================
	@Override
    public boolean isSetQuery() {
        return isSetQuery;
    }
    
	@Override
	public Query getQuery() {
        return query;
    }

	@Override
	public void setQuery(final Query query) {
        this.query = query;
        isSetQuery = true;
    }
	
	// =================
	// UserID fields
	// =================
	@Override
    public boolean isSetUserID() {
        return isSetUserID;
    }
    
	@Override
	public UserID getUserID() {
        return userID;
    }

	@Override
	public void setUserID(final UserID userID) {
        this.userID = userID;
        isSetUserID = true;
    }

    /**
     * Null until it is set or first read through getMessageRouting, which then fills it with a new
     * MessageRoutingBean.
     */
    protected MessageRouting messageRouting = null;

    @Override
    public MessageRouting getMessageRouting() {
        if (this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(final MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }
    
    /**
     * Creates default implementation of the UserStatusListRequest
     * object. All mandatory fields are created with default or
     * predefined values and all optional fields are not set.
     *
     * @return Default implementation of the UserStatusListRequest object.
     */
    public static UserStatusListRequestBean createDefault() {
        final UserStatusListRequestBean value = new UserStatusListRequestBean();

        // Only the routing is filled in, so all four optional fields start unset and null.
        value.setMessageRouting( MessageRoutingBean.createDefault());
        
        return value;
    }
}
