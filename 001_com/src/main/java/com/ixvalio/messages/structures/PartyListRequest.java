/*
 * Declares the contract for a party-list request message. Each field has a getter, a setter and an
 * isSet check that reports whether the setter was called, so a reader can tell an absent field
 * from one that holds a default. PartyListRequestBean implements the contract. Its equals and
 * static toString read the other object only through these methods, so any implementation can be
 * compared and printed.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;

/**
 * getter and setter methods for object PartyListRequest.
 * all the getter setter methods for the fields is present for this object PartyListRequest.
 * every field has an isSet<Field> method which tells whether its setter has been called.
 **/

public interface PartyListRequest extends Message {

    /**
     * Identifies this message kind to the codec; PartyListRequestBean.getCodecType returns this
     * value unchanged.
     */
    public static final short PartyListRequest_CODEC_TYPE = 47;
    public PartyListRequest clone();
    public boolean isSetPLReqID();
    public PLReqID getPLReqID();
    public void setPLReqID(PLReqID PLReqID);
    /**
     * isLookup and checkCompat are primitive booleans, so their getters return false when unset;
     * only the isSet check tells that apart from an explicit false.
     */
    public boolean isSetIsLookup();
    public boolean getIsLookup();
    public void setIsLookup(boolean isLookup);
    public boolean isSetRequestType();
    public PartyListRequestType getRequestType();
    public void setRequestType(PartyListRequestType requestType);
    public boolean isSetUserID();
    public UserID getUserID();
    public void setUserID(UserID userID);
    public boolean isSetUserName();
    public String getUserName();
    public void setUserName(String userName);
    public boolean isSetUserGroupID();
    public UserGroupID getUserGroupID();
    public void setUserGroupID(UserGroupID userGroupID);
    public boolean isSetUserGroupName();
    public String getUserGroupName();
    public void setUserGroupName(String userGroupName);
    public boolean isSetProfile();
    public Profile getProfile();
    public void setProfile(Profile Profile);
    public boolean isSetCheckCompat();
    public boolean getCheckCompat();
    public void setCheckCompat(boolean checkCompat);
    public boolean isSetCompatSecurityID();
    public SecurityID getCompatSecurityID();
    public void setCompatSecurityID(SecurityID compatSecurityID);
    public boolean isSetQuery();
    public Query getQuery();
    public void setQuery(Query Query);
}
