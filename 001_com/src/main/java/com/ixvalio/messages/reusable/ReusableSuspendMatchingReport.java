/*
 * Holds a suspend-matching report as a reusable object. Its request ID, status and free-text
 * reason each pair a value with an isSet flag that only the matching setter raises. recycle resets
 * values and flags for reuse, and message routing is created lazily on first read. toString lists
 * routing, then the set fields in declaration order, then the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.fields.SuspendMatchingStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SuspendMatchingReport;

@SuppressWarnings("unused")
public class ReusableSuspendMatchingReport extends ReusableCustomField implements SuspendMatchingReport
{
	@Override
	public void recycle()
	{
		// The base reset runs before this class clears its own fields, so both custom fields and
		// own fields are gone when recycle returns.
		super.recycle();
		
		isSetSuspendMatchingReqID = false;
		suspendMatchingReqID      = null;
		
		isSetStatus               = false;
		status                    = null;
		
		isSetReason               = false;
		reason                    = null;

		isSetMessageRouting       = false;
		messageRouting            = null;
	}

	private boolean isSetSuspendMatchingReqID ;
	@Override
    public boolean isSetSuspendMatchingReqID()
    {
        return isSetSuspendMatchingReqID;
    }
	
	protected SuspendMatchingReqID suspendMatchingReqID      = null;
	
	private boolean isSetStatus               ;
	@Override
    public boolean isSetStatus()
    {
        return isSetStatus;
    }
	
	protected SuspendMatchingStatus status                    = null;
	
	/**
	 * reason is a plain String, so setReason(null) still marks it set and toString prints "reason:
	 * null", while an empty string prints "reason: " with nothing after it.
	 */
	private boolean isSetReason               ;
	@Override
    public boolean isSetReason()
    {
        return isSetReason;
    }
	
	protected String reason                    = null;
	
	@Override
    public SuspendMatchingReqID getSuspendMatchingReqID()
    {
        return suspendMatchingReqID;
    }
	
	@Override
    public void setSuspendMatchingReqID(SuspendMatchingReqID value)
    {
        suspendMatchingReqID = value;
        isSetSuspendMatchingReqID = true;
    }

	
	@Override
    public SuspendMatchingStatus getStatus()
    {
        return status;
    }
	
	@Override
    public void setStatus(SuspendMatchingStatus value)
    {
        status = value;
        isSetStatus = true;
    }

	
	@Override
    public String getReason()
    {
        return reason;
    }
	
	@Override
    public void setReason(String value)
    {
        reason = value;
        isSetReason = true;
    }

	
	private boolean										isSetMessageRouting = false;
	protected MessageRouting							messageRouting;
	
	@Override
	public boolean isSetMessageRouting()
	{
		return isSetMessageRouting;
	}
	
	@Override
	public MessageRouting getMessageRouting()
	{
		// Building the bean here does not touch isSetMessageRouting, so a report whose routing was
		// only read still reports it as unset.
		if (messageRouting == null)
			messageRouting = new MessageRoutingBean();
		
		return messageRouting;
	}
	
	@Override
	public void setMessageRouting(MessageRouting messageRouting)
	{
		this.messageRouting = messageRouting;
		isSetMessageRouting = true;
	}

	@Override
	public ReusableSuspendMatchingReport clone()
	{
		return this;
	}
	
	@Override
	public String toString()
	{
		return ReusableSuspendMatchingReport.toString(this);
	}
	
	public static String toString(ReusableSuspendMatchingReport obj)
	{
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(obj.getClass().getSimpleName());
        sb.append('|');
        if (!first) sb.append(", "); // messageRouting is always written first, so no separator is needed here
		
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(obj.getMessageRouting());
        first = false;

		if (obj.isSetSuspendMatchingReqID())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("suspendMatchingReqID");
			sb.append(": ");
			sb.append(obj.getSuspendMatchingReqID());
            first = false;
		}

		if (obj.isSetStatus())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("status");
			sb.append(": ");
			sb.append(obj.getStatus());
            first = false;
		}

		// With status and reason set, the output reads
		// "[ReusableSuspendMatchingReport|messageRouting: R, status: S, reason: text", with any
		// custom-field text placed just before the final bracket.
		if (obj.isSetReason())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("reason");
			sb.append(": ");
			sb.append(obj.getReason());
            first = false;
		}

        sb.append(ReusableCustomField.customFieldsToString(obj.getCustomFields()));
		
        sb.append(']');
		
		return sb.toString();
	}
	
	@Override
	public short getCodecType()
	{
		// The constant is fixed for this class and differs from the values returned by the
		// supervision and batch classes alongside it.
		return 278;
	}

}
