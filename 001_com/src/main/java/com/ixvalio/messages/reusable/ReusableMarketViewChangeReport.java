/*
 * Holds the fields of a market view change report in a mutable instance meant to be refilled after
 * recycle(). Each field is paired with a flag that its setter raises. toString prints a field only
 * when its flag is up, except messageRouting, which it always prints. getMessageRouting creates a
 * MessageRoutingBean on demand whenever none is present.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

/**
 * Reusable implementation of MarketViewChangeReport class.
 * 
 *
 */
public class ReusableMarketViewChangeReport extends ReusableCustomField implements MarketViewChangeReport {

    /**
     * Each isSet flag records that the setter was called, even with null. A field set to null is
     * therefore still reported as set and still printed.
     */
    private boolean isSetMVCReqID;
    protected MVCReqID mVCReqID = null;
    private boolean isSetReason;
    protected String reason = null;
    private boolean isSetStatus;
    protected MarketViewChangeStatus status = null;
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;

    public ReusableMarketViewChangeReport() {}
    
    /**
     * Clears the set flags and values, messageRouting included, so the instance can be reused for
     * another message.
     */
    public void recycle() {
        // Lets ReusableCustomField reset its own state before this class clears its fields.
        super.recycle();
        isSetMVCReqID = false;
        mVCReqID = null;
        isSetReason = false;
        reason = null;
        isSetStatus = false;
        status = null;
        isSetMessageRouting = false;
        // Because messageRouting is nulled here, the next getMessageRouting call after recycle
        // builds a fresh bean.
        messageRouting = null;
    }
    
	public boolean isSetMVCReqID() {
	    return this.isSetMVCReqID;
	}

    public MVCReqID getMVCReqID() {
        return mVCReqID;
    }

    public void setMVCReqID( MVCReqID value) {
        this.mVCReqID = value;
        isSetMVCReqID = true;
    }

	public boolean isSetReason() {
	    return this.isSetReason;
	}

    public String getReason() {
        return reason;
    }

    public void setReason( String value) {
        this.reason = value;
        isSetReason = true;
    }

	public boolean isSetStatus() {
	    return this.isSetStatus;
	}

    public MarketViewChangeStatus getStatus() {
        return status;
    }

    public void setStatus( MarketViewChangeStatus value) {
        this.status = value;
        isSetStatus = true;
    }

	public boolean isSetMessageRouting() {
	    return this.isSetMessageRouting;
	}

    public MessageRouting getMessageRouting() {
    	// Lazily creates the bean without raising isSetMessageRouting, so a value read this way
    	// does not count as set.
    	if (messageRouting == null) {
    		messageRouting = new MessageRoutingBean();
    	}
    	return messageRouting;
    }

    public void setMessageRouting( MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    @Override
    public ReusableMarketViewChangeReport clone() {
        // Returns this same instance rather than a copy. Changes made through the result also
        // appear on the original.
        return this;
    }

	@Override
	public String toString() {
		return toString(this);
	}

	/**
	 * Always emits messageRouting first. Calling getMessageRouting here also creates the bean on
	 * an empty instance. Each flagged field follows after a ", " separator, e.g.
	 * [ReusableMarketViewChangeReport|messageRouting: ..., reason: x].
	 */
	public static String toString(ReusableMarketViewChangeReport  reusableMarketViewChangeReport) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableMarketViewChangeReport.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) {
            sb.append(", ");
		}
        sb.append("messageRouting"); 
        sb.append(": ");
        sb.append(reusableMarketViewChangeReport.getMessageRouting());
        first = false;
		// Fields appear only when their flag is set, in the fixed order mVCReqID, reason, status.
		if (reusableMarketViewChangeReport.isSetMVCReqID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("mVCReqID"); 
			sb.append(": ");
			sb.append(reusableMarketViewChangeReport.getMVCReqID());
			first = false;
		}
		if (reusableMarketViewChangeReport.isSetReason()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("reason"); 
			sb.append(": ");
			sb.append(reusableMarketViewChangeReport.getReason());
			first = false;
		}
		if (reusableMarketViewChangeReport.isSetStatus()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("status"); 
			sb.append(": ");
			sb.append(reusableMarketViewChangeReport.getStatus());
			first = false;
		}
		// Appends the custom field text from the base class just before the closing bracket.
		sb.append(customFieldsToString(reusableMarketViewChangeReport.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public short getCodecType() {
		// Returns a fixed value; ReusableMarketViewChangeRequest returns 116 instead.
		return 117;
	}

}
