/*
 * Carries the fields of a party list request in a poolable object: eleven optional fields, each
 * stored next to a private isSet flag that its setter raises, plus a routing object built on
 * demand. recycle() returns all of them to unset for reuse, and clone() copies every value and
 * flag into a fresh instance. toString() walks the fields in declaration order, always printing
 * the routing and printing the rest only when flagged.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.PartyListRequest;

public class ReusablePartyListRequest extends ReusableCustomField implements PartyListRequest {

    @Override
    public void recycle() {
        // Runs the parent's recycle before clearing this class's eleven fields and the routing;
        // the order of the resets does not matter since none reads another.
        super.recycle();

        this.isSetPLReqID = false;
        this.pLReqID = null;

        this.isSetIsLookup = false;
        // Primitive values go back to false, the value a new instance starts with, so a recycled
        // request looks like a freshly made one.
        this.isLookup = false;

        this.isSetRequestType = false;
        this.requestType = null;

        this.isSetUserID = false;
        this.userID = null;

        this.isSetUserName = false;
        this.userName = null;

        this.isSetUserGroupID = false;
        this.userGroupID = null;

        this.isSetUserGroupName = false;
        this.userGroupName = null;

        this.isSetProfile = false;
        this.profile = null;

        this.isSetCheckCompat = false;
        this.checkCompat = false;

        this.isSetCompatSecurityID = false;
        this.compatSecurityID = null;

        this.isSetQuery = false;
        this.query = null;

        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }

    /**
     * The setter raises this even when given null, and only recycle() lowers it, so a field once
     * set is reported as set, and printed, until the object is recycled.
     */
    private boolean isSetPLReqID;
    @Override
    public boolean isSetPLReqID() {
        return isSetPLReqID;
    }

    protected PLReqID pLReqID = null;
    @Override
    public PLReqID getPLReqID() {
        return pLReqID;
    }
    @Override
    public void setPLReqID(PLReqID value) {
        pLReqID = value;
        isSetPLReqID = true;
    }

    private boolean isSetIsLookup;
    @Override
    public boolean isSetIsLookup() {
        return isSetIsLookup;
    }

    /**
     * On its own, a false here cannot show whether the request said false or said nothing;
     * isSetIsLookup answers that, and toString prints the value only when it was set.
     */
    protected boolean isLookup = false;
    @Override
    public boolean getIsLookup() {
        return isLookup;
    }
    @Override
    public void setIsLookup(boolean value) {
        isLookup = value;
        isSetIsLookup = true;
    }

    private boolean isSetRequestType;
    @Override
    public boolean isSetRequestType() {
        return isSetRequestType;
    }

    /**
     * Like the other object fields, stored as given with no check on the value.
     */
    protected PartyListRequestType requestType = null;
    @Override
    public PartyListRequestType getRequestType() {
        return requestType;
    }
    @Override
    public void setRequestType(PartyListRequestType value) {
        requestType = value;
        isSetRequestType = true;
    }

    private boolean isSetUserID;
    @Override
    public boolean isSetUserID() {
        return isSetUserID;
    }

    protected UserID userID = null;
    @Override
    public UserID getUserID() {
        return userID;
    }
    @Override
    public void setUserID(UserID value) {
        userID = value;
        isSetUserID = true;
    }

    private boolean isSetUserName;
    @Override
    public boolean isSetUserName() {
        return isSetUserName;
    }

    /**
     * Kept apart from userID: nothing here requires either one or keeps the two consistent, and
     * the same holds for userGroupName and userGroupID.
     */
    protected String userName = null;
    @Override
    public String getUserName() {
        return userName;
    }
    @Override
    public void setUserName(String value) {
        userName = value;
        isSetUserName = true;
    }

    private boolean isSetUserGroupID;
    @Override
    public boolean isSetUserGroupID() {
        return isSetUserGroupID;
    }

    protected UserGroupID userGroupID = null;
    @Override
    public UserGroupID getUserGroupID() {
        return userGroupID;
    }
    @Override
    public void setUserGroupID(UserGroupID value) {
        userGroupID = value;
        isSetUserGroupID = true;
    }

    private boolean isSetUserGroupName;
    @Override
    public boolean isSetUserGroupName() {
        return isSetUserGroupName;
    }

    protected String userGroupName = null;
    @Override
    public String getUserGroupName() {
        return userGroupName;
    }
    @Override
    public void setUserGroupName(String value) {
        userGroupName = value;
        isSetUserGroupName = true;
    }

    private boolean isSetProfile;
    @Override
    public boolean isSetProfile() {
        return isSetProfile;
    }

    protected Profile profile = null;
    @Override
    public Profile getProfile() {
        return profile;
    }
    @Override
    public void setProfile(Profile value) {
        profile = value;
        isSetProfile = true;
    }

    private boolean isSetCheckCompat;
    @Override
    public boolean isSetCheckCompat() {
        return isSetCheckCompat;
    }

    /**
     * Independent of compatSecurityID: setting one neither sets nor checks the other.
     */
    protected boolean checkCompat = false;
    @Override
    public boolean getCheckCompat() {
        return checkCompat;
    }
    @Override
    public void setCheckCompat(boolean value) {
        checkCompat = value;
        isSetCheckCompat = true;
    }

    private boolean isSetCompatSecurityID;
    @Override
    public boolean isSetCompatSecurityID() {
        return isSetCompatSecurityID;
    }

    protected SecurityID compatSecurityID = null;
    @Override
    public SecurityID getCompatSecurityID() {
        return compatSecurityID;
    }
    @Override
    public void setCompatSecurityID(SecurityID value) {
        compatSecurityID = value;
        isSetCompatSecurityID = true;
    }

    private boolean isSetQuery;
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
    public void setQuery(Query value) {
        query = value;
        isSetQuery = true;
    }

    /**
     * messageRouting and its flag are cleared in recycle(), like the other fields.
     */
    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected MessageRouting messageRouting;
    @Override
    public MessageRouting getMessageRouting() {
        // The bean is made lazily on the first read and kept, so later reads return the same
        // instance; this path never raises the set flag.
        if( messageRouting == null){
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    @Override
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }
    
    @Override
	public ReusablePartyListRequest clone() {
        // Returns a new request holding the same fields, flags, routing and custom fields, so
        // recycling or changing one leaves the other alone.
        final ReusablePartyListRequest copy = new ReusablePartyListRequest();
        // Custom fields are copied first, then each value and its flag in the same order recycle()
        // resets them.
        copy.copyCustomFieldsFrom(this);
        copy.isSetPLReqID = isSetPLReqID;
        copy.pLReqID = pLReqID;
        copy.isSetIsLookup = isSetIsLookup;
        copy.isLookup = isLookup;
        copy.isSetRequestType = isSetRequestType;
        copy.requestType = requestType;
        copy.isSetUserID = isSetUserID;
        copy.userID = userID;
        copy.isSetUserName = isSetUserName;
        copy.userName = userName;
        copy.isSetUserGroupID = isSetUserGroupID;
        copy.userGroupID = userGroupID;
        copy.isSetUserGroupName = isSetUserGroupName;
        copy.userGroupName = userGroupName;
        copy.isSetProfile = isSetProfile;
        copy.profile = profile;
        copy.isSetCheckCompat = isSetCheckCompat;
        copy.checkCompat = checkCompat;
        copy.isSetCompatSecurityID = isSetCompatSecurityID;
        copy.compatSecurityID = compatSecurityID;
        copy.isSetQuery = isSetQuery;
        copy.query = query;
        copy.isSetMessageRouting = isSetMessageRouting;
        // The routing reference itself is copied, so when a routing object exists both requests
        // point at the same instance; with null here, the copy makes its own on first read.
        copy.messageRouting = messageRouting;
        return copy;
    }
    
    @Override
    public String toString(){
    	return toString(this);
    }
    
	static public String toString(ReusablePartyListRequest reusablePartyListRequest) {

		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusablePartyListRequest.getClass().getSimpleName());
		sb.append('|');
		// Stays true only until the routing is written just below, so every flagged field after it
		// is preceded by a comma.
		boolean first = true;

		//mandatory field
		if( !first ){
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		// Reading the routing here creates it when absent, so printing a request with no routing
		// set leaves a bean in the field.
		sb.append(reusablePartyListRequest.getMessageRouting());
		first = false;

		// Example: with isLookup set to true and setUserName(null) called, the text continues
		// messageRouting: M, isLookup: true, userName: null, since a null value still has its flag
		// raised and StringBuilder prints it as null.
		if (reusablePartyListRequest.isSetPLReqID()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("pLReqID");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getPLReqID());
			first = false;
		}

		if (reusablePartyListRequest.isSetIsLookup()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("isLookup");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getIsLookup());
			first = false;
		}

		if (reusablePartyListRequest.isSetRequestType()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("requestType");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getRequestType());
			first = false;
		}

		if (reusablePartyListRequest.isSetUserID()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("userID");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getUserID());
			first = false;
		}

		if (reusablePartyListRequest.isSetUserName()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("userName");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getUserName());
			first = false;
		}

		if (reusablePartyListRequest.isSetUserGroupID()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("userGroupID");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getUserGroupID());
			first = false;
		}

		if (reusablePartyListRequest.isSetUserGroupName()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("userGroupName");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getUserGroupName());
			first = false;
		}

		if (reusablePartyListRequest.isSetProfile()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("profile");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getProfile());
			first = false;
		}

		// Booleans print as true or false; an unset checkCompat is left out even though it reads
		// false.
		if (reusablePartyListRequest.isSetCheckCompat()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("checkCompat");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getCheckCompat());
			first = false;
		}

		if (reusablePartyListRequest.isSetCompatSecurityID()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("compatSecurityID");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getCompatSecurityID());
			first = false;
		}

		if (reusablePartyListRequest.isSetQuery()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("query");
			sb.append(": ");
			sb.append(reusablePartyListRequest.getQuery());
			first = false;
		}

		// No separator is added before the custom fields, so whatever separates them from the last
		// field must come from customFieldsToString.
		sb.append(customFieldsToString(reusablePartyListRequest.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}
	
	@Override
	public short getCodecType() {
		// Returned unchanged on every call; each message class in this package has its own value.
		return 47;
	}

}
