/*
 * Holds one market data report in a reusable, mutable object in which each field pairs a value
 * with an isSet flag, so a field set to its default (false, 0 or null) can be told apart from one
 * never set. Setters store the value and raise the flag, and recycle() lowers every flag and
 * restores the defaults so the same instance can be filled again. The static toString reads the
 * flags to print only the set fields, but it always prints message routing. The embedded security
 * definition is a final object that is reset in place and never replaced.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableMarketDataReport extends ReusableCustomField implements MarketDataReport
{

	/**
	 * Runs the parent's recycle first, then returns each field to the value its declaration gives
	 * it and clears its flag.
	 */
	public void recycle()
	{
		super.recycle();
		this.isSetMDReqID = false;
		mDReqID = null;
		this.isSetReason = false;
		reason = null;
		this.isSetConflationEnabled = false;
		conflationEnabled = false;
		this.isSetConflationPeriod = false;
		conflationPeriod = 0;
		this.isSetStatus = false;
		status = null;
		this.isSetRequestType = false;
		requestType = null;
		this.isSetSecurityDefinition = false;
		// securityDefinition is final and cannot be nulled, so it is reset through its own
		// recycle(); a reference taken earlier from getSecurityDefinition() is the same object and
		// sees the reset.
		securityDefinition.recycle();
		this.isSetMessageRouting = false;
		// Nulling the field makes the next getMessageRouting() build a fresh MessageRoutingBean
		// instead of returning the previous routing.
		messageRouting = null;
	}
	/**
	 * Only setMDReqID raises this flag and only recycle() lowers it; toString(this) reads it to
	 * decide whether mDReqID is printed.
	 */
	private boolean isSetMDReqID;
	public boolean isSetMDReqID()
	{
		return isSetMDReqID;
	}
	
	protected MDReqID mDReqID = null;
	private boolean isSetReason;
	public boolean isSetReason()
	{
		return isSetReason;
	}
	
	protected String reason = null;
	private boolean isSetConflationEnabled;
	public boolean isSetConflationEnabled()
	{
		return isSetConflationEnabled;
	}
	
	/**
	 * Because of the flag, setConflationEnabled(false) leaves the value false but raises
	 * isSetConflationEnabled, so toString prints "conflationEnabled: false".
	 */
	protected boolean conflationEnabled = false;
	private boolean isSetConflationPeriod;
	public boolean isSetConflationPeriod()
	{
		return isSetConflationPeriod;
	}
	
	protected long conflationPeriod = 0;
	private boolean isSetStatus;
	public boolean isSetStatus()
	{
		return isSetStatus;
	}
	
	protected Status status = null;
	private boolean isSetRequestType;
	public boolean isSetRequestType()
	{
		return isSetRequestType;
	}
	
	protected MDRequestType requestType = null;
	public boolean isSetSecurityDefinition() { return isSetSecurityDefinition; }
	/**
	 * Created once with the report and never reassigned, so getSecurityDefinition() returns this
	 * same instance across recycles.
	 */
	protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
	private boolean isSetSecurityDefinition = false;
	public SecurityDefinition getSecurityDefinition() { return this.securityDefinition;	}
	
	public void setSecurityDefinition(SecurityDefinition value) { this.isSetSecurityDefinition = true; } // value ignored, securityDefinition is read only
	private boolean isSetMessageRouting;
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	protected MessageRouting messageRouting;
	/**
	 * Creates a MessageRoutingBean on first access, so this never returns null. Lazy creation does
	 * not set isSetMessageRouting, and recycle() resets the field and its flag.
	 */
	public MessageRouting getMessageRouting() {
		if (messageRouting == null) {
			messageRouting = new MessageRoutingBean();
		}
		return messageRouting;
	}

	public void setMessageRouting(MessageRouting value) { this.messageRouting = value; isSetMessageRouting = true; }

	public MDReqID getMDReqID()
	{
		return mDReqID;
	}

	public void setMDReqID(MDReqID value)
	{
		this.mDReqID = value;
		isSetMDReqID = true;
	}
	public String getReason()
	{
		return reason;
	}

	public void setReason(String value)
	{
		this.reason = value;
		isSetReason = true;
	}
	public boolean getConflationEnabled()
	{
		return conflationEnabled;
	}

	public void setConflationEnabled(boolean value)
	{
		this.conflationEnabled = value;
		isSetConflationEnabled = true;
	}
	public long getConflationPeriod()
	{
		return conflationPeriod;
	}

	public void setConflationPeriod(long value)
	{
		this.conflationPeriod = value;
		isSetConflationPeriod = true;
	}
	public Status getStatus()
	{
		return status;
	}

	public void setStatus(Status value)
	{
		this.status = value;
		isSetStatus = true;
	}
	public MDRequestType getRequestType()
	{
		return requestType;
	}

	public void setRequestType(MDRequestType value)
	{
		this.requestType = value;
		isSetRequestType = true;
	}

	@Override
	public ReusableMarketDataReport clone()
	{
		return this;
	}

	public String toString()
	{
		return toString(this);
	}

	/**
	 * Output starts with "[", the runtime class's simple name and "|". Example: with only reason
	 * set to "x", it reads "[ReusableMarketDataReport|messageRouting: <routing>, reason: x", then
	 * the custom fields text and "]".
	 */
	public static String toString(ReusableMarketDataReport reusableMarketDataReport)
	{
		
	    StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableMarketDataReport.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		  if (reusableMarketDataReport.isSetSecurityDefinition()) {
            if (!first) sb.append(", ");
            sb.append("securityDefinition");
            sb.append(": ");
            
            sb.append(reusableMarketDataReport.getSecurityDefinition());
            first = false;
		 }   
		// A comma is needed only if securityDefinition was printed. messageRouting is printed
		// unconditionally, so first is false for every later field.
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		// getMessageRouting() creates a MessageRoutingBean when the field is null, so printing a
		// report leaves a routing object in place while isSetMessageRouting stays false.
		sb.append(reusableMarketDataReport.getMessageRouting());
		first = false;
		if (reusableMarketDataReport.isSetMDReqID())
		{
			if (!first) sb.append(", ");
			sb.append("mDReqID");
			sb.append(": ");
			
			sb.append(reusableMarketDataReport.getMDReqID());
			first = false;
		}
		if (reusableMarketDataReport.isSetReason())
		{
			if (!first) sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			
			sb.append(reusableMarketDataReport.getReason());
			first = false;
		}
		if (reusableMarketDataReport.isSetConflationEnabled())
		{
			if (!first) sb.append(", ");
			sb.append("conflationEnabled");
			sb.append(": ");
			
			sb.append(reusableMarketDataReport.getConflationEnabled());
			first = false;
		}
		if (reusableMarketDataReport.isSetConflationPeriod())
		{
			if (!first) sb.append(", ");
			sb.append("conflationPeriod");
			sb.append(": ");
			
			sb.append(reusableMarketDataReport.getConflationPeriod());
			first = false;
		}
		if (reusableMarketDataReport.isSetStatus())
		{
			if (!first) sb.append(", ");
			sb.append("status");
			sb.append(": ");
			
			sb.append(reusableMarketDataReport.getStatus());
			first = false;
		}
		if (reusableMarketDataReport.isSetRequestType())
		{
			if (!first) sb.append(", ");
			sb.append("requestType");
			sb.append(": ");
			
			sb.append(reusableMarketDataReport.getRequestType());
			first = false;
		}
		sb.append(customFieldsToString(reusableMarketDataReport.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Same constant for every instance; ReusableMarketDataRequest returns 57.
	 */
	@Override
	public short getCodecType()
	{
		return 60;
	}

}
