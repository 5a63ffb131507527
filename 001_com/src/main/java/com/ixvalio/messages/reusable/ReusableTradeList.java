package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeList;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableTradeList extends ReusableCustomField implements TradeList {

    /**
     * Returns the message to an empty state for reuse: every set flag is cleared and every value
     * is reset, and the trade list is emptied in place so its storage is kept.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetTLReqID = false;
        this.tLReqID = null;
        isSetTrades = false;
        trades.clear();
        isSetStatus = false;
        this.status = null;
        isSetLastPacket = false;
        this.lastPacket = false;
        isSetReason = false;
        this.reason = null;
        isSetMessageRouting = false;
        this.messageRouting = null;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetTLReqID() {
        return isSetTLReqID;
    }

    /**
     * The unique ID for the trade list
     **/
    protected TLReqID tLReqID = null;
    private boolean isSetTLReqID;

    /**
     * 
     * @return TLReqID
     */
    public TLReqID getTLReqID() {
        return tLReqID;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setTLReqID(TLReqID value) {
        this.tLReqID = value;
        isSetTLReqID = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetTrades() {
        return isSetTrades;
    }

    /**
     * This contains a collection of trade that have been executed
     **/
    protected final List<Trade> trades = new Collections.ArrayList<Trade>(new ReusableTrade[200]);
    private boolean isSetTrades;

    /**
     * Get the field
     * @return List<Trade>
     */
    public List<Trade> getTrades() {
        return trades;
    }

    /**
     * Set the field
     * @param values
     */
    public void setTrades(List<Trade> values) {
        // Only null is accepted, and it just marks the field as set; any real list throws, because
        // trades must be added one at a time.
        if (values == null)
            isSetTrades = true;
        else
            throw new NotImplementedException();
    }

    /**
     * 
     * @return the number of field of this group for this message; or 0 when 
     * the field is not set.
     */
    public int getTradeCount() {
    	// Reads the list directly; an empty list gives 0.
    	return trades.size();
    }
    
    /**
     * 
     * @param elt
     * @return true if the element is part of this group, otherwise false
     */
    public boolean hasTrade(Trade elt) {
        return trades.contains(elt);
    }
    
    /**
     * this call isn't allowed with reusable message, use {@link addTrade} instead
     */
    public void setTrade(Trade elt) {
        throw new NotImplementedException();
    }

    /**
     * this call isn't allowed with reusable message, use {@link addTrade} instead
     */
    public void appendTrades(List<Trade> values) {
        throw new NotImplementedException();
    }

    /**
     * this call is the only one allowed to add a trade to this message
     * use {@link getNextTrade} to return a reusable object to use.
     * 
     * Set the field
     * @param elt
     */
    public void addTrade(Trade elt) {
        // The trade is not stored here; it is expected to be in the list already from
        // getNextTrade, so this only marks the field as set.
        isSetTrades = true;
    }
    
    /**
     * this call isn't allowed with reusable message, use {@link addTrade} instead
     */
    public void removeTrade(Trade elt) {
        throw new NotImplementedException();
    }
    
    /**
     * 
     * @return the next reusable Trade in the group
     */
    public Trade getNextTrade() {
    	// Takes the entry at index size, one past the current end.
    	Trade trade = trades.get(trades.size());
    	if (trade == null) {
    		trade = new ReusableTrade();
    	} else {
    		((ReusableTrade) trade).recycle();
    	}
    	// The trade is appended before it is returned, so each call grows the list by one.
    	trades.add(trade);
    	return trade;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetStatus() {
        return isSetStatus;
    }

    protected QueryStatus status = null;
    private boolean isSetStatus;

    /**
     * 
     * @return QueryStatus
     */
    public QueryStatus getStatus() {
        return status;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setStatus(QueryStatus value) {
        this.status = value;
        isSetStatus = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetLastPacket() {
        return isSetLastPacket;
    }

    /**
     * This is to notify the client that this is the last packet of batch response
     **/
    protected boolean lastPacket = false;
    private boolean isSetLastPacket;

    /**
     * 
     * @return boolean
     */
    public boolean getLastPacket() {
        return lastPacket;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setLastPacket(boolean value) {
        this.lastPacket = value;
        isSetLastPacket = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetReason() {
        return isSetReason;
    }

    /**
     * The reason for an unsuccessful operation
     **/
    protected String reason = null;
    private boolean isSetReason;

    /**
     * 
     * @return String
     */
    public String getReason() {
        return reason;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setReason(String value) {
        this.reason = value;
        isSetReason = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    /** This contains bookkeeping related data about the message source and destination */
    protected MessageRouting messageRouting;
    private boolean isSetMessageRouting;

    /**
     * Created lazily so that toString and callers never see null; creating it does not mark the
     * field as set.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null)
            messageRouting = new MessageRoutingBean();
        return messageRouting;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    /**
     * Returns this same instance, not a copy, so changes through the "clone" also change the
     * original.
     */
    @Override
    public ReusableTradeList clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Return the String representation of the object.
     * 
     * @return String
     */
    public static String toString(ReusableTradeList reusableTradeList) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(reusableTradeList.getClass().getSimpleName());
        sb.append('|');


        // Message routing is always printed first, whether or not it was set, so the separator
        // check before it never fires.
        boolean first = true;
        if (!first)
            sb.append(", ");

        sb.append("messageRouting").append(": ").append(reusableTradeList.getMessageRouting());
        first = false;

        if (reusableTradeList.isSetTLReqID()) {
            if (!first)
                sb.append(", ");
            sb.append("tLReqID").append(": ").append(reusableTradeList.getTLReqID());
            first = false;
        }

        if (reusableTradeList.isSetTrades()) {
            if (!first)
                sb.append(", ");
            sb.append("trades").append(" ").append("[");
            int size = reusableTradeList.getTrades().size() ;
            // Loops up to the size taken once before the loop, so the list must not change while
            // printing.
            for (int i = 0; i != size; i++ ) {
                if (i != 0)
                    sb.append(", ");
                sb.append(reusableTradeList.getTrades().get(i));
            }
            sb.append(']');
            first = false;
        }

        if (reusableTradeList.isSetStatus()) {
            if (!first)
                sb.append(", ");
            sb.append("status").append(": ").append(reusableTradeList.getStatus());
            first = false;
        }

        if (reusableTradeList.isSetLastPacket()) {
            if (!first)
                sb.append(", ");
            sb.append("lastPacket").append(": ").append(reusableTradeList.getLastPacket());
            first = false;
        }

        if (reusableTradeList.isSetReason()) {
            if (!first)
                sb.append(", ");
            sb.append("reason").append(": ").append(reusableTradeList.getReason());
            first = false;
        }
        
        // Custom fields are appended after the named fields, without a separator being added here.
        sb.append(customFieldsToString(reusableTradeList.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }
    
    @Override
    public short getCodecType() {
        // Codec type that identifies this message kind; it must stay distinct from the other
        // message types.
        return 49;
    }
}
