/*
 * Mutable message bean that holds a request ID, a list of Party entries, a query status, a
 * lastPacket boolean, a reason text and message routing. Each field except routing has an isSet
 * flag raised by its setters. The party list is stored as null until needed. getParties turns null
 * into an empty list, and equals and hashCode treat null and empty alike. The list held is the
 * caller's own or a lazily created ArrayList. The add, set and append methods modify it in place.
 * clone gives the copy a fresh list of cloned parties.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.QueryStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PartyListBean extends AbstractStructure implements PartyList
{
    private static final long
    serialVersionUID = 10275539472837495L;
    
    @Override
    public PartyListBean
    clone()
    {
        PartyListBean
        cloned = (PartyListBean) super.clone();
        
        if (pLReqID != null)
        {
            cloned.setPLReqID(pLReqID);
        }
        // The clone gets a new ArrayList of cloned parties, so later edits to either list or its
        // elements do not reach the other.
        if (parties != null)
        {
            List<Party>
            partiesCopy = new ArrayList<>(parties.size());
            
            for (int i = 0; i < parties.size(); ++i)
            {
                final Party
            elt = parties.get(i);
                
                // Null elements are dropped. For example, [a, null, b] clones to [a', b'] with
                // size 2 rather than 3.
                if (elt != null)
                {
                    partiesCopy.add(elt.clone());
                }
            }
            
            // The setter raises isSetParties on the clone even if the source list was empty.
            cloned.setParties(partiesCopy);
        }
        if (status != null)
        {
            cloned.setStatus(status);
        }
        // The primitive lastPacket is copied only when its flag is raised; otherwise the clone
        // keeps the field's default.
        if (isSetLastPacket)
        {
            cloned.setLastPacket(lastPacket);
        }
        if (reason != null)
        {
            cloned.setReason(reason);
        }
        if (messageRouting != null)
        {
            cloned.setMessageRouting(messageRouting.clone());
        }

        return cloned;
    }

    @Override
    public boolean
    equals(final Object obj)
    {
        if (this == obj)
        {
            return (true);
        }
        if (!(obj instanceof PartyList))
        {
            return (false);
        }
        
        final PartyList
        other = (PartyList) obj;
        
        if (pLReqID == null)
        {
            if (other.getPLReqID() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!pLReqID.equals(other.getPLReqID()))
            {
                return (false);
            }
        }
        // A null list matches another bean whose getParties() is empty, which also covers a bean
        // holding an empty list.
        if (parties == null)
        {
            if (!other.getParties().isEmpty())
            {
                return (false);
            }
        }
        else
        {
            // List.equals compares element by element in order, so the same parties in a different
            // order are not equal.
            if (!parties.equals(other.getParties()))
            {
                return (false);
            }
        }
        if (status == null)
        {
            if (other.getStatus() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!status.equals(other.getStatus()))
            {
                return (false);
            }
        }
            
            // For this primitive, both the flag and the value must match. An unset false and an
            // explicitly set false are therefore not equal.
            if (isSetLastPacket != other.isSetLastPacket())
            {
                return (false);
            }
            
            if (lastPacket != other.getLastPacket())
            {    
                return (false);
            }
        // Same null-safe rule as the other object fields: null matches only null.
        if (reason == null)
        {
            if (other.getReason() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!reason.equals(other.getReason()))
            {
                return (false);
            }
        }
        // The getter creates a routing bean when none is held, so missing routing compares as an
        // empty MessageRoutingBean.
        if (!getMessageRouting().equals(other.getMessageRouting()))
        {
            return (false);
        }
        
        return (true);
    }

    @Override
    public int
    hashCode()
    {
        int
        result = 0;
        
        result += super.hashCode();
        if (pLReqID != null)
        {
            result += pLReqID.hashCode();
        }
        // Null and empty lists both add nothing, matching equals, which treats them as the same.
        if ((parties != null) && !parties.isEmpty())
        {
            result += parties.hashCode();
        }
        if (status != null)
        {
            result += status.hashCode();
        }
            // lastPacket adds 1 when true and 0 when false. Its flag is ignored here, which is
            // still consistent because equals is the stricter test.
            result += lastPacket ? 1 : 0;
        if (reason != null)
        {
            result += reason.hashCode();
        }
        // Reads the field, so a routing not yet created adds 0 and is not created by hashing.
        if (messageRouting != null)
        {
            result += messageRouting.hashCode();
        }
        
        return (result);
    }

    @Override
    public String
    toString()
    {
        return (toString(this));
    }

    public static String
    toString(
        final PartyList partyList)
    {
        final StringBuilder 
        sb = new StringBuilder();

        sb.append('[');
        sb.append(partyList.getClass().getSimpleName());
        sb.append('|');

        boolean
        first = true;

        {
            // Routing always comes first, so first is still true and no separator is written.
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("messageRouting");
            sb.append(": ");
            sb.append(partyList.getMessageRouting());

            first = false;
        }
        if (partyList.isSetPLReqID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("pLReqID");
            sb.append(": ");
            sb.append(partyList.getPLReqID());

            first = false;
        }
        // Parties print as a bracketed list with no colon. For example, two parties give "parties
        // [p1, p2]", and a set but empty list gives "parties []".
        if (partyList.isSetParties())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("parties");
            sb.append(" [");
            
            final int 
            size = partyList.getParties().size();
            
            for (int i = 0; i != size; ++i)
            {
                if (i != 0)
                {
                    sb.append(", ");
                }
                
                // Each element is formatted by its own toString; a null element in a stored list
                // prints as "null".
                sb.append(partyList.getParties().get(i));
            }
            
            sb.append(']');

            first = false;
        }
                if (partyList.isSetStatus())
                {
                    if (!first)
                    {
                        sb.append(", ");
                    }
        
                    sb.append("status");
                    sb.append(": ");
                    sb.append(partyList.getStatus());
        
                    first = false;
                }
            // lastPacket is printed only after a setter has raised its flag, so the default false
            // is left out.
            if (partyList.isSetLastPacket())
            {
                if (!first)
                {
                    sb.append(", ");
                }
    
                sb.append("lastPacket");
                sb.append(": ");
                sb.append(partyList.getLastPacket());
    
                first = false;
            }
        if (partyList.isSetReason())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("reason");
            sb.append(": ");
            sb.append(partyList.getReason());

            first = false;
        }
        
        // Custom fields are appended last, before the closing bracket.
        sb.append(customFieldsToString(partyList.getCustomFields()));

        sb.append(']');

        return (sb.toString());
    }

    @Override
    public boolean isSetPLReqID() {
        return (isSetPLReqID);
	}

	protected PLReqID	pLReqID = null;

	@Override
	public PLReqID getPLReqID() {
        return (pLReqID);
	}
	@Override
	public void setPLReqID(PLReqID pLReqID) {
        this.pLReqID = pLReqID;

        isSetPLReqID = true;
	}

	protected boolean isSetPLReqID;

	@Override
	public boolean isSetParties() {
        return (isSetParties);
	}

	protected List<Party>	parties = null;
	
	@Override
	public List<Party>
	getParties()
	{
	   // Returns the stored list itself, not a copy, so changes made through it change this bean.
	   if (parties != null)
	   {
	       return (parties);
	   }

        // With no list held, an immutable empty list is returned. Callers must add through
        // addParty, setParty or appendParties instead.
        return (Collections.<Party>emptyList());
	}
	@Override
	public void
	setParties(
	    final List<Party> values)
	{
	   // This is an identity check against Collections.EMPTY_LIST only, which is stored as null.
	   // Any other empty list, such as a new ArrayList, is kept as given.
	   if (values == Collections.EMPTY_LIST)
	   {
	       parties = null;
	   }
	   else
	   {
		   // The caller's list is kept by reference, so the bean and caller share it. Since
		   // addParty, setParty and appendParties modify it in place, it must be modifiable.
		   parties = values;
	   }
	   
        // The flag is raised even when null or an empty list is passed.
        isSetParties = true;
	}
	
	@Override
	public int
	getPartyCount()
	{
	    if (parties != null)
        {
            return (parties.size());
        }
        
        // No list held means zero parties.
        return (0);
	}
	@Override
	public boolean
	hasParty(
	    final Party elt)
	{
       if ((elt != null) &&
               (parties != null))
       {
           // Membership uses each element's equals; a null argument or no list gives false.
           return (parties.contains(elt));
       }  

       return (false);
	}

    @Override
	public void
    setParty(
        final Party                  elt)
    {
       // A null party leaves the list as it is but still raises the flag.
       if (elt != null)
       {
           if (parties == null)
           {
               parties = new ArrayList<>();
           }
           else
           {
               // An existing list is reused and cleared, so a list passed earlier to setParties is
               // emptied as well.
               parties.clear();
           }

           parties.add(elt);
       }

        isSetParties = true;
    }

    @Override
	public void
    appendParties(
        final List<Party>         values)
    {
       if (parties == null)
       {
           parties = new ArrayList<>();
       }
       
       // values must not be null, since ArrayList.addAll throws NullPointerException for a null
       // collection. Unlike addParty, null elements inside values are kept.
       parties.addAll(values);

        isSetParties = true;
	}
	
    @Override
	public void
    addParty(
        final Party        elt)
    {
       // Null parties are skipped, but the flag is raised either way.
       if (elt != null)
       {
           if (parties == null)
           {
               parties = new ArrayList<>();
           }

           parties.add(elt);
       }

        isSetParties = true;
    }
    @Override
	public void
    removeParty(
        final Party        elt)
    {
       if ((elt != null) &&
               (parties != null))
       {
           // Removes only the first equal element. isSetParties stays true even if the list ends
           // up empty.
           parties.remove(elt);
       }
    }

    protected boolean isSetParties;

	@Override
	public boolean isSetStatus() {
        return (isSetStatus);
	}

	protected QueryStatus	status = null;

	@Override
	public QueryStatus getStatus() {
        return (status);
	}
	@Override
	public void setStatus(QueryStatus status) {
        this.status = status;

        isSetStatus = true;
	}

	protected boolean isSetStatus;

	@Override
	public boolean isSetLastPacket() {
        return (isSetLastPacket);
	}

	/**
	 * Primitive with default false; isSetLastPacket tells an explicit false apart from an unset
	 * one.
	 */
	protected boolean	lastPacket = false;

	@Override
	public boolean getLastPacket() {
        return (lastPacket);
	}
	@Override
	public void setLastPacket(boolean lastPacket) {
        this.lastPacket = lastPacket;

        isSetLastPacket = true;
	}

	protected boolean isSetLastPacket;

	@Override
	public boolean isSetReason() {
        return (isSetReason);
	}

	protected String	reason = null;

	@Override
	public String getReason() {
        return (reason);
	}
	@Override
	public void setReason(String reason) {
        // The flag is raised even for a null reason, so toString then prints "reason: null".
        this.reason = reason;

        isSetReason = true;
	}

	protected boolean isSetReason;

    @Override
    public boolean
    isSetMessageRouting()
    {
        // Always true, since the getter never returns null.
        return (true);
    }
    
    protected MessageRouting    messageRouting = null;
    
    @Override
    public MessageRouting
    getMessageRouting()
    {
        if (messageRouting == null)
        {
            // Routing is created lazily on first access, which also happens inside equals and
            // toString.
            messageRouting = new MessageRoutingBean();
        }
        
        return (messageRouting);
    }
    @Override
    public void
    setMessageRouting(final MessageRouting messageRouting)
    {
        this.messageRouting = messageRouting;
    }

    @Override
    public short
    getCodecType()
    {
        // Returns the constant declared on the PartyList interface, the same for every instance.
        return (PartyList_CODEC_TYPE);
    }

    public static PartyListBean
    createDefault()
    {
        final PartyListBean 
        value = new PartyListBean();

                // Only routing is prefilled; all other fields stay unset, and parties stays null.
                value.setMessageRouting(MessageRoutingBean.createDefault());

        return (value);
    }
    
}
