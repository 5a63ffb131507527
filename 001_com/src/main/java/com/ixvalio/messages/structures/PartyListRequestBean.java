/*
 * Holds the values of a party-list request in mutable fields and pairs each field with a flag that
 * its setter raises. Cloning, comparison, hashing and text rendering are built on these fields.
 * Message routing is handled apart from the rest: its getter creates a default routing bean on
 * first use, isSetMessageRouting always answers true, and clone gives the copy its own routing
 * object. equals and the static toString read the other side only through the PartyListRequest
 * interface. The plain constructor leaves routing null until it is first read, while createDefault
 * fills it at once.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;

/**
 * PartyListRequest is bean class for PartyListRequest interface.
 **/

public class PartyListRequestBean extends AbstractStructure implements PartyListRequest {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Raised by setPLReqID even when the value passed is null; no method here lowers it again.
     */
    protected boolean isSetPLReqID = false;
    /**
     * Copies each non-null reference field onto the result of super.clone through its setter,
     * which also raises the copy's isSet flag. The two booleans are copied only when their flag is
     * set, so an unset false stays unset on the copy. The copy shares these reference values with
     * the original; message routing is the exception.
     */
    @Override
    public PartyListRequestBean clone() {
        PartyListRequestBean cloned = (PartyListRequestBean) super.clone();

        if(pLReqID != null) {
            cloned.setPLReqID(pLReqID);
        }
        if(isSetIsLookup ) {
            cloned.setIsLookup(isLookup );
        }
        if(requestType != null) {
            cloned.setRequestType(requestType);
        }
        if(userID != null) {
            cloned.setUserID(userID);
        }
        if(userName != null) {
            cloned.setUserName(userName);
        }
        if(userGroupID != null) {
            cloned.setUserGroupID(userGroupID);
        }
        if(userGroupName != null) {
            cloned.setUserGroupName(userGroupName);
        }
        if(profile != null) {
            cloned.setProfile(profile);
        }
        if(isSetCheckCompat ) {
            cloned.setCheckCompat(checkCompat );
        }
        if(compatSecurityID != null) {
            cloned.setCompatSecurityID(compatSecurityID);
        }
        if(query != null) {
            cloned.setQuery(query);
        }
        // Routing is cloned rather than shared, so changes made through the copy's routing do not
        // reach the original.
        if(messageRouting != null) {
            cloned.setMessageRouting(messageRouting.clone());
        }
        return cloned;
    }
    /**
     * Accepts any PartyListRequest and reads the other side through its getters. Reference fields
     * match when both are null or equal by their own equals. Their isSet flags are not compared,
     * so a field explicitly set to null matches one never set.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;

        }
        if (!(obj instanceof PartyListRequest)) {
            return false;
        }
        PartyListRequest other = (PartyListRequest)obj;

        if (pLReqID == null) {
            if ((other.getPLReqID() != null)) {
                return false;
            }
        }
        else if (!pLReqID.equals(other.getPLReqID())) {
            return false;
        }

        // For booleans both the flag and the value must match, so an unset false differs from an
        // explicitly set false.
        if (isSetIsLookup != other.isSetIsLookup()) {
            return false;
        }
        if (isLookup != other.getIsLookup()) {
            return false;
        }

        if (requestType == null) {
            if ((other.getRequestType() != null)) {
                return false;
            }
        }
        else if (!requestType.equals(other.getRequestType())) {
            return false;
        }

        if (userID == null) {
            if ((other.getUserID() != null)) {
                return false;
            }
        }
        else if (!userID.equals(other.getUserID())) {
            return false;
        }

        if (userName == null) {
            if ((other.getUserName() != null)) {
                return false;
            }
        }
        else if (!userName.equals(other.getUserName())) {
            return false;
        }

        if (userGroupID == null) {
            if ((other.getUserGroupID() != null)) {
                return false;
            }
        }
        else if (!userGroupID.equals(other.getUserGroupID())) {
            return false;
        }

        if (userGroupName == null) {
            if ((other.getUserGroupName() != null)) {
                return false;
            }
        }
        else if (!userGroupName.equals(other.getUserGroupName())) {
            return false;
        }

        if (profile == null) {
            if ((other.getProfile() != null)) {
                return false;
            }
        }
        else if (!profile.equals(other.getProfile())) {
            return false;
        }

        if (isSetCheckCompat != other.isSetCheckCompat()) {
            return false;
        }
        if (checkCompat != other.getCheckCompat()) {
            return false;
        }

        if (compatSecurityID == null) {
            if ((other.getCompatSecurityID() != null)) {
                return false;
            }
        }
        else if (!compatSecurityID.equals(other.getCompatSecurityID())) {
            return false;
        }

        if (query == null) {
            if ((other.getQuery() != null)) {
                return false;
            }
        }
        else if (!query.equals(other.getQuery())) {
            return false;
        }

        // Both sides go through getMessageRouting, which in this bean creates a default routing
        // object when none exists, so comparing can allocate and store routing on either bean.
        if (!getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }

        return true;

    }

    /**
     * Adds the superclass hash, the hash of each non-null reference field and 1 for each true
     * boolean; int addition wraps on overflow, and the order of terms does not change the sum. For
     * example, a bean with only isLookup true and no routing hashes to super.hashCode() + 1.
     */
    @Override
    public int hashCode() {

        int result = 0;
        result += super.hashCode();
        if (pLReqID != null) {
            result += pLReqID.hashCode();
        }
        result += (isLookup ? 1 : 0);

        if (requestType != null) {
            result += requestType.hashCode();
        }
        if (userID != null) {
            result += userID.hashCode();
        }
        if (userName != null) {
            result += userName.hashCode();
        }
        if (userGroupID != null) {
            result += userGroupID.hashCode();
        }
        if (userGroupName != null) {
            result += userGroupName.hashCode();
        }
        if (profile != null) {
            result += profile.hashCode();
        }
        result += (checkCompat ? 1 : 0);

        if (compatSecurityID != null) {
            result += compatSecurityID.hashCode();
        }
        if (query != null) {
            result += query.hashCode();
        }
        // Reads the field directly, so unlike equals this creates no routing object; a missing
        // routing adds 0.
        if (messageRouting != null) {
            result += messageRouting.hashCode();
        }
        return result;

    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Always writes routing first, then each other field whose isSet flag is raised, in
     * declaration order, and finally the custom-field text before the closing bracket. For
     * example, a bean with only isLookup set renders as [PartyListRequestBean|messageRouting:
     * <routing text>, isLookup: true<custom text>]. The method accepts any implementation, so the
     * simple class name printed is that of the object passed.
     */
    public static String toString(PartyListRequest partyListRequest) {

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(partyListRequest.getClass().getSimpleName());
        sb.append('|');
        // first says whether a separator is still unneeded; it turns false after routing is
        // written, so every later field is preceded by a comma and a space.
        boolean first = true;

        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Uses the getter, so rendering a PartyListRequestBean without routing creates and stores
        // a default routing object.
        sb.append(partyListRequest.getMessageRouting());
        first = false;

        if (partyListRequest.isSetPLReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("pLReqID");
            sb.append(": ");
            sb.append(partyListRequest.getPLReqID());
            first = false;
        }

        if (partyListRequest.isSetIsLookup()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("isLookup");
            sb.append(": ");
            sb.append(partyListRequest.getIsLookup());
            first = false;
        }

        if (partyListRequest.isSetRequestType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("requestType");
            sb.append(": ");
            sb.append(partyListRequest.getRequestType());
            first = false;
        }

        if (partyListRequest.isSetUserID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("userID");
            sb.append(": ");
            sb.append(partyListRequest.getUserID());
            first = false;
        }

        if (partyListRequest.isSetUserName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("userName");
            sb.append(": ");
            sb.append(partyListRequest.getUserName());
            first = false;
        }

        if (partyListRequest.isSetUserGroupID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("userGroupID");
            sb.append(": ");
            sb.append(partyListRequest.getUserGroupID());
            first = false;
        }

        if (partyListRequest.isSetUserGroupName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("userGroupName");
            sb.append(": ");
            sb.append(partyListRequest.getUserGroupName());
            first = false;
        }

        if (partyListRequest.isSetProfile()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("profile");
            sb.append(": ");
            sb.append(partyListRequest.getProfile());
            first = false;
        }

        if (partyListRequest.isSetCheckCompat()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("checkCompat");
            sb.append(": ");
            sb.append(partyListRequest.getCheckCompat());
            first = false;
        }

        if (partyListRequest.isSetCompatSecurityID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("compatSecurityID");
            sb.append(": ");
            sb.append(partyListRequest.getCompatSecurityID());
            first = false;
        }

        if (partyListRequest.isSetQuery()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("query");
            sb.append(": ");
            sb.append(partyListRequest.getQuery());
            first = false;
        }

        // customFieldsToString comes from the superclass; its text sits directly after the last
        // field and before the closing bracket.
        sb.append(customFieldsToString(partyListRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();

    }

    @Override
    public boolean isSetPLReqID() {
        return isSetPLReqID;
    }

    protected PLReqID pLReqID = null;

    /**
     * Has no initializer, so it starts false, like every other isSet flag here, until the matching
     * setter runs.
     */
    protected boolean isSetIsLookup;
    @Override
    public PLReqID getPLReqID() {
        return pLReqID;
    }

    /**
     * Stores the reference as given, null included, and marks the field set; every setter below
     * follows the same pattern.
     */
    @Override
    public void setPLReqID(final PLReqID PLReqID) {
        this.pLReqID = PLReqID;
        isSetPLReqID = true;
    }

    @Override
    public boolean isSetIsLookup() {
        return isSetIsLookup;
    }

    /**
     * getIsLookup returns this false before any setIsLookup call, and hashCode counts it as 0.
     */
    protected boolean isLookup = false;

    protected boolean isSetRequestType;
    @Override
    public boolean getIsLookup() {
        return isLookup;
    }

    @Override
    public void setIsLookup(final boolean isLookup) {
        this.isLookup = isLookup;
        isSetIsLookup = true;
    }

    @Override
    public boolean isSetRequestType() {
        return isSetRequestType;
    }

    protected PartyListRequestType requestType = null;

    protected boolean isSetUserID;
    @Override
    public PartyListRequestType getRequestType() {
        return requestType;
    }

    @Override
    public void setRequestType(final PartyListRequestType requestType) {
        this.requestType = requestType;
        isSetRequestType = true;
    }

    @Override
    public boolean isSetUserID() {
        return isSetUserID;
    }

    protected UserID userID = null;

    protected boolean isSetUserName;
    @Override
    public UserID getUserID() {
        return userID;
    }

    @Override
    public void setUserID(final UserID userID) {
        this.userID = userID;
        isSetUserID = true;
    }

    @Override
    public boolean isSetUserName() {
        return isSetUserName;
    }

    protected String userName = null;

    protected boolean isSetUserGroupID;
    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(final String userName) {
        this.userName = userName;
        isSetUserName = true;
    }

    @Override
    public boolean isSetUserGroupID() {
        return isSetUserGroupID;
    }

    protected UserGroupID userGroupID = null;

    protected boolean isSetUserGroupName;
    @Override
    public UserGroupID getUserGroupID() {
        return userGroupID;
    }

    @Override
    public void setUserGroupID(final UserGroupID userGroupID) {
        this.userGroupID = userGroupID;
        isSetUserGroupID = true;
    }

    @Override
    public boolean isSetUserGroupName() {
        return isSetUserGroupName;
    }

    protected String userGroupName = null;

    protected boolean isSetProfile;
    @Override
    public String getUserGroupName() {
        return userGroupName;
    }

    @Override
    public void setUserGroupName(final String userGroupName) {
        this.userGroupName = userGroupName;
        isSetUserGroupName = true;
    }

    @Override
    public boolean isSetProfile() {
        return isSetProfile;
    }

    protected Profile profile = null;

    protected boolean isSetCheckCompat;
    @Override
    public Profile getProfile() {
        return profile;
    }

    @Override
    public void setProfile(final Profile profile) {
        this.profile = profile;
        isSetProfile = true;
    }

    @Override
    public boolean isSetCheckCompat() {
        return isSetCheckCompat;
    }

    protected boolean checkCompat = false;

    protected boolean isSetCompatSecurityID;
    @Override
    public boolean getCheckCompat() {
        return checkCompat;
    }

    @Override
    public void setCheckCompat(final boolean checkCompat) {
        this.checkCompat = checkCompat;
        isSetCheckCompat = true;
    }

    @Override
    public boolean isSetCompatSecurityID() {
        return isSetCompatSecurityID;
    }

    protected SecurityID compatSecurityID = null;

    protected boolean isSetQuery;
    @Override
    public SecurityID getCompatSecurityID() {
        return compatSecurityID;
    }

    @Override
    public void setCompatSecurityID(final SecurityID compatSecurityID) {
        this.compatSecurityID = compatSecurityID;
        isSetCompatSecurityID = true;
    }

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
    public void setQuery(final Query query) {
        this.query = query;
        isSetQuery = true;
    }

    /**
     * Always true, whether or not setMessageRouting was called, because the getter supplies
     * routing on demand.
     */
    @Override
    public boolean isSetMessageRouting() {
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
     * Creates a MessageRoutingBean on the first read and keeps it, so repeated calls return the
     * same object and the result is never null.
     */
    @Override
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * Accepts null; the next getMessageRouting call then creates a fresh default routing bean.
     */
    @Override
    public void setMessageRouting(final MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }

    /**
     * Returns 47, the PartyListRequest_CODEC_TYPE constant.
     */
    @Override
    public short getCodecType() {
        return PartyListRequest_CODEC_TYPE;
        }

    /**
     * Fills routing from MessageRoutingBean.createDefault, which the plain constructor does not
     * do. No other field is set, so every other isSet check still returns false.
     */
    public static PartyListRequestBean createDefault() {
        final PartyListRequestBean value = new PartyListRequestBean();
        // initialize it with the defaults
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
