/*
 * Holds a trading session ID, a local trading status and message routing, each paired with a flag
 * that records whether its setter ran, so one instance can be filled, read and recycled again.
 * Setters store the value and raise the flag, and recycle() clears values and flags together.
 * toString() always prints routing, prints the other two only when their flags are raised, and
 * ends with the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.TradingSessionStatus;

public class ReusableTradingSessionStatus extends ReusableCustomField implements TradingSessionStatus {
	/**
	 * Clears tradingSessionID, localTradingStatus and messageRouting with their set flags.
	 */
	public void recycle() {
		super.recycle();
		isSetTradingSessionID = false;
		this.tradingSessionID = null;
		isSetLocalTradingStatus = false;
		this.localTradingStatus = null;
		this.isSetMessageRouting = false;
		this.messageRouting = null;
	}

    public boolean isSetTradingSessionID() {
        return isSetTradingSessionID;
    }
    protected TradingSessionID tradingSessionID = null;
    private boolean isSetTradingSessionID;
    public TradingSessionID getTradingSessionID() {
        return tradingSessionID;
    }
    /**
     * Stores value, null included, and raises the flag, so isSetTradingSessionID() reports true
     * even after setTradingSessionID(null).
     */
    public void setTradingSessionID( TradingSessionID value ) {
    	this.tradingSessionID = value;
        this.isSetTradingSessionID = true;
    }
    public boolean isSetLocalTradingStatus() {
        return isSetLocalTradingStatus;
    }
    protected LocalTradingStatus localTradingStatus = null;
    private boolean isSetLocalTradingStatus;
    public LocalTradingStatus getLocalTradingStatus() {
        return localTradingStatus;
    }
    public void setLocalTradingStatus( LocalTradingStatus value ) {
    	this.localTradingStatus = value;
        this.isSetLocalTradingStatus = true;
    }
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected MessageRouting messageRouting;
    private boolean isSetMessageRouting;
    public MessageRouting getMessageRouting() {
    	// Creates a MessageRoutingBean on the first read when none is held, so callers never get
    	// null. The set flag is not raised here, so isSetMessageRouting() stays false until
    	// setMessageRouting is called. After setMessageRouting(null), the next read builds a fresh
    	// bean.
    	if(messageRouting == null) {
    		messageRouting = new MessageRoutingBean();
    	}
        return messageRouting;
    }
    public void setMessageRouting( MessageRouting value ) {
    	this.messageRouting = value;
        this.isSetMessageRouting = true;
    }
	
	/**
	 * Returns this same instance rather than a copy, so any change made through the result also
	 * changes this object.
	 */
	public ReusableTradingSessionStatus clone() {
		return this;
	}

	public String toString() {
		return toString(this);
	}
	
	public static String toString(ReusableTradingSessionStatus reusableTradingSessionStatus) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableTradingSessionStatus.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if(!first) sb.append(", ");
		// Routing is printed whether or not it was set. Reading it goes through
		// getMessageRouting(), so printing can create a routing bean as a side effect.
		sb.append("messageRouting"); sb.append(": "); sb.append(reusableTradingSessionStatus.getMessageRouting());
		first = false;
		if(reusableTradingSessionStatus.isSetTradingSessionID()) {
			// first is already false at this point, so this field is always preceded by ", ".
			if(!first) sb.append(", "); sb.append("tradingSessionID"); sb.append(": "); sb.append(reusableTradingSessionStatus.getTradingSessionID());
			first = false;
		}
		if(reusableTradingSessionStatus.isSetLocalTradingStatus()) {
			if(!first) sb.append(", "); sb.append("localTradingStatus"); sb.append(": "); sb.append(reusableTradingSessionStatus.getLocalTradingStatus());
			first = false;
		}
		sb.append(customFieldsToString(reusableTradingSessionStatus.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	/**
	 * Constant code returned for every instance of this class.
	 */
	public short getCodecType() {
		return 381;
	}
}
