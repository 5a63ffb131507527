package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.USLReqID;

import java.util.List;

/***********************************************************************
 * UserStatusList interface.
 **********************************************************************/
public interface UserStatusList extends Message {
	
	/**
	 * Type code returned by getCodecType() in the bean; it must stay distinct from other message
	 * codes, such as 270 used by the request.
	 */
	public static final short UserStatusList_CODEC_TYPE = 271;
	
	/**
	 * Narrowed return type so callers get a UserStatusList without a cast; the bean deep-copies
	 * the status elements and the routing.
	 */
	public UserStatusList clone();
    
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
     * Checks, whether UserStatuses field is set or not.
     *
     * @return true, if UserStatuses is set. false otherwise.
     */
    public boolean isSetUserStatuses();
    
    /**
     * Sets UserStatuses field.
     * 
     * @param userStatuses New UserStatuses field.
     */
    public void setUserStatuses(List<UserStatus> userStatuses);
    
    /**
     * Returns the number of elements in the UserStatuses collection.
     * 
     * @return The number of elements in userStatuses.
     */
    public int getUserStatusCount();
    
    /**
     * Verifies the existence of specified element in UserStatuses.
     * 
     * @param userStatus The element to check.
     * 
     * @return Returns true if element exists, or false if not.
     */
    public boolean hasUserStatus(UserStatus userStatus);

    /**
     * Returns UserStatuses field.
     *
     * @return UserStatuses field.
     */
    public List<UserStatus> getUserStatuses();
    
    /**
     * Sets other UserStatuses, overwriting old values.
     * 
     * @param userStatuses other userStatuses
     */
    public void setUserStatus(UserStatus userStatuses);
    
    /**
     * Adds specified values to the existing collection.
     * 
     * @param values Collection of UserStatus object to add
     */
    public void appendUserStatuses(List<UserStatus> values);
    
    /**
     * Adds specified value to the existing collection (the value is not added if it is null).
     * 
     * @param value UserStatus object to add
     */
    public void addUserStatus(UserStatus value);
    
    /**
     * Removes specified values from the existing collection.
     * 
     * @param value UserStatus object to remove
     */
    public void removeUserStatus(UserStatus value);
    
    /**
     * Checks, whether Status field is set or not.
     *
     * @return true, if Status is set. false otherwise.
     */
    public boolean isSetStatus();
    
    /**
     * Returns Status field.
     *
     * @return Status field.
     */
    public QueryStatus getStatus();

    /**
     * Sets Status field.
     *
     * @param status New Status field.
     */
    public void setStatus(QueryStatus status);
    
    /**
     * Checks, whether LastPacket field is set or not.
     *
     * @return true, if LastPacket is set. false otherwise.
     */
    public boolean isSetLastPacket();
    
    /**
     * Returns LastPacket field.
     *
     * @return LastPacket field.
     */
    public boolean getLastPacket();

    /**
     * Sets LastPacket field.
     *
     * @param lastPacket New LastPacket field.
     */
    public void setLastPacket(boolean lastPacket);
    
    /**
     * Checks, whether Reason field is set or not.
     *
     * @return true, if Reason is set. false otherwise.
     */
    public boolean isSetReason();

    /**
     * Returns Reason field.
     *
     * @return Reason field.
     */
    public String getReason();

    /**
     * Sets Reason field.
     *
     * @param reason New Reason field.
     */
    public void setReason(String reason);
    
}
