package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SupervisionCancelRequest;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Cancel request whose supervisedIDs list is a final, reused ArrayList; only adding entries and
 * marking the list as set are supported.
 */
public class ReusableSupervisionCancelRequest extends ReusableCustomField implements SupervisionCancelRequest
{
    @Override
    public void recycle()
    {
        super.recycle();
        isSetSVReqID = false;
        sVReqID = null;
        isSetSupervisorID = false;
        supervisorID = null;
        isSetSupervisionType = false;
        supervisionType = null;
        isSetSupervisedIDs = false;
        // The list is cleared in place rather than replaced, because the field is final and
        // callers may hold the reference returned by the getter.
        supervisedIDs.clear();
        isSetMessageRouting = false;
        messageRouting = null;
    }
	// SVReqID
	private boolean isSetSVReqID;
	/*
	 * Whether the sVReqID field is set or not.
	 */
    @Override
	public boolean isSetSVReqID() { return isSetSVReqID; }
	protected SVReqID sVReqID = null;
	/*
	 * Get the sVReqID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.SVReqID getSVReqID() { return sVReqID; };
	/*
	 * Set the sVReqID field.
	 */
    @Override
	public void setSVReqID(com.ixvalio.messages.fields.SVReqID value)
	{ 
        this.sVReqID = value;
        isSetSVReqID = true;
	}
    // SupervisorID
	private boolean isSetSupervisorID;
	/*
	 * Whether the supervisorID field is set or not.
	 */
    @Override
	public boolean isSetSupervisorID() { return isSetSupervisorID; }
	protected UserID supervisorID = null;
	/*
	 * Get the supervisorID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.UserID getSupervisorID() { return supervisorID; };
	/*
	 * Set the supervisorID field.
	 */
    @Override
	public void setSupervisorID(com.ixvalio.messages.fields.UserID value)
	{ 
        this.supervisorID = value;
        isSetSupervisorID = true;
	}
    // SupervisionType
	private boolean isSetSupervisionType;
	/*
	 * Whether the supervisionType field is set or not.
	 */
    @Override
	public boolean isSetSupervisionType() { return isSetSupervisionType; }
	protected SupervisionType supervisionType = null;
	/*
	 * Get the supervisionType field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.SupervisionType getSupervisionType() { return supervisionType; };
	/*
	 * Set the supervisionType field.
	 */
    @Override
	public void setSupervisionType(com.ixvalio.messages.fields.SupervisionType value)
	{ 
        this.supervisionType = value;
        isSetSupervisionType = true;
	}
    // SupervisedIDs
	private boolean isSetSupervisedIDs;
	/*
	 * Whether the SupervisedIDs field is set or not.
	 */
    @Override
	public boolean isSetSupervisedIDs() { return isSetSupervisedIDs; }
	/**
	 * The getter returns this live list, so changes callers make to it affect the message directly
	 * and bypass the isSet flag.
	 */
	protected final List<PartyID> supervisedIDs = new ArrayList<>();
	/*
	 * Get the supervisedIDs list. Empty if the field is not set.
	 */
    @Override
    public List<PartyID> getSupervisedIDs() { return supervisedIDs; };
    /*
     * Set the supervisedIDs field. Only null is supported, to mark the field as being set.
     */
    @Override
    public void setSupervisedIDs(List<PartyID> value)
    {
        // A null argument only raises the flag, marking the list as present and possibly empty;
        // any non-null list throws.
        if (value == null)
        {
            isSetSupervisedIDs = true;
            return;
        }
        throw new NotImplementedException();
    }

    /*
     * Number of entries in the supervisedIDs list.
     */
    @Override
    public int getPartyIDCount() { return supervisedIDs.size(); }

    @Override
    public boolean hasPartyID(final PartyID elt)
    {
        // Membership uses PartyID.equals.
        return supervisedIDs.contains(elt);
    }

    @Override
    public void setPartyID(final PartyID elt)
    {
        throw new NotImplementedException();
    }

