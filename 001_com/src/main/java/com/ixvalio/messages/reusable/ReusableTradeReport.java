/*
 * Holds one trade report message as a mutable, reusable object. Each field sits next to a boolean
 * flag that its setter raises, so callers can tell an assigned field from one left at its default.
 * recycle lowers every flag and clears every value so the same instance can carry a new message.
 * toString walks the flags and prints only the assigned fields, but message routing is always
 * printed and is created on first read if absent. The custom fields inherited from
 * ReusableCustomField are printed last.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeReport;

public class ReusableTradeReport extends ReusableCustomField implements TradeReport {
	/**
	 * Returns the instance to its empty state for reuse. The superclass is reset first, then every
	 * field and its flag, messageRouting included.
	 */
	public void recycle() {
		super.recycle();
		isSetTradeReqID = false;
		tradeReqID = null;
		isSetTradeReportStatus = false;
		tradeReportStatus = null;
		isSetTradeStatus = false;
		tradeStatus = null;
		isSetTrade = false;
		trade = null;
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
    
    /**
     * The flag is raised even when value is null, so a null passed here still counts as set and
     * toString prints it as null. The same holds for every setter in this class, and only recycle
     * lowers the flags again.
     */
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
    
    

    
	private boolean isSetTrade = false;
	public boolean isSetTrade() {
		return isSetTrade;
	}

    /**
     * Unlike the other object fields there is no explicit null initialiser, but a reference field
     * still starts as null.
     */
    protected Trade trade;
    		
    public Trade getTrade() {
        return trade;
    }
    
    public void setTrade(Trade value) {
        this.trade = value;
        isSetTrade = true;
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
    	// Lazily creates an empty MessageRoutingBean when none is held, so this getter never
    	// returns null. It does not raise isSetMessageRouting, so an instance can hold routing
    	// while its flag stays false.
    	if (messageRouting == null) messageRouting = new MessageRoutingBean();
        return messageRouting;
    }
    
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }
    

	public ReusableTradeReport clone() {
		return this;
	}
    
    @Override
    public String toString() {
            return toString(this);
    }

    public static String toString(ReusableTradeReport msg) {
            boolean first = true;
                
            StringBuilder sb = new StringBuilder();
            // The output starts with the runtime class name, so a subclass prints its own name
            // here.
            sb.append('[').append(msg.getClass().getSimpleName()).append('|');
    	        // first is still true at this point, so no separator is written before
    	        // messageRouting.
    	        if (!first) sb.append(", ");
                // messageRouting is printed whatever its flag says, and it is read through
                // getMessageRouting. Printing an instance that has no routing therefore creates
                // and stores an empty bean.
                sb.append("messageRouting").append(": ").append(msg.getMessageRouting());
    			first = false;
    	        // Each remaining field is printed only when its flag is set, in declaration order,
    	        // with a comma before every entry after the first. For example, with tradeReqID T
    	        // and reason S set, the text reads [ReusableTradeReport|messageRouting: R,
    	        // tradeReqID: T, reason: S, then the custom fields and a closing bracket.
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
        	        if (msg.isSetTrade()) {
    			if (!first) sb.append(", ");
                sb.append("trade").append(": ").append(msg.getTrade());
    			first = false;
    	}
        	        if (msg.isSetReason()) {
    			if (!first) sb.append(", ");
                sb.append("reason").append(": ").append(msg.getReason());
    			first = false;
    	}
                // Custom fields are appended right after the last flagged field, with no separator
                // written by this method.
                sb.append(customFieldsToString(msg.getCustomFields()));
                sb.append(']');
            return sb.toString();
    }

    /**
     * Returns a fixed identifier for this message type, distinct from the values returned by the
     * other reusable messages here.
     */
    public short getCodecType() {
            return 19;
    }

}
