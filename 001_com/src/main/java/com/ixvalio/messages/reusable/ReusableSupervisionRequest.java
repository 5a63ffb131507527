/*
 * Holds a supervision request as a reusable object. Its request ID, supervisor, supervised party
 * list and supervision type each pair a value with an isSet flag, and that flag is raised only by
 * the matching setter or by addPartyID. recycle clears values and flags so the same instance can
 * be filled again, and it empties the one final party list in place. Message routing is built
 * lazily on first read. toString writes routing, then each set field in a fixed order, then the
 * inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SupervisionRequest;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

@SuppressWarnings("unused")
public class ReusableSupervisionRequest extends ReusableCustomField implements SupervisionRequest
{
	@Override
	public void recycle()
	{
		super.recycle();
		
		isSetSVReqID             = false;
		sVReqID                  = null;
		
		isSetSupervisorID        = false;
		supervisorID             = null;
		
		isSetSupervisedIDs       = false;
		// The list is final, so it is emptied rather than replaced; a caller still holding the
		// list from getSupervisedIDs sees it become empty.
		supervisedIDs.clear();
		
		isSetSupervisionType     = false;
		supervisionType          = null;

		isSetMessageRouting      = false;
		messageRouting           = null;
	}

	
	private boolean isSetSVReqID             ;
	@Override
    public boolean isSetSVReqID()
    {
        return isSetSVReqID;
    }
	
	protected SVReqID sVReqID                = null;
	
	
	private boolean isSetSupervisorID        ;
	@Override
    public boolean isSetSupervisorID()
    {
        return isSetSupervisorID;
    }
	
	protected UserID supervisorID             = null;
	
	
	private boolean isSetSupervisedIDs       ;
	@Override
    public boolean isSetSupervisedIDs()
    {
        return isSetSupervisedIDs;
    }
	
	/**
	 * The same list object lives for the whole life of the instance and may hold duplicates, since
	 * addPartyID appends without checking.
	 */
	protected final List<PartyID> supervisedIDs                = new ArrayList<PartyID>();
	
	
	private boolean isSetSupervisionType     ;
	@Override
    public boolean isSetSupervisionType()
    {
        return isSetSupervisionType;
    }
	
	protected SupervisionType supervisionType          = null;
	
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
    public UserID getSupervisorID()
    {
        return supervisorID;
    }
	
	@Override
    public void setSupervisorID(UserID value)
    {
        supervisorID = value;
        isSetSupervisorID = true;
    }

	
	@Override
    public List<PartyID> getSupervisedIDs()
    {
        // Returns the live list, not a copy; adding to it directly changes the contents but leaves
        // isSetSupervisedIDs false, so toString would omit the entries.
        return supervisedIDs;
    }
	
    @Override
    public void setSupervisedIDs(List<PartyID> values)
    {
        if (values == null)
        {
            isSetSupervisedIDs = true;
            return;
        }
        else throw new NotImplementedException();
    }

    @Override
    public int getPartyIDCount()
    {
        return supervisedIDs.size();
    }

    @Override
    public boolean hasPartyID(PartyID elt)
    {
        // Matching goes through List.contains, so it uses PartyID.equals, and a null argument
        // matches a stored null.
        return supervisedIDs.contains(elt);
    }

    @Override
    public void setPartyID(PartyID elt)
    {
        throw new NotImplementedException();
    }

    @Override
    public void appendSupervisedIDs(List<PartyID> values)
    {
        throw new NotImplementedException();
    }

    @Override
    public void addPartyID(PartyID elt)
    {
        // This is the path that both grows the list and raises the flag; after addPartyID(a) and
        // addPartyID(b), getPartyIDCount returns 2 and toString lists both.
        supervisedIDs.add(elt);
        isSetSupervisedIDs = true;
    }

    @Override
    public void removePartyID(PartyID elt)
    {
        throw new NotImplementedException();
    }

	
	@Override
    public SupervisionType getSupervisionType()
    {
        return supervisionType;
    }
	
	@Override
    public void setSupervisionType(SupervisionType value)
    {
        supervisionType = value;
        isSetSupervisionType = true;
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
		// As with the report classes, building the bean here leaves isSetMessageRouting false.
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
	public ReusableSupervisionRequest clone()
	{
		return this;
	}
	
	@Override
	public String toString()
	{
		return ReusableSupervisionRequest.toString(this);
	}
	
	public static String toString(ReusableSupervisionRequest obj)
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

		if (obj.isSetSVReqID())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("sVReqID");
			sb.append(": ");
			sb.append(obj.getSVReqID());
            first = false;
		}

		if (obj.isSetSupervisorID())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("supervisorID");
			sb.append(": ");
			sb.append(obj.getSupervisorID());
            first = false;
		}

		if (obj.isSetSupervisedIDs())
		{
			if (!first)
				sb.append(", ");

			sb.append("supervisedIDs");
			// The list is printed without a colon, as in "supervisedIDs [p1, p2]"; a flag that is
			// set on an empty list prints "supervisedIDs []".
			sb.append(" [");
		
			// The size is read once before the loop, while each element is fetched through
			// getSupervisedIDs, which returns the same backing list every time.
			for (int i = 0, size = obj.getSupervisedIDs().size(); i != size; ++i)
            {
                if (i != 0)
                    sb.append(", ");

                sb.append(obj.getSupervisedIDs().get(i));
            }
			
			sb.append(']');
            first = false;
		}

		if (obj.isSetSupervisionType())
		{
			if (!first)
				sb.append(", ");
			
			sb.append("supervisionType");
			sb.append(": ");
			sb.append(obj.getSupervisionType());
            first = false;
		}

        sb.append(ReusableCustomField.customFieldsToString(obj.getCustomFields()));
		
        sb.append(']');
		
		return sb.toString();
	}
	
	@Override
	public short getCodecType()
	{
		return 54;
	}

}
