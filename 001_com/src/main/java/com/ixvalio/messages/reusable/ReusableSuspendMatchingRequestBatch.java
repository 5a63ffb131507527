/*
 * Holds a batch request to suspend matching as a reusable object. Its request ID, query, reason,
 * notification switch and batch request ID each pair a value with an isSet flag raised only by the
 * setter. recycle clears them for reuse, and message routing is built lazily on first read. clone
 * builds a separate instance that carries every value and flag plus the custom fields. toString
 * writes routing first, then the set fields in declaration order, then the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;

@SuppressWarnings("unused")
public class ReusableSuspendMatchingRequestBatch extends ReusableCustomField implements SuspendMatchingRequestBatch
{
	@Override
	public void recycle()
	{
		super.recycle();
		
		isSetSuspendMatchingReqID = false;
		suspendMatchingReqID      = null;
		
		isSetQuery                = false;
		query                     = null;
		
		isSetReason               = false;
		reason                    = null;
		
		isSetNotification         = false;
		// notification is a primitive, so it returns to false rather than null; the flag is what
		// tells an explicit false apart from a field that was never set.
		notification              = false;
		
		isSetBatchReqID           = false;
		batchReqID                = null;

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
	
	private boolean isSetQuery                ;
	@Override
    public boolean isSetQuery()
    {
        return isSetQuery;
    }
	
	protected Query query                     = null;
	
	private boolean isSetReason               ;
	@Override
    public boolean isSetReason()
    {
        return isSetReason;
    }
	
	protected String reason                    = null;
	
	private boolean isSetNotification         ;
	@Override
    public boolean isSetNotification()
    {
        return isSetNotification;
    }
	
	/**
	 * For example, after setNotification(false), getNotification still returns false, but
	 * isSetNotification turns true and toString prints "notification: false".
	 */
	protected boolean notification               = false;
	
	private boolean isSetBatchReqID           ;
	@Override
    public boolean isSetBatchReqID()
    {
        return isSetBatchReqID;
    }
	
	protected BatchReqID batchReqID                = null;
	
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
    public Query getQuery()
    {
        return query;
    }
	
	@Override
    public void setQuery(Query value)
    {
        query = value;
        isSetQuery = true;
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

	
	@Override
    public boolean getNotification()
    {
        return notification;
    }
	
	@Override
    public void setNotification(boolean value)
    {
        notification = value;
        isSetNotification = true;
    }

	
	@Override
    public BatchReqID getBatchReqID()
    {
        return batchReqID;
    }
	
	@Override
    public void setBatchReqID(BatchReqID value)
    {
        batchReqID = value;
        isSetBatchReqID = true;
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
		// The bean built here leaves isSetMessageRouting false, so clone copies the flag as false
		// for a routing that was only read.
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

	/**
	 * Returns a new batch holding the same fields, flags, routing and custom fields, so the clone
	 * shares no state with this one.
	 */
	@Override
	public ReusableSuspendMatchingRequestBatch clone()
	{
		ReusableSuspendMatchingRequestBatch copy = new ReusableSuspendMatchingRequestBatch();
		// Custom fields are copied by the base-class helper and the fields below are then copied
		// one by one, so a field added to this class must also be added here and in recycle, or a
		// clone would drop it.
		copy.copyCustomFieldsFrom(this);
		copy.isSetSuspendMatchingReqID = isSetSuspendMatchingReqID;
		copy.suspendMatchingReqID      = suspendMatchingReqID;
		copy.isSetQuery                = isSetQuery;
		copy.query                     = query;
		copy.isSetReason               = isSetReason;
		copy.reason                    = reason;
		copy.isSetNotification         = isSetNotification;
		copy.notification              = notification;
		copy.isSetBatchReqID           = isSetBatchReqID;
		copy.batchReqID                = batchReqID;
		// The flag is copied along with the value, so the clone reports routing as set exactly
		// when the original does; a null routing stays null, and the clone builds its own bean on
		// first read.
		copy.isSetMessageRouting       = isSetMessageRouting;
		copy.messageRouting            = messageRouting;
		return copy;
	}
	
	@Override
	public String toString()
	{
		return ReusableSuspendMatchingRequestBatch.toString(this);
	}
	
	public static String toString(ReusableSuspendMatchingRequestBatch obj)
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

		if (obj.isSetQuery())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("query");
			sb.append(": ");
			sb.append(obj.getQuery());
            first = false;
		}

		if (obj.isSetReason())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("reason");
			sb.append(": ");
			sb.append(obj.getReason());
            first = false;
		}

		if (obj.isSetNotification())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("notification");
			sb.append(": ");
			// StringBuilder.append(boolean) writes "true" or "false"; the entry appears only when
			// the flag is set, whatever the value.
			sb.append(obj.getNotification());
            first = false;
		}

		if (obj.isSetBatchReqID())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("batchReqID");
			sb.append(": ");
			sb.append(obj.getBatchReqID());
            first = false;
		}

        sb.append(ReusableCustomField.customFieldsToString(obj.getCustomFields()));
		
        sb.append(']');
		
		return sb.toString();
	}
	
	@Override
	public short getCodecType()
	{
		// The constant is fixed for this class and differs from the values returned by the other
		// three message classes alongside it.
		return 277;
	}

}
