package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.UserStatusListRequestType;

/***********************************************************************
 * UserStatusListRequest interface.
 **********************************************************************/
public interface UserStatusListRequest extends Message {
	
	/**
	 * Type code returned by getCodecType() in the bean; it must stay distinct from other codes,
	 * such as 271 used by the list reply.
	 */
	public static final short UserStatusListRequest_CODEC_TYPE = 270;
	
	/**
	 * Narrowed return type; the bean copies field references and deep-copies only the routing.
	 */
	public UserStatusListRequest clone();
    
    /**
     * Checks, whether USLReqID field is set or not.
     *
     * @return true, if USLReqID is set. false otherwise.
     */
    public boolean isSetUSLReqID();
    
    /**
     * Returns USLReqID field.
     *
     * @return USLReqID field.
     */
    public USLReqID getUSLReqID();

    /**
     * Sets USLReqID field.
     *
     * @param uSLReqID New USLReqID field.
     */
    public void setUSLReqID(USLReqID uSLReqID);
    
    /**
     * Checks, whether RequestType field is set or not.
     *
     * @return true, if RequestType is set. false otherwise.
     */
    public boolean isSetRequestType();
    
    /**
     * Returns RequestType field.
     *
     * @return RequestType field.
     */
    public UserStatusListRequestType getRequestType();

    /**
     * Sets RequestType field.
     *
     * @param requestType New RequestType field.
     */
    public void setRequestType(UserStatusListRequestType requestType);

    /**
     * Checks, whether Query field is set or not.
     *
     * @return true, if Query is set. false otherwise.
     */
    public boolean isSetQuery();
    
    /**
     * Returns Query field.
     *
     * @return Query field.
     */
    public Query getQuery();

    /**
     * Sets Query field.
     *
     * @param query New Query field.
     */
    public void setQuery(Query query);

    /**
     * Checks, whether UserID field is set or not.
     *
     * @return true, if UserID is set. false otherwise.
     */
    public boolean isSetUserID();
    
    /**
     * Returns UserID field.
     *
     * @return UserID field.
     */
    public UserID getUserID();

    /**
     * Sets UserID field.
     *
     * @param userID New UserID field.
     */
    public void setUserID(UserID userID);
}
