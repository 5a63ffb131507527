/*
 * Holds a trade request response as a reusable mutable message with a set flag for each field,
 * plus a list of trades whose ReusableTrade objects are kept for reuse. The list is final, so
 * recycle only empties it. getNextTrade then hands out the object left in the next slot, recycled,
 * or a new one, and appends it. getTrades exposes the live list, and getTradeCount and hasTrade
 * read it. toString prints routing always, then the flagged fields and the trades in list order,
 * then the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableTradeRequestResponse extends ReusableCustomField implements TradeRequestResponse {
	public void recycle() {
		super.recycle();
		isSetTradeReqID = false;
		tradeReqID = null;
		isSetTradeReportStatus = false;
		tradeReportStatus = null;
		isSetTradeStatus = false;
		tradeStatus = null;
		isSetOriginalTrade = false;
		originalTrade = null;
		isSetTrades = false;
		// Clears the list in place rather than dropping it, so the same list object is kept across
		// reuse.
		trades.clear();
		isSetReason = false;
		reason = null;
		isSetMessageRouting = false;
		messageRouting = null;
	}
	
	private boolean isSetTradeReqID = false;
	public boolean isSetTradeReqID() {
		return isSetTradeReqID;
	}

	protected TradeReqID tradeReqID = null;

    public TradeReqID getTradeReqID() {
        return tradeReqID;
    }
    
    public void setTradeReqID(TradeReqID value) {
        this.tradeReqID = value;
        isSetTradeReqID = true;
    }
    
    
	private boolean isSetTradeReportStatus = false;
	public boolean isSetTradeReportStatus() {
		return isSetTradeReportStatus;
	}

	protected TradeReportStatus tradeReportStatus = null;

    public TradeReportStatus getTradeReportStatus() {
        return tradeReportStatus;
    }
    
    public void setTradeReportStatus(TradeReportStatus value) {
        this.tradeReportStatus = value;
        isSetTradeReportStatus = true;
    }
    
    
	private boolean isSetTradeStatus = false;
	public boolean isSetTradeStatus() {
		return isSetTradeStatus;
	}

	protected TradeStatus tradeStatus = null;

    public TradeStatus getTradeStatus() {
        return tradeStatus;
    }
    
    public void setTradeStatus(TradeStatus value) {
        this.tradeStatus = value;
        isSetTradeStatus = true;
    }
    
    

    
	private boolean isSetOriginalTrade = false;
	public boolean isSetOriginalTrade() {
		return isSetOriginalTrade;
	}

    protected Trade originalTrade;
    		
    public Trade getOriginalTrade() {
        return originalTrade;
    }
    
    public void setOriginalTrade(Trade value) {
        this.originalTrade = value;
        isSetOriginalTrade = true;
    }
    

    
	private boolean isSetTrades = false;
	public boolean isSetTrades() {
		return isSetTrades;
	}

    /**
     * The backing array starts with 200 ReusableTrade slots, all null. As getNextTrade relies on,
     * objects placed in those slots are still found there after clear, so a refilled message
     * reuses them instead of allocating.
     */
    protected final List<Trade> trades = new Collections.ArrayList<Trade>(new ReusableTrade[200]);
    
    /**
     * Returns the live list, not a copy, so a caller's changes show up in this message, in
     * getTradeCount and in toString.
     */
    public List<Trade> getTrades() {
        return trades;
    }
    
    public void setTrades(List<Trade> values) {
    	if (values == null) {
    		isSetTrades = true;
    		return;
    	}
    	throw new NotImplementedException();
    }
    
    
    public int getTradeCount() {
        return trades.size();
    }
    
    public boolean hasTrade(Trade elt) {
        // Membership is tested through the list's contains, so the result follows how Trade
        // implements equals.
        return trades.contains(elt);
    }
    
    public void setTrade(Trade elt) {
        throw new NotImplementedException();
    }
    
    public void appendTrades(List<Trade> values) {
        throw new NotImplementedException();
    }
    
    public void addTrade(Trade elt) {
        isSetTrades = true;
    }
    
    public void removeTrade(Trade elt) {
        throw new NotImplementedException();
    }
    
        
    /**
     * Reads the slot at index size(), one past the last element. The Collections.ArrayList returns
     * the trade left there by an earlier use, or null, and widens its backing array when needed.
     */
    public Trade getNextTrade() {
        // After recycle has cleared the list, size() is 0, so the first call reads slot 0 and
        // picks up whatever trade the previous fill stored there.
        Trade trade = trades.get(trades.size());
        if (trade == null) {
            trade = new ReusableTrade();
        }
        else {
            ((ReusableTrade)trade).recycle();
        }
        // Appending grows size() by one, so the next call moves on to the following slot. For
        // example, three calls on a freshly recycled message return the objects in slots 0, 1 and
        // 2 and leave getTradeCount at 3. This method does not raise isSetTrades.
        trades.add(trade);
        return trade;
    }

    
	private boolean isSetReason = false;
	public boolean isSetReason() {
		return isSetReason;
	}

	protected String reason = null;

    public String getReason() {
        return reason;
    }
    
    public void setReason(String value) {
        this.reason = value;
        isSetReason = true;
    }
    
    

    
	private boolean isSetMessageRouting = false;
	public boolean isSetMessageRouting() {
		return isSetMessageRouting;
	}
	
    protected MessageRouting messageRouting;

    public MessageRouting getMessageRouting() {
    	// Lazily creates an empty MessageRoutingBean so the getter never returns null. The
    	// isSetMessageRouting flag is left untouched.
    	if (messageRouting == null) messageRouting = new MessageRoutingBean();
        return messageRouting;
    }
    
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }
    

	public ReusableTradeRequestResponse clone() {
		return this;
	}
    
    @Override
    public String toString() {
            return toString(this);
    }

    public static String toString(ReusableTradeRequestResponse msg) {
            boolean first = true;
                
            StringBuilder sb = new StringBuilder();
            sb.append('[').append(msg.getClass().getSimpleName()).append('|');
    	        if (!first) sb.append(", ");
                // Routing is printed unconditionally through the lazy getter, so printing an
                // instance that has no routing stores a new empty bean.
                sb.append("messageRouting").append(": ").append(msg.getMessageRouting());
    			first = false;
    	        if (msg.isSetTradeReqID()) {
    			if (!first) sb.append(", ");
                sb.append("tradeReqID").append(": ").append(msg.getTradeReqID());
    			first = false;
    	}
    	        if (msg.isSetTradeReportStatus()) {
    			if (!first) sb.append(", ");
                sb.append("tradeReportStatus").append(": ").append(msg.getTradeReportStatus());
    			first = false;
    	}
    	        if (msg.isSetTradeStatus()) {
    			if (!first) sb.append(", ");
                sb.append("tradeStatus").append(": ").append(msg.getTradeStatus());
    			first = false;
    	}
        	        if (msg.isSetOriginalTrade()) {
    			if (!first) sb.append(", ");
                sb.append("originalTrade").append(": ").append(msg.getOriginalTrade());
    			first = false;
    	}
            	        // The list is printed only when isSetTrades is true, whatever its size.
            	        // With two trades A and B it reads trades [A, B], with a space instead of
            	        // the colon used by the other fields.
            	        if (msg.isSetTrades()) {
    			if (!first) sb.append(", ");
                sb.append("trades").append(" [");
                int length = msg.getTrades().size();
    			// The loop runs until i equals length, which is read once before the loop, so an
    			// empty list prints trades [].
    			for(int i = 0; i!=length; i++) {
    				if (i != 0) sb.append(", ");
                sb.append(msg.getTrades().get(i));
    			}
                sb.append(']');
    			first = false;
    	}
        	        if (msg.isSetReason()) {
    			if (!first) sb.append(", ");
                sb.append("reason").append(": ").append(msg.getReason());
    			first = false;
    	}
                sb.append(customFieldsToString(msg.getCustomFields()));
                sb.append(']');
            return sb.toString();
    }

    /**
     * Returns a fixed identifier for this message type, distinct from the values returned by the
     * other reusable messages here.
     */
    public short getCodecType() {
            return 267;
    }

}
