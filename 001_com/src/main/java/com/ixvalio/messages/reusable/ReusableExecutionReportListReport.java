/*
 * Holds an execution report list report as a mutable object that is refilled again and again: each
 * scalar field has a private isSet flag that its setter raises and recycle() lowers. Trades live
 * in one final list built on a 200-element ReusableTrade array. getNextTrade() returns a trade to
 * fill and appends it, while addTrade() raises the trades flag. toString() reads only through the
 * getters and isSet flags, so it shows the routing plus exactly the fields set since the last
 * recycle(), followed by the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.ExecutionReportListStatus;
import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableExecutionReportListReport extends ReusableCustomField implements ExecutionReportListReport {

	/**
	 * Clears every value together with its isSet flag, so toString() and the isSet getters treat
	 * the object as empty, messageRouting and its isSet flag included.
	 */
	@Override
    public void recycle() {
        // super.recycle() runs first so the inherited state is reset together with the fields
        // below.
        super.recycle();
        isSetERListID = false;
        eRListID = null;
        isSetReason = false;
        reason = null;
        isSetStatus = false;
        status = null;
        isSetTrades = false;
        // clear() empties the list in place; the list is final, so the same object serves the next
        // fill and any reference taken from getTrades() sees it emptied.
        trades.clear();
        isSetMessageRouting = false;
        messageRouting = null;
    }

	private boolean isSetERListID;
	public boolean isSetERListID() { return isSetERListID; }
	protected ERListID eRListID = null;
	private boolean isSetReason;
	public boolean isSetReason() { return isSetReason; }
	protected String reason = null;
	private boolean isSetStatus;
	public boolean isSetStatus() { return isSetStatus; }
	protected ExecutionReportListStatus status = null;
	private boolean isSetTrades;
	/**
	 * Final, so recycle(), getNextTrade() and getTrades() all work on this one list;
	 * getNextTrade() looks up index size() in it to find a trade object to reuse.
	 */
	protected final List<com.ixvalio.messages.structures.Trade> trades = new Collections.ArrayList<com.ixvalio.messages.structures.Trade>(new ReusableTrade[200]);

	@Override
    public ERListID getERListID() {
        return eRListID;
    }
    @Override
    public void setERListID(ERListID value) {
        eRListID = value;
        isSetERListID = true;
    }
    @Override
    public String getReason() {
        return reason;
    }
    @Override
    public void setReason(String value) {
        reason = value;
        isSetReason = true;
    }
    @Override
    public ExecutionReportListStatus getStatus() {
        return status;
    }
    @Override
    public void setStatus(ExecutionReportListStatus value) {
        status = value;
        isSetStatus = true;
    }
    @Override
    public boolean isSetTrades() {
        return isSetTrades;
    }
    @Override
    public List<com.ixvalio.messages.structures.Trade> getTrades() {
        return trades;
    }
    @Override
    public void setTrades(List<com.ixvalio.messages.structures.Trade> values) {
        // Only null is accepted: it marks trades as set without touching the list, so the current
        // entries stay; any non-null list throws NotImplementedException.
        if ( values == null ) {
            isSetTrades = true;
        } else {
            throw new NotImplementedException();
        }
    }
    @Override
    public int getTradeCount() {
        return trades.size();
    }
    @Override
     public boolean hasTrade(com.ixvalio.messages.structures.Trade elt) {
        return trades.contains(elt);
    }
    @Override
    public void setTrade(com.ixvalio.messages.structures.Trade elt) {
    	throw new NotImplementedException();
    }
    @Override
    public void appendTrades(List<com.ixvalio.messages.structures.Trade> values) {
    	throw new NotImplementedException();
    }
    /**
     * getNextTrade() appends without raising isSetTrades, so this call is what makes toString()
     * print the trades; elt itself is not read.
     */
    @Override
    public void addTrade(com.ixvalio.messages.structures.Trade elt) {
        isSetTrades = true;
    }
    @Override
    public void removeTrade(com.ixvalio.messages.structures.Trade elt) {
    	throw new NotImplementedException();
    }
    // Reuses the trade at the next slot if there is one, otherwise creates a new one
    public Trade getNextTrade()
    {
       // Reads the slot at the current size, one past the last entry; null there means there is no
       // object to reuse. Example: with 3 trades, get(3) is read, and the result is appended as
       // the fourth entry.
       Trade trade =  trades.get(trades.size());
       if(trade == null)
       {
           trade = new ReusableTrade();
       }
       else
       {
           ((ReusableTrade)trade).recycle();
       }
       trades.add(trade);
       return trade;
    }

    private boolean isSetMessageRouting;
    public boolean isSetMessageRouting() { return isSetMessageRouting; }
    protected MessageRouting messageRouting;

    @Override
    public MessageRouting getMessageRouting() {
    	// Created on first read, so callers and toString() get a non-null routing; this does not
    	// raise isSetMessageRouting, so isSetMessageRouting() can be false while a routing object
    	// exists.
    	if(messageRouting == null)
    	{
    		messageRouting = new MessageRoutingBean();
    	}
        return messageRouting;
    }
    @Override
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }
    @Override
    public ReusableExecutionReportListReport clone() {
        // Returns this same instance, so a caller of clone() shares its state and sees later
        // setter and recycle() calls.
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }
    public static String toString(ReusableExecutionReportListReport reusableExecutionReportListReport) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableExecutionReportListReport.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;
        // messageRouting is printed unconditionally, ahead of all isSet checks; first is still
        // true here, so no separator comes before it, and even an empty report prints a routing
        // entry.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableExecutionReportListReport.getMessageRouting());
        first = false;
        if (reusableExecutionReportListReport.isSetERListID()) {
            if (!first) sb.append(", ");
            sb.append("eRListID");
            sb.append(": ");
            sb.append(reusableExecutionReportListReport.getERListID());
            first = false;
        }
        if (reusableExecutionReportListReport.isSetReason()) {
            if (!first) sb.append(", ");
            sb.append("reason");
            sb.append(": ");
            sb.append(reusableExecutionReportListReport.getReason());
            first = false;
        }
        if (reusableExecutionReportListReport.isSetStatus()) {
            if (!first) sb.append(", ");
            sb.append("status");
            sb.append(": ");
            sb.append(reusableExecutionReportListReport.getStatus());
            first = false;
        }
        // Trades print as "trades [a, b]", with a space and brackets instead of ": "; the loop
        // puts ", " before every element after the first.
        if (reusableExecutionReportListReport.isSetTrades()) {
            if (!first) sb.append(", ");
            sb.append("trades");
            sb.append(" [");
            int size = reusableExecutionReportListReport.getTrades().size();
            for (int i = 0; i != size ; ++i) {
                if ( i != 0 ) {
                    sb.append(", ");
                }
                sb.append(reusableExecutionReportListReport.getTrades().get(i));
            }
            sb.append(']');
            first= false;
        }
        // Inherited custom fields are appended last, just before the closing bracket.
        sb.append(customFieldsToString(reusableExecutionReportListReport.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        return 0x00F1;
    }

}
