/*
 * Holds a request to cancel market data as a mutable, reusable object: a request ID, an embedded
 * security definition and routing, plus the inherited custom fields. The security definition is
 * one final ReusableSecurityDefinition owned by this object. Callers fill it through the getter,
 * and recycle() recycles it in place rather than replacing it. The other properties pair a value
 * with an isSet flag that their setters raise even for null.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableCancelMarketDataRequest extends ReusableCustomField implements CancelMarketDataRequest {
	/**
	 * Null until getMessageRouting() or setMessageRouting() fills it.
	 */
	protected MessageRouting messageRouting;
	@Override
	public void recycle() {
		// mDReqID, the embedded security definition and routing are reset here.
		super.recycle();
		isSetMDReqID = false;
		mDReqID = null;
		isSetSecurityDefinition = false;
		// Recycled in place because the field is final, so the same object handed out earlier by
		// getSecurityDefinition() is emptied along with this request.
		securityDefinition.recycle();
		isSetMessageRouting = false;
		messageRouting = null;
	}

	/* ---------- mDReqID property ---------- */
	private boolean isSetMDReqID;
	/** @return true if property 'mDReqID' is set */
	@Override
	public boolean isSetMDReqID() { return isSetMDReqID; }
	protected MDReqID mDReqID = null;
	@Override
	public MDReqID getMDReqID() { return mDReqID; }
	@Override
	public void setMDReqID(final MDReqID value) {
		mDReqID = value;
		isSetMDReqID = true;
	}

	/* ---------- securityDefinition property ---------- */
	private boolean isSetSecurityDefinition;
	/** @return true if property 'securityDefinition' is set */
	@Override
	public boolean isSetSecurityDefinition() { return isSetSecurityDefinition; }
	/**
	 * Never null and never replaced. Filling it through the getter does not raise
	 * isSetSecurityDefinition; only setSecurityDefinition does.
	 */
	protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
	@Override
	public SecurityDefinition getSecurityDefinition() { return securityDefinition; }
	@Override
	public void setSecurityDefinition(final SecurityDefinition value) {
		// only marks the property as set; the given value is not stored
		isSetSecurityDefinition = true;
	}

	/* ---------- messageRouting property ---------- */
	private boolean isSetMessageRouting;
	/** @return true if property 'messageRouting' is set */
	@Override
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	@Override
	public MessageRouting getMessageRouting() { 
		 // Creating the bean here leaves isSetMessageRouting false.
		 if (messageRouting == null) messageRouting = new MessageRoutingBean();  
		 return  messageRouting; 
	}
	@Override
	public void setMessageRouting(final MessageRouting value) {
		messageRouting = value;
		isSetMessageRouting = true;
	}
	
	/* ---------- clone & toString ---------- */
	@Override
	public ReusableCancelMarketDataRequest clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ReusableCancelMarketDataRequest reusableCancelMarketDataRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableCancelMarketDataRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		// The security definition comes before routing here. When it is flagged, first is already
		// false at the routing entry, so a comma separates them. Example:
		// "[ReusableCancelMarketDataRequest|securityDefinition: <def>, messageRouting: <routing>,
		// mDReqID: <id>" followed by the custom fields and "]".
		if (reusableCancelMarketDataRequest.isSetSecurityDefinition()) {
			if (!first) sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(reusableCancelMarketDataRequest.getSecurityDefinition());
			first = false;
		}
		if (!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		// Printed whether set or not; the getter creates a routing bean if the field is null.
		sb.append(reusableCancelMarketDataRequest.getMessageRouting());
		first = false;
		if (reusableCancelMarketDataRequest.isSetMDReqID()) {
			if (!first) sb.append(", ");
			sb.append("mDReqID");
			sb.append(": ");
			sb.append(reusableCancelMarketDataRequest.getMDReqID());
			first = false;
		}

		sb.append(customFieldsToString(reusableCancelMarketDataRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/*********************************************************************************
	 *                                   codec type                                  *
	 *********************************************************************************/
	@Override
	public short getCodecType() { return 58; }
}
