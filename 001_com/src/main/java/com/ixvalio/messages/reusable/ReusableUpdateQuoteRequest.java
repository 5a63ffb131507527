/*
 * Holds the parts of a request to update a quote: identifiers, proposed bid and offer entries,
 * comments, two time-outs, end-point type, timestamp, client, security definition and message
 * routing. Each part has a set flag that its setter raises and recycle() clears, so one instance
 * can be refilled repeatedly. Three parts are final embedded objects that are filled through their
 * getters and recycled in place. The timestamp keeps a separate null flag instead of holding null.
 * toString() lists only flagged parts, except routing, which is always printed.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

public class ReusableUpdateQuoteRequest extends ReusableCustomField implements UpdateQuoteRequest {
	/**
	 * Resets every field and its set flag; the embedded objects are recycled in place.
	 */
	public void recycle() {
		super.recycle();
		isSetOrigClientRFQID = false;
		this.origClientRFQID = null;
		isSetProposedBid = false;
		this.proposedBid.recycle();
		isSetProposedOffer = false;
		this.proposedOffer.recycle();
		isSetComments = false;
		this.comments = null;
		isSetTimeOut = false;
		this.timeOut = null;
		isSetProposedPriceTimeOut = false;
		this.proposedPriceTimeOut = null;
		isSetEndPointType = false;
		this.endPointType = null;
		isSetRFQID = false;
		this.rFQID = null;
		isSetClientRFQID = false;
		this.clientRFQID = null;
		isSetTransactTimeStamp = false;
		// The DateField object is kept. Raising the null flag is enough for getTransactTimeStamp()
		// to return null until a non-null value is set again.
		this.isTransactTimeStampNull = true;
		isSetClient = false;
		this.client = null;
		isSetSecurityDefinition = false;
		this.securityDefinition.recycle();
		isSetMessageRouting = false;
		this.messageRouting = null;
	}

    public boolean isSetOrigClientRFQID() {
        return isSetOrigClientRFQID;
    }
    protected ClientRFQID origClientRFQID = null;
    private boolean isSetOrigClientRFQID;
    public ClientRFQID getOrigClientRFQID() {
        return origClientRFQID;
    }
    public void setOrigClientRFQID( ClientRFQID value ) {
    	this.origClientRFQID = value;
        this.isSetOrigClientRFQID = true;
    }
    public boolean isSetProposedBid() {
        return isSetProposedBid;
    }
    /**
     * Allocated once together with the request and reused across recycles; its contents are filled
     * through getProposedBid().
     */
    protected final ReusableMarketDataEntry proposedBid = new ReusableMarketDataEntry();
    private boolean isSetProposedBid;
    public MarketDataEntry getProposedBid() {
        return proposedBid;
    }
    /**
     * value is not stored; this only raises the flag, so the data must already sit in the entry
     * returned by getProposedBid().
     */
    public void setProposedBid( MarketDataEntry value ) {
        this.isSetProposedBid = true;
    }
    public boolean isSetProposedOffer() {
        return isSetProposedOffer;
    }
    protected final ReusableMarketDataEntry proposedOffer = new ReusableMarketDataEntry();
    private boolean isSetProposedOffer;
    public MarketDataEntry getProposedOffer() {
        return proposedOffer;
    }
    public void setProposedOffer( MarketDataEntry value ) {
        // As with the bid, only the flag changes; the offer data lives in the entry returned by
        // getProposedOffer().
        this.isSetProposedOffer = true;
    }
    public boolean isSetComments() {
        return isSetComments;
    }
    protected String comments = null;
    private boolean isSetComments;
    public String getComments() {
        return comments;
    }
    public void setComments( String value ) {
    	this.comments = value;
        this.isSetComments = true;
    }
    public boolean isSetTimeOut() {
        return isSetTimeOut;
    }
    protected TimeOut timeOut = null;
    private boolean isSetTimeOut;
    public TimeOut getTimeOut() {
        return timeOut;
    }
    public void setTimeOut( TimeOut value ) {
    	this.timeOut = value;
        this.isSetTimeOut = true;
    }
    public boolean isSetProposedPriceTimeOut() {
        return isSetProposedPriceTimeOut;
    }
    /**
     * Same TimeOut type as timeOut, but it is tracked with its own value and its own flag, so the
     * two can be set independently.
     */
    protected TimeOut proposedPriceTimeOut = null;
    private boolean isSetProposedPriceTimeOut;
    public TimeOut getProposedPriceTimeOut() {
        return proposedPriceTimeOut;
    }
    public void setProposedPriceTimeOut( TimeOut value ) {
    	this.proposedPriceTimeOut = value;
        this.isSetProposedPriceTimeOut = true;
    }
    public boolean isSetEndPointType() {
        return isSetEndPointType;
    }
    protected EndPointType endPointType = null;
    private boolean isSetEndPointType;
    public EndPointType getEndPointType() {
        return endPointType;
    }
    public void setEndPointType( EndPointType value ) {
    	this.endPointType = value;
        this.isSetEndPointType = true;
    }
    public boolean isSetRFQID() {
        return isSetRFQID;
    }
    protected RFQID rFQID = null;
    private boolean isSetRFQID;
    public RFQID getRFQID() {
        return rFQID;
    }
    public void setRFQID( RFQID value ) {
    	this.rFQID = value;
        this.isSetRFQID = true;
    }
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }
    protected ClientRFQID clientRFQID = null;
    private boolean isSetClientRFQID;
    public ClientRFQID getClientRFQID() {
        return clientRFQID;
    }
    public void setClientRFQID( ClientRFQID value ) {
    	this.clientRFQID = value;
        this.isSetClientRFQID = true;
    }
    public boolean isSetTransactTimeStamp() {
        return isSetTransactTimeStamp;
    }
    /**
     * Starts true, so the preallocated DateField below stays hidden from getTransactTimeStamp()
     * until a non-null value arrives.
     */
    private boolean isTransactTimeStampNull = true;
    protected DateField transactTimeStamp = DateField.createDateField(-1L);
    private boolean isSetTransactTimeStamp;
    public DateField getTransactTimeStamp() {
        // For example, after recycle() or setTransactTimeStamp(null), this returns null even
        // though transactTimeStamp still refers to the last stored DateField.
        if(isTransactTimeStampNull) return null;
        return transactTimeStamp;
    }
    public void setTransactTimeStamp( DateField value ) {
    	// A null argument keeps the old object and only raises the null flag. In both branches the
    	// field counts as set, so toString() then prints "transactTimeStamp: null".
    	if(value == null) {
    		isTransactTimeStampNull = true;
    	} else {
    		this.transactTimeStamp = value;
    		isTransactTimeStampNull = false;
    	}
        this.isSetTransactTimeStamp = true;
    }
    public boolean isSetClient() {
        return isSetClient;
    }
    protected UserID client = null;
    private boolean isSetClient;
    public UserID getClient() {
        return client;
    }
    public void setClient( UserID value ) {
    	this.client = value;
        this.isSetClient = true;
    }
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }
    /**
     * Follows the same pattern as the bid and offer entries: final, filled through the getter and
     * recycled in place.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    private boolean isSetSecurityDefinition;
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }
    public void setSecurityDefinition( SecurityDefinition value ) {
        // value is not stored; only the flag changes, so the definition's data must be written
        // into the object returned by getSecurityDefinition().
        this.isSetSecurityDefinition = true;
    }
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected MessageRouting messageRouting;
    private boolean isSetMessageRouting;
    public MessageRouting getMessageRouting() {
    	// Creates a MessageRoutingBean on the first read without raising the set flag. recycle()
    	// nulls the field, so the next read after recycling allocates a new bean.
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
	 * Returns this same instance, so the result is not independent of this request.
	 */
	public ReusableUpdateQuoteRequest clone() {
		return this;
	}

	public String toString() {
		return toString(this);
	}
	
	/**
	 * The print order differs from the declaration order. Identifiers, timestamp, client and
	 * security definition come before routing, and the proposal fields come after it. For example,
	 * with only rFQID set to R, the text begins "[ReusableUpdateQuoteRequest|rFQID: R,
	 * messageRouting: ", followed by the routing text, the custom fields and "]".
	 */
	public static String toString(ReusableUpdateQuoteRequest reusableUpdateQuoteRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableUpdateQuoteRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if(reusableUpdateQuoteRequest.isSetRFQID()) {
			if(!first) sb.append(", "); sb.append("rFQID"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getRFQID());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetClientRFQID()) {
			if(!first) sb.append(", "); sb.append("clientRFQID"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getClientRFQID());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetTransactTimeStamp()) {
			if(!first) sb.append(", "); sb.append("transactTimeStamp"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getTransactTimeStamp());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetClient()) {
			if(!first) sb.append(", "); sb.append("client"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getClient());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetSecurityDefinition()) {
			if(!first) sb.append(", "); sb.append("securityDefinition"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getSecurityDefinition());
			first = false;
		}
		// Printed unconditionally. Reading routing creates a MessageRoutingBean when none is held,
		// so printing can change this object's state.
		if(!first) sb.append(", "); sb.append("messageRouting"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getMessageRouting());
		first = false;
		if(reusableUpdateQuoteRequest.isSetOrigClientRFQID()) {
			if(!first) sb.append(", "); sb.append("origClientRFQID"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getOrigClientRFQID());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetProposedBid()) {
			// The embedded entry's own string form is appended, whatever the state of the entry's
			// own fields.
			if(!first) sb.append(", "); sb.append("proposedBid"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getProposedBid());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetProposedOffer()) {
			if(!first) sb.append(", "); sb.append("proposedOffer"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getProposedOffer());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetComments()) {
			if(!first) sb.append(", "); sb.append("comments"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getComments());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetTimeOut()) {
			if(!first) sb.append(", "); sb.append("timeOut"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getTimeOut());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetProposedPriceTimeOut()) {
			if(!first) sb.append(", "); sb.append("proposedPriceTimeOut"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getProposedPriceTimeOut());
			first = false;
		}
		if(reusableUpdateQuoteRequest.isSetEndPointType()) {
			if(!first) sb.append(", "); sb.append("endPointType"); sb.append(": "); sb.append(reusableUpdateQuoteRequest.getEndPointType());
			first = false;
		}
		sb.append(customFieldsToString(reusableUpdateQuoteRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	public short getCodecType() {
		// Constant code returned for every instance of this class.
		return 74;
	}
}
