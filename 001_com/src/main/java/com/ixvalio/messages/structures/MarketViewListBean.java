/*
 * Holds the fields of a market view list message: a request id, a list of markets, a reason string
 * and a status, plus a routing header. A null market list is treated as an empty one by the count,
 * get, equals and hashCode methods. Every setter and list mutator except removeMarket raises the
 * isSet flag, and toString prints only flagged fields. The routing header counts as always set and
 * is created empty on first read. clone copies the list element by element, and createDefault
 * builds an instance holding one default market.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.QueryStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketViewListBean extends AbstractStructure implements MarketViewList {

    private static final long serialVersionUID = 10275539472837495L;
    
    // Accessors
    
    // MVLReqID
    protected boolean isSetMVLReqID;
    protected MVLReqID mVLReqID = null;
    @Override
    public MVLReqID getMVLReqID() { return mVLReqID; }
    @Override
    public void setMVLReqID(MVLReqID _mVLReqID) { mVLReqID = _mVLReqID; isSetMVLReqID = true; }
    @Override
    public boolean isSetMVLReqID() { return isSetMVLReqID; }
    
    // Markets Set methods
    protected boolean isSetMarkets;
    /**
     * Null means no list has been stored yet. The list operations below create an ArrayList on the
     * first add.
     */
    protected List<Market> markets = null;
    public int getMarketCount() { return markets == null ? 0 : markets.size(); }
    /**
     * Returns false for a null value or when there is no list. Otherwise List.contains matches by
     * Market.equals.
     */
    public boolean hasMarket(final Market value) { return value == null || markets == null ? false : markets.contains(value); }
    @Override
    public boolean isSetMarkets() { return isSetMarkets; }
    @Override
    public List<Market> getMarkets() { 
        if (markets != null) { return markets; } 
        else { return Collections.emptyList(); }
    }
    @Override
    public void setMarkets(List<Market> in_Markets) { 
        if (in_Markets == Collections.EMPTY_LIST) {
            markets = null;
        } else {
            this.markets = in_Markets; 
        }
        isSetMarkets = true; 
    }
    /** set or replace value */
    @Override
    public void setMarket(final Market elt) {
        if (elt != null) {
            if (markets == null) { markets = new ArrayList<Market>(); } 
            else { markets.clear(); }
            markets.add(elt);
        }
        isSetMarkets = true; 
    }
    @Override
    public void appendMarkets(List<Market> in_Markets) { 
        if (markets == null) { markets = new ArrayList<Market>(); }
        markets.addAll(in_Markets); 
        isSetMarkets = true; 
    }   
    @Override
    public void addMarket(final Market elt) {
        if (elt != null) {
            if (markets == null) { markets = new ArrayList<Market>(); }
            markets.add(elt);
        }
        isSetMarkets = true; 
    }
    @Override
    public void removeMarket(final Market elt) {
        if (elt != null && markets != null) { markets.remove(elt); }
    }
    
    // Reason
    protected boolean isSetReason;
    protected String reason = null;
    @Override
    public String getReason() { return reason; }
    @Override
    public void setReason(String _reason) { reason = _reason; isSetReason = true; }
    @Override
    public boolean isSetReason() { return isSetReason; }
    
    // Status
    protected boolean isSetStatus;
    protected QueryStatus status = null;
    @Override
    public QueryStatus getStatus() { return status; }
    @Override
    public void setStatus(QueryStatus _status) { status = _status; isSetStatus = true; }
    @Override
    public boolean isSetStatus() { return isSetStatus; }
    
    // MessageRouting
    @Override
    public boolean isSetMessageRouting() { return true; }
    /**
     * Same lazy creation as the other beans: the getter makes an empty MessageRoutingBean on first
     * read.
     */
    protected MessageRouting messageRouting = null;
    @Override
    public MessageRouting getMessageRouting() { if (messageRouting == null) messageRouting = new MessageRoutingBean(); return messageRouting; }
    @Override
    public void setMessageRouting(MessageRouting value) { messageRouting = value; }

    /**
     * Matches MarketViewList_CODEC_TYPE.
     */
    @Override
    public short getCodecType() { return 119; }
    
    /**
     * Builds a fresh ArrayList of cloned markets and skips null entries, so [a, null, b] becomes
     * [a', b'] with size 2. The new list goes in through setMarkets, so the copy never shares the
     * original's list.
     */
    @Override
    public MarketViewListBean clone() {
        MarketViewListBean cloned = (MarketViewListBean) super.clone();

        // mVLReqID
        if (mVLReqID != null) {
            cloned.setMVLReqID(mVLReqID);
        }

        // markets
        if (markets != null) {
            List<Market> localList = new ArrayList<Market>(markets.size());
            for (int i=0;i < markets.size();i++) {
                Market elt = markets.get(i);
                if (elt != null) { 
                    localList.add(elt.clone());
                }
            }
            cloned.setMarkets(localList);
        }

        // reason
        if (reason != null) {
            cloned.setReason(reason);
        }

        // status
        if (status != null) {
            cloned.setStatus(status);
        }

        // messageRouting
        if (messageRouting != null) {
            cloned.setMessageRouting(messageRouting.clone());
        }

        return cloned;
    }

    /**
     * A null list here equals another object whose getMarkets() is empty. Otherwise List.equals
     * needs the same order and equal elements, so [a, b] does not equal [b, a].
     */
    @Override 
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof MarketViewList)) { return false; }
        MarketViewList other = (MarketViewList) obj;
    
        // mVLReqID
        if (mVLReqID == null) {
            if (other.getMVLReqID() != null) { return false; }
        } else {
            if (!mVLReqID.equals(other.getMVLReqID())) { return false; }
        }

        // markets
        if (markets == null) {
            if (!other.getMarkets().isEmpty()) { return false; }
        } else {
            if (!markets.equals(other.getMarkets())) { return false; }
        }

        // reason
        if (reason == null) {
            if (other.getReason() != null) { return false; }
        } else {
            if (!reason.equals(other.getReason())) { return false; }
        }

        // status
        if (status == null) {
            if (other.getStatus() != null) { return false; }
        } else {
            if (!status.equals(other.getStatus())) { return false; }
        }

        // messageRouting
        if (!getMessageRouting().equals(other.getMessageRouting())) { return false; }
    
        return true;
    }
    
    /**
     * A null list and an empty list both add nothing, which keeps the hash in line with equals
     * treating them alike.
     */
    @Override 
    public int hashCode() {
        int result = 0;

        result += super.hashCode();

        // mVLReqID
        if (mVLReqID != null) {
            result += mVLReqID.hashCode();
        }

        // markets
        if (markets != null && !markets.isEmpty()) {
            result += markets.hashCode(); 
        }
        
        // reason
        if (reason != null) {
            result += reason.hashCode();
        }

        // status
        if (status != null) {
            result += status.hashCode();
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
     * Markets print as "markets [x, y]" with no colon, unlike the other fields. getMarkets() is
     * called again for each element.
     */
    public static String toString(final MarketViewList marketViewList) {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;
        
        sb.append('[');
        sb.append(marketViewList.getClass().getSimpleName());
        sb.append('|');

        // messageRouting
        {
            if (!first) { sb.append(", "); }
            sb.append("messageRouting");
            sb.append(": ");
            sb.append(marketViewList.getMessageRouting());
            first = false;
        }

        // mVLReqID 
        if (marketViewList.isSetMVLReqID()) {
            if (!first) { sb.append(", "); }
            sb.append("mVLReqID");  
            sb.append(": ");
            sb.append(marketViewList.getMVLReqID());
            first = false;
        }
        
        // markets 
        if (marketViewList.isSetMarkets()) {
            if (!first) { sb.append(", "); }
            sb.append("markets");  
            sb.append(" [");
            int i = 0;
            for (final int size = marketViewList.getMarkets().size(); i != size; i++) {
                if (i != 0) { sb.append(", "); }
                sb.append(marketViewList.getMarkets().get(i));
            }
            sb.append(']');
            first = false;
        }

        // reason 
        if (marketViewList.isSetReason()) {
            if (!first) { sb.append(", "); }
            sb.append("reason");  
            sb.append(": ");
            sb.append(marketViewList.getReason());
            first = false;
        }

        // status 
        if (marketViewList.isSetStatus()) {
            if (!first) { sb.append(", "); }
            sb.append("status");  
            sb.append(": ");
            sb.append(marketViewList.getStatus());
            first = false;
        }

        sb.append(customFieldsToString(marketViewList.getCustomFields()));

        sb.append(']');
        
        return sb.toString();
    }
    
    /**
     * Adds a single default market and a default routing header. The id, reason and status stay
     * unset.
     */
    public static MarketViewListBean createDefault() { 
    	MarketViewListBean value = new MarketViewListBean();
    	Market m1 =MarketBean.createDefault();
    	value.addMarket(m1);
    	value.setMessageRouting(MessageRoutingBean.createDefault());
    	return value;
     }
}
