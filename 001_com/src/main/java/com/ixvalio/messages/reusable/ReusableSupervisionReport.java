/*
 * Holds a supervision report message as a reusable object. Each field pairs a value with a
 * separate isSet flag that only its setter turns on, and recycle clears both so the same instance
 * can carry a new message. Message routing is created lazily on first read. toString prints
 * routing first, then only the fields whose flags are set, then the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SupervisionReport;

@SuppressWarnings("unused")
public class ReusableSupervisionReport extends ReusableCustomField implements SupervisionReport
{
	@Override
	public void recycle()
	{
		// The base-class state is reset first and then this class's own fields, so after recycle
		// every isSet method returns false and no value from the previous message is left behind.
		super.recycle();
		
		isSetSVReqID             = false;
		sVReqID                  = null;
		
		isSetSupervisionStatus   = false;
		supervisionStatus        = null;

		isSetMessageRouting      = false;
		messageRouting           = null;
	}

	/**
	 * Tracks whether setSVReqID was called, independently of the value: setSVReqID(null) leaves
	 * sVReqID null yet makes this true, and toString then prints "sVReqID: null".
	 */
	private boolean isSetSVReqID             ;
	@Override
    public boolean isSetSVReqID()
    {
        return isSetSVReqID;
    }
	
	protected SVReqID sVReqID                = null;
	
	private boolean isSetSupervisionStatus   ;
	@Override
    public boolean isSetSupervisionStatus()
    {
        return isSetSupervisionStatus;
    }
	
	protected SupervisionStatus supervisionStatus   = null;
	
	
	@Override
    public SVReqID getSVReqID()
    {
        return sVReqID;
    }
	
	@Override
    public void setSVReqID(SVReqID value)
    {
        sVReqID = value;
        isSetSVReqID = true;
    }

	
	@Override
    public SupervisionStatus getSupervisionStatus()
    {
        return supervisionStatus;
    }
	
	@Override
    public void setSupervisionStatus(SupervisionStatus value)
    {
        supervisionStatus = value;
        isSetSupervisionStatus = true;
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
		// The bean is created on first read without touching isSetMessageRouting, so reading
		// routing, including from toString, never marks it as set; after recycle the next read
		// builds a fresh bean.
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
	public ReusableSupervisionReport clone()
	{
		return this;
	}
	
	@Override
	public String toString()
	{
		return ReusableSupervisionReport.toString(this);
	}
	
	public static String toString(ReusableSupervisionReport obj)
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

		// Unset fields are skipped entirely; with only the status set the output is
		// "[ReusableSupervisionReport|messageRouting: R, supervisionStatus: S" followed by any
		// custom-field text and then the closing bracket.
		if (obj.isSetSVReqID())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("sVReqID");
			sb.append(": ");
			sb.append(obj.getSVReqID());
            first = false;
		}

		if (obj.isSetSupervisionStatus())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("supervisionStatus");
			sb.append(": ");
			sb.append(obj.getSupervisionStatus());
            first = false;
		}

        sb.append(ReusableCustomField.customFieldsToString(obj.getCustomFields()));
		
        sb.append(']');
		
		return sb.toString();
	}
	
	@Override
	public short getCodecType()
	{
		return 56;
	}

}
