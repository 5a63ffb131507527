/*
 * Carries a trading event as a reusable mutable message whose fields are each paired with a flag
 * that the field's setter raises. recycle resets the superclass and then every value and flag, so
 * one instance can be refilled. The primitive timestamp goes back to 0 rather than null. toString
 * lists only the flagged fields, in declaration order, and then the inherited custom fields. There
 * is no message routing here, so no field is printed unconditionally and nothing is created
 * lazily.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.TradingEvent;

public class ReusableTradingEvent extends ReusableCustomField implements TradingEvent {
	/**
	 * The superclass is reset before the fields, as in the other reusable messages. The fields are
	 * then cleared in declaration order.
	 */
	public void recycle() {
		super.recycle();
		isSetTimeStamp = false;
		timeStamp = 0;
		isSetNegotiationID = false;
		negotiationID = null;
		isSetClientNegotiationID = false;
		clientNegotiationID = null;
		isSetNegotiationType = false;
		negotiationType = null;
		isSetOwnerID = false;
		ownerID = null;
		isSetCommandDetails = false;
		commandDetails = null;
		isSetStatus = false;
		status = null;
	}
	
	/**
	 * Only this flag separates a timestamp deliberately set to 0 from one never assigned, since
	 * getTimeStamp returns 0 in both cases.
	 */
	private boolean isSetTimeStamp = false;
	public boolean isSetTimeStamp() {
		return isSetTimeStamp;
	}

	protected long timeStamp = 0;

    public long getTimeStamp() {
        return timeStamp;
    }
    
    public void setTimeStamp(long value) {
        this.timeStamp = value;
        isSetTimeStamp = true;
    }
    
    
	private boolean isSetNegotiationID = false;
	public boolean isSetNegotiationID() {
		return isSetNegotiationID;
	}

	protected String negotiationID = null;

    public String getNegotiationID() {
        return negotiationID;
    }
    
    /**
     * As with every setter here, the flag is raised even for a null value, so the field then
     * prints as null.
     */
    public void setNegotiationID(String value) {
        this.negotiationID = value;
        isSetNegotiationID = true;
    }
    
    
	private boolean isSetClientNegotiationID = false;
	public boolean isSetClientNegotiationID() {
		return isSetClientNegotiationID;
	}

	protected String clientNegotiationID = null;

    public String getClientNegotiationID() {
        return clientNegotiationID;
    }
    
    public void setClientNegotiationID(String value) {
        this.clientNegotiationID = value;
        isSetClientNegotiationID = true;
    }
    
    
	private boolean isSetNegotiationType = false;
	public boolean isSetNegotiationType() {
		return isSetNegotiationType;
	}

	protected NegotiationType negotiationType = null;

    public NegotiationType getNegotiationType() {
        return negotiationType;
    }
    
    public void setNegotiationType(NegotiationType value) {
        this.negotiationType = value;
        isSetNegotiationType = true;
    }
    
    
	private boolean isSetOwnerID = false;
	public boolean isSetOwnerID() {
		return isSetOwnerID;
	}

	protected UserID ownerID = null;

    public UserID getOwnerID() {
        return ownerID;
    }
    
    public void setOwnerID(UserID value) {
        this.ownerID = value;
        isSetOwnerID = true;
    }
    
    

    
	private boolean isSetCommandDetails = false;
	public boolean isSetCommandDetails() {
		return isSetCommandDetails;
	}

    /**
     * Held by reference only. recycle drops the reference rather than resetting the nested
     * message, so the object it pointed to is left as it was.
     */
    protected SecurityMessage commandDetails = null;
    		
    public SecurityMessage getCommandDetails() {
        return commandDetails;
    }
    
    public void setCommandDetails(SecurityMessage value) {
        this.commandDetails = value;
        isSetCommandDetails = true;
    }
    
    
	private boolean isSetStatus = false;
	public boolean isSetStatus() {
		return isSetStatus;
	}

	protected String status = null;

    public String getStatus() {
        return status;
    }
    
    public void setStatus(String value) {
        this.status = value;
        isSetStatus = true;
    }
    
    
    
	public ReusableTradingEvent clone() {
		return this;
	}
    
    @Override
    public String toString() {
            return toString(this);
    }

    /**
     * No entry is written before the first flagged field, so that field gets no leading comma. An
     * event with only timeStamp 5 and status S set prints [ReusableTradingEvent|timeStamp: 5,
     * status: S, then the custom fields and a closing bracket.
     */
    public static String toString(ReusableTradingEvent msg) {
            boolean first = true;
                
            StringBuilder sb = new StringBuilder();
            sb.append('[').append(msg.getClass().getSimpleName()).append('|');
    	        // A timestamp is printed as a plain long number, and only when its flag is set,
    	        // even if the value is 0.
    	        if (msg.isSetTimeStamp()) {
    			if (!first) sb.append(", ");
                sb.append("timeStamp").append(": ").append(msg.getTimeStamp());
    			first = false;
    	}
        	        if (msg.isSetNegotiationID()) {
    			if (!first) sb.append(", ");
                sb.append("negotiationID").append(": ").append(msg.getNegotiationID());
    			first = false;
    	}
        	        if (msg.isSetClientNegotiationID()) {
    			if (!first) sb.append(", ");
                sb.append("clientNegotiationID").append(": ").append(msg.getClientNegotiationID());
    			first = false;
    	}
        	        if (msg.isSetNegotiationType()) {
    			if (!first) sb.append(", ");
                sb.append("negotiationType").append(": ").append(msg.getNegotiationType());
    			first = false;
    	}
        	        if (msg.isSetOwnerID()) {
    			if (!first) sb.append(", ");
                sb.append("ownerID").append(": ").append(msg.getOwnerID());
    			first = false;
    	}
        	        // The nested message is rendered through its own toString, so its text is
        	        // embedded inside this event's brackets.
        	        if (msg.isSetCommandDetails()) {
    			if (!first) sb.append(", ");
                sb.append("commandDetails").append(": ").append(msg.getCommandDetails());
    			first = false;
    	}
        	        if (msg.isSetStatus()) {
    			if (!first) sb.append(", ");
                sb.append("status").append(": ").append(msg.getStatus());
    			first = false;
    	}
                // Custom fields follow the last flagged field with no separator written by this
                // method. With no field flagged, they come straight after the bar.
                sb.append(customFieldsToString(msg.getCustomFields()));
                sb.append(']');
            return sb.toString();
    }

    /**
     * Returns a fixed identifier for this message type, distinct from the values returned by the
     * other reusable messages here.
     */
    public short getCodecType() {
            return 108;
    }

}
