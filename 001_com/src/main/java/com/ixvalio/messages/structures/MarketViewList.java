/*
 * Declares the accessor contract for a market view list message. It carries a request id, a list
 * of Market entries, a reason text and a query status, each with an isSet check, along with list
 * operations to replace, append, add and remove markets, and a clone typed to this interface.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.QueryStatus;

import java.util.List;

public interface MarketViewList extends Message {

    /**
     * MarketViewListBean.getCodecType returns this same number.
     */
    public static final short MarketViewList_CODEC_TYPE = 119;

    @Override
    public MarketViewList clone();


    // MVLReqID
    boolean isSetMVLReqID();
    MVLReqID getMVLReqID();
    void setMVLReqID(com.ixvalio.messages.fields.MVLReqID mVLReqID_);


    // Markets
    boolean isSetMarkets();
    void setMarkets(List<com.ixvalio.messages.structures.Market> in_Markets);
    int getMarketCount();
    /** returns true if Market value is included */
    boolean hasMarket(Market value);
    List<com.ixvalio.messages.structures.Market> getMarkets();
    void setMarket(com.ixvalio.messages.structures.Market in_Markets);
    void appendMarkets(List<Market> in_Markets);
    void addMarket(com.ixvalio.messages.structures.Market in_Markets);
    void removeMarket(Market value);

    // Reason
    boolean isSetReason();
    String getReason();
    void setReason(String reason_);

    // QueryStatus
    boolean isSetStatus();
    QueryStatus getStatus();
    void setStatus(QueryStatus status_);
}