    @Override
    public void appendSupervisedIDs(final List<PartyID> value)
    {
        throw new NotImplementedException();
    }
    
    @Override
    public void addPartyID(final PartyID elt)
    {
        // Duplicates are allowed, and adding raises the flag.
        supervisedIDs.add(elt);
        isSetSupervisedIDs = true;
    }
    
    @Override
    public void removePartyID(final PartyID elt)
    {
        throw new NotImplementedException();
    }
    
	/*********************
	 * Aggregates 
	 *********************/
	// MessageRouting
	private boolean isSetMessageRouting;
	/*
	 * Whether the component is set or not.
	 */
	@Override
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	protected MessageRouting messageRouting;
	/*
	 * Get the component, creating an empty one on first access.
	 */
	@Override
	public MessageRouting getMessageRouting() 
	{
		if(messageRouting == null) { messageRouting = new MessageRoutingBean(); }
		return messageRouting;
	};
	/*
	 * Set the component.
	 */
	@Override
	public void setMessageRouting(MessageRouting value)
	{ 
		this.messageRouting = value;
		isSetMessageRouting = true;
	}
	
    /*
     * Returns a new request holding the same fields, flags, routing and custom fields, with a
     * supervisedIDs list of its own.
     */
    @Override
    public ReusableSupervisionCancelRequest clone()
    {
        final ReusableSupervisionCancelRequest copy = new ReusableSupervisionCancelRequest();
        copy.copyCustomFieldsFrom(this);
        copy.isSetSVReqID = isSetSVReqID;
        copy.sVReqID = sVReqID;
        copy.isSetSupervisorID = isSetSupervisorID;
        copy.supervisorID = supervisorID;
        copy.isSetSupervisionType = isSetSupervisionType;
        copy.supervisionType = supervisionType;
        copy.isSetSupervisedIDs = isSetSupervisedIDs;
        copy.supervisedIDs.addAll(supervisedIDs);
        copy.isSetMessageRouting = isSetMessageRouting;
        copy.messageRouting = messageRouting;
        return copy;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }

    public static String toString(final ReusableSupervisionCancelRequest reusableSupervisionCancelRequest)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        
        sb.append(reusableSupervisionCancelRequest.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;
        
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableSupervisionCancelRequest.getMessageRouting());
	    first = false;
        
        if (reusableSupervisionCancelRequest.isSetSVReqID())
        {
            if (!first) sb.append(", ");
            sb.append("sVReqID");
            sb.append(": ");
            sb.append(reusableSupervisionCancelRequest.getSVReqID());
	        first = false;
        }
        
        if (reusableSupervisionCancelRequest.isSetSupervisorID())
        {
            if (!first) sb.append(", ");
            sb.append("supervisorID");
            sb.append(": ");
            sb.append(reusableSupervisionCancelRequest.getSupervisorID());
	        first = false;
        }
        
        if (reusableSupervisionCancelRequest.isSetSupervisionType())
        {
            if (!first) sb.append(", ");
            sb.append("supervisionType");
            sb.append(": ");
            sb.append(reusableSupervisionCancelRequest.getSupervisionType());
	        first = false;
        }
        
        // The list is printed as supervisedIDs [a, b] with no ": " separator, unlike the scalar
        // fields.
        if (reusableSupervisionCancelRequest.isSetSupervisedIDs())
        {
            if (!first) sb.append(", ");
            
            sb.append("supervisedIDs");
            sb.append(" [");
            // The loop stops on i != size, and size is read once, so the list must not change
            // while it is being printed.
            for (int i = 0, size = reusableSupervisionCancelRequest.getSupervisedIDs().size(); i != size; ++i)
            {
                if (i != 0) sb.append(", ");

                sb.append(reusableSupervisionCancelRequest.getSupervisedIDs().get(i));
            }
            sb.append(']');
	        first = false;
        }
        

		sb.append(customFieldsToString(reusableSupervisionCancelRequest.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }
    
    @Override
    public short getCodecType()
    {
        // Fixed codec identifier for this message type.
        return 55;
    }
}
