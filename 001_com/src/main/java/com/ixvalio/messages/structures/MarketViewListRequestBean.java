/*
 * Holds the fields of a market view list request message: a request id and a user id, plus a
 * routing header. Each setter raises an isSet flag, even for null, and toString prints only
 * flagged fields after the routing header, which counts as always set and is created empty on
 * first read. clone keeps the id references and clones the routing header. equals and hashCode
 * cover the two ids and the routing header.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.UserID;

public class MarketViewListRequestBean extends AbstractStructure implements MarketViewListRequest {

    private static final long serialVersionUID = 10275539472837495L;
    
    // Accessors
    
    // MVLReqID
    protected boolean isSetMVLReqID;
    /**
     * The setter below raises isSetMVLReqID even for a null argument, and nothing clears it.
     * userID follows the same pattern.
     */
    protected MVLReqID mVLReqID = null;
    @Override
    public MVLReqID getMVLReqID() { return mVLReqID; }
    @Override
    public void setMVLReqID(MVLReqID _mVLReqID) { mVLReqID = _mVLReqID; isSetMVLReqID = true; }
    @Override
    public boolean isSetMVLReqID() { return isSetMVLReqID; }
    
    // UserID
    protected boolean isSetUserID;
    protected UserID userID = null;
    @Override
    public UserID getUserID() { return userID; }
    @Override
    public void setUserID(UserID _userID) { userID = _userID; isSetUserID = true; }
    @Override
    public boolean isSetUserID() { return isSetUserID; }
    
    // MessageRouting
    @Override
    public boolean isSetMessageRouting() { return true; }
    /**
     * Null until getMessageRouting first creates an empty MessageRoutingBean.
     */
    protected MessageRouting messageRouting = null;
    @Override
    public MessageRouting getMessageRouting() { if (messageRouting == null) messageRouting = new MessageRoutingBean(); return messageRouting; }
    @Override
    public void setMessageRouting(MessageRouting value) { messageRouting = value; }

    /**
     * Matches MarketViewListRequest_CODEC_TYPE.
     */
    @Override
    public short getCodecType() { return 118; }
    
    /**
     * Both id references pass to the copy as they are. Only the routing header is cloned, and only
     * when present.
     */
    @Override
    public MarketViewListRequestBean clone() {
        MarketViewListRequestBean cloned = (MarketViewListRequestBean) super.clone();

        // mVLReqID
        if (mVLReqID != null) {
            cloned.setMVLReqID(mVLReqID);
        }

        // userID
        if (userID != null) {
            cloned.setUserID(userID);
        }

        // messageRouting
        if (messageRouting != null) {
            cloned.setMessageRouting(messageRouting.clone());
        }

        return cloned;
    }

    /**
     * Works against any MarketViewListRequest through its getters. Reading routing through
     * getMessageRouting may create an empty routing object on this instance.
     */
    @Override 
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof MarketViewListRequest)) { return false; }
        MarketViewListRequest other = (MarketViewListRequest) obj;
    
        // mVLReqID
        if (mVLReqID == null) {
            if (other.getMVLReqID() != null) { return false; }
        } else {
            if (!mVLReqID.equals(other.getMVLReqID())) { return false; }
        }

        // userID
        if (userID == null) {
            if (other.getUserID() != null) { return false; }
        } else {
            if (!userID.equals(other.getUserID())) { return false; }
        }

        // messageRouting
        if (!getMessageRouting().equals(other.getMessageRouting())) { return false; }
    
        return true;
    }
    
    /**
     * Sum of super.hashCode() and each non-null field's hash, wrapping on int overflow.
     */
    @Override 
    public int hashCode() {
        int result = 0;

        result += super.hashCode();

        // mVLReqID
        if (mVLReqID != null) {
            result += mVLReqID.hashCode();
        }

        // userID
        if (userID != null) {
            result += userID.hashCode();
        }

        // messageRouting
        if (messageRouting != null) {
            result += messageRouting.hashCode();
        }
    
        return result;
    }
    
    @Override
    public String toString() { return toString(this); }
    
    /**
     * Produces text such as "[MarketViewListRequestBean|messageRouting: R, userID: U]", followed
     * by the custom fields text.
     */
    public static String toString(final MarketViewListRequest marketViewListRequest) {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;
        
        sb.append('[');
        sb.append(marketViewListRequest.getClass().getSimpleName());
        sb.append('|');

        // messageRouting
        {
            if (!first) { sb.append(", "); }
            sb.append("messageRouting");
            sb.append(": ");
            sb.append(marketViewListRequest.getMessageRouting());
            first = false;
        }

        // mVLReqID 
        if (marketViewListRequest.isSetMVLReqID()) {
            if (!first) { sb.append(", "); }
            sb.append("mVLReqID");  
            sb.append(": ");
            sb.append(marketViewListRequest.getMVLReqID());
            first = false;
        }
        
        // userID 
        if (marketViewListRequest.isSetUserID()) {
            if (!first) { sb.append(", "); }
            sb.append("userID");  
            sb.append(": ");
            sb.append(marketViewListRequest.getUserID());
            first = false;
        }

        sb.append(customFieldsToString(marketViewListRequest.getCustomFields()));

        sb.append(']');
        
        return sb.toString();
    }

    /**
     * Sets only the routing header, so both ids start unset.
     */
    public static MarketViewListRequestBean createDefault() { 
    	MarketViewListRequestBean value = new MarketViewListRequestBean();
    	value.setMessageRouting(MessageRoutingBean.createDefault());
    	return value;
     }
}
