/*
 * Holds the fields of a market view change request message: a request id, a market, a change type
 * and a channel, plus a routing header. Each field has an isSet flag that its setter raises, and
 * toString uses those flags to decide which fields to print. The routing header counts as always
 * set and is created empty on first read if it is missing. clone, equals and hashCode cover the
 * same four fields and the routing header, and createDefault builds a starting instance with its
 * nested structures filled in.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeType;

public class MarketViewChangeRequestBean extends AbstractStructure implements MarketViewChangeRequest {

    private static final long serialVersionUID = 10275539472837495L;
    
    // Accessors
    
    // MVCReqID
    protected boolean isSetMVCReqID;
    /**
     * Paired with isSetMVCReqID above: the setter raises the flag even when given null, so
     * isSetMVCReqID can be true while the getter returns null. No method here ever clears the
     * flag. The same holds for the market, change type and channel fields below.
     */
    protected MVCReqID mVCReqID = null;
    @Override
    public MVCReqID getMVCReqID() { return mVCReqID; }
    @Override
    public void setMVCReqID(MVCReqID _mVCReqID) { mVCReqID = _mVCReqID; isSetMVCReqID = true; }
    @Override
    public boolean isSetMVCReqID() { return isSetMVCReqID; }
    
    // Market
    protected boolean isSetMarket;
    protected Market market = null;
    @Override
    public Market getMarket() { return market; }
    @Override
    public void setMarket(Market _market) { market = _market; isSetMarket = true; }
    @Override
    public boolean isSetMarket() { return isSetMarket; }
    
    // MarketViewChangeType
    protected boolean isSetMarketViewChangeType;
    protected MarketViewChangeType marketViewChangeType = null;
    @Override
    public MarketViewChangeType getMarketViewChangeType() { return marketViewChangeType; }
    @Override
    public void setMarketViewChangeType(MarketViewChangeType _marketViewChangeType) { marketViewChangeType = _marketViewChangeType; isSetMarketViewChangeType = true; }
    @Override
    public boolean isSetMarketViewChangeType() { return isSetMarketViewChangeType; }
    
    // Channel
    protected boolean isSetChannel;
    protected Channel channel = null;
    @Override
    public Channel getChannel() { return channel; }
    @Override
    public void setChannel(Channel _channel) { channel = _channel; isSetChannel = true; }
    @Override
    public boolean isSetChannel() { return isSetChannel; }
    
    /**
     * Routing is treated as always present, so toString prints it without checking a flag.
     */
    @Override
    public boolean isSetMessageRouting() { return true; }
    /**
     * Stays null until getMessageRouting creates an empty MessageRoutingBean. clone and hashCode
     * read this field directly, so they see null where the getter would create an object.
     */
    protected MessageRouting messageRouting = null;
    @Override
    public MessageRouting getMessageRouting() { if (messageRouting == null) messageRouting = new MessageRoutingBean(); return messageRouting; }
    @Override
    public void setMessageRouting(MessageRouting value)   { messageRouting = value; }

    /**
     * Returns a fixed codec type for this message kind. MarketViewListBean returns 119 and
     * MarketViewListRequestBean returns 118 in the same way.
     */
    @Override
    public short getCodecType() { return 116; }
    
    /**
     * Starts from super.clone() and then overwrites fields through the setters, so the copy's
     * isSet flag is true for each non-null field. The id and change type references are passed
     * across as they are. Market, channel and routing get their own clones, so changing those
     * nested structures on the copy leaves the original alone.
     */
    @Override
    public MarketViewChangeRequestBean clone() {
        MarketViewChangeRequestBean cloned = (MarketViewChangeRequestBean) super.clone();
        if (mVCReqID != null) {
            cloned.setMVCReqID(mVCReqID);
        }
        if (market != null) {
            cloned.setMarket(market.clone());
        }
        if (marketViewChangeType != null) {
            cloned.setMarketViewChangeType(marketViewChangeType);
        }
        if (channel != null) {
            cloned.setChannel(channel.clone());
        }
        if (messageRouting != null) {
            cloned.setMessageRouting(messageRouting.clone());
        }
        return cloned;
    }

    /**
     * Accepts any MarketViewChangeRequest and reads it through its getters, so the other object
     * may be a different implementation. A null field matches only a null on the other side.
     * Routing is compared through getMessageRouting on both sides, which creates an empty routing
     * object on this instance if it had none.
     */
    @Override 
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof MarketViewChangeRequest)) { return false; }
        MarketViewChangeRequest other = (MarketViewChangeRequest) obj;
    
        // mVCReqID
        if (mVCReqID == null) {
            if (other.getMVCReqID() != null) { return false; }
        } else {
            if (!mVCReqID.equals(other.getMVCReqID())) { return false; }
        }

        // market
        if (market == null) {
            if (other.getMarket() != null) { return false; }
        } else {
            if (!market.equals(other.getMarket())) { return false; }
        }

        // marketViewChangeType
        if (marketViewChangeType == null) {
            if (other.getMarketViewChangeType() != null) { return false; }
        } else {
            if (!marketViewChangeType.equals(other.getMarketViewChangeType())) { return false; }
        }

        // channel
        if (channel == null) {
            if (other.getChannel() != null) { return false; }
        } else {
            if (!channel.equals(other.getChannel())) { return false; }
        }

        // messageRouting
        if (!getMessageRouting().equals(other.getMessageRouting())) { return false; }
    
        return true;
    }
    
    /**
     * Adds super.hashCode() and the hash of each non-null field. Null fields add 0, and int
     * addition wraps on overflow.
     */
    @Override 
    public int hashCode() {
        int result = 0;

        result += super.hashCode();

        // mVCReqID
        if (mVCReqID != null) {
            result += mVCReqID.hashCode();
        }
 
        // market
        if (market != null) {
            result += market.hashCode();
        }
 
        // marketViewChangeType
        if (marketViewChangeType != null) {
            result += marketViewChangeType.hashCode();
        }
 
        // channel
        if (channel != null) {
            result += channel.hashCode();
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
     * Builds text of the form "[MarketViewChangeRequestBean|messageRouting: R, market: M]". The
     * routing block has no flag check, so it always comes first. Each later field is printed only
     * when its isSet flag is true, which means a field set to null prints "null". The first flag
     * decides whether a ", " separator is needed. The custom fields text goes just before the
     * closing bracket.
     */
    public static String toString(final MarketViewChangeRequest marketViewChangeRequest) {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;
        
        sb.append('[');
        sb.append(marketViewChangeRequest.getClass().getSimpleName());
        sb.append('|');

        // messageRouting
        {
            if (!first) { sb.append(", "); }
            sb.append("messageRouting");
            sb.append(": ");
            sb.append(marketViewChangeRequest.getMessageRouting());
            first = false;
        }

        // mVCReqID 
        if (marketViewChangeRequest.isSetMVCReqID()) {
            if (!first) { sb.append(", "); }
            sb.append("mVCReqID");  
            sb.append(": ");
            sb.append(marketViewChangeRequest.getMVCReqID());
            first = false;
        }
        
        // market 
        if (marketViewChangeRequest.isSetMarket()) {
            if (!first) { sb.append(", "); }
            sb.append("market");  
            sb.append(": ");
            sb.append(marketViewChangeRequest.getMarket());
            first = false;
        }
        
        // marketViewChangeType 
        if (marketViewChangeRequest.isSetMarketViewChangeType()) {
            if (!first) { sb.append(", "); }
            sb.append("marketViewChangeType");  
            sb.append(": ");
            sb.append(marketViewChangeRequest.getMarketViewChangeType());
            first = false;
        }
        
        // channel 
        if (marketViewChangeRequest.isSetChannel()) {
            if (!first) { sb.append(", "); }
            sb.append("channel");  
            sb.append(": ");
            sb.append(marketViewChangeRequest.getChannel());
            first = false;
        }

        sb.append(customFieldsToString(marketViewChangeRequest.getCustomFields()));

        sb.append(']');
        
        return sb.toString();
    }
    
    /**
     * Fills market, channel and routing from their own createDefault methods. The request id and
     * change type stay unset, so toString leaves them out.
     */
    public static MarketViewChangeRequestBean createDefault() { 
    	MarketViewChangeRequestBean value = new MarketViewChangeRequestBean();
    	value.setMarket(MarketBean.createDefault());
    	value.setChannel(ChannelBean.createDefault());
    	value.setMessageRouting(MessageRoutingBean.createDefault());
    	return value;
     }
}
