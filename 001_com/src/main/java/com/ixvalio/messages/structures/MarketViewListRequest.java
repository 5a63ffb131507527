/*
 * Declares the contract for a market view list request: a request id and a user id, each with an
 * isSet check, and a clone typed to this interface.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.UserID;

public interface MarketViewListRequest extends Message {

    public static final short MarketViewListRequest_CODEC_TYPE = 118;

    @Override
    public MarketViewListRequest clone();


    // MVLReqID
    boolean isSetMVLReqID();
    MVLReqID getMVLReqID();
    void setMVLReqID(com.ixvalio.messages.fields.MVLReqID mVLReqID_);

    // UserID
    boolean isSetUserID();
    UserID getUserID();
    void setUserID(com.ixvalio.messages.fields.UserID userID_);
}
