package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 
 * Bean implementation class for SupervisionRequest.
 *
 */
public class SupervisionRequestBean extends AbstractStructure implements SupervisionRequest
{
	private static final long serialVersionUID = 10275539472837495L;

    protected boolean isSetSVReqID;

    /**
     * Create a deep copy of this instance.
     */
    @Override public SupervisionRequestBean clone()
    {
        // The super clone copies the supervisedIDs reference, so the list is rebuilt below to keep
        // the two instances from sharing it.
        final SupervisionRequestBean cloned = (SupervisionRequestBean) super.clone();
        if (null != sVReqID)
        cloned.setSVReqID(sVReqID);
        if (null != supervisorID)
        cloned.setSupervisorID(supervisorID);
        if (null != supervisedIDs)
        {
            // The elements are shared, not cloned, and any null entries are dropped, so the copy
            // can be shorter than the original.
            List<PartyID> supervisedIDsCopy = new ArrayList<PartyID>(supervisedIDs.size());
            for (int i=0; i < supervisedIDs.size(); ++i)
            {
                PartyID elt = supervisedIDs.get(i);
                if (null != elt)
                    supervisedIDsCopy.add(elt);
            }
            cloned.setSupervisedIDs(supervisedIDsCopy);
        }
        if (null != supervisionType)
        cloned.setSupervisionType(supervisionType);
        if (null != messageRouting)
        cloned.setMessageRouting(messageRouting.clone());
        
        return cloned;
    }

    /**
     * Check whether two instances are equal.
     */
    @Override public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        
        // Check that other object implements the SupervisionRequest interface.
        if(!(obj instanceof SupervisionRequest))
            return false;

        SupervisionRequest other = (SupervisionRequest) obj;
        if (null == sVReqID)
        {
            // this is considered equal to optional unset, and required default values
            if (null != other.getSVReqID())
                return false;
        }
        else
        {
            if (!sVReqID.equals(other.getSVReqID()))
                return false;
        }
        
        if (null == supervisorID)
        {
            // this is considered equal to optional unset, and required default values
            if (null != other.getSupervisorID())
                return false;
        }
        else
        {
            if (!supervisorID.equals(other.getSupervisorID()))
                return false;
        }
        
        
        // A missing list is treated as equal to an empty one; the other side's getter returns an
        // empty list instead of null.
        if (null == supervisedIDs)
        {
            if (!other.getSupervisedIDs().isEmpty())
                return false;
        }
        else
        {
            // Comparison uses List.equals, so order matters: two lists with the same IDs in a
            // different order are not equal.
            if (!supervisedIDs.equals(other.getSupervisedIDs()))
                return false;
        }
        
        if (null == supervisionType)
        {
            // this is considered equal to optional unset, and required default values
            if (null != other.getSupervisionType())
                return false;
        }
        else
        {
            if (!supervisionType.equals(other.getSupervisionType()))
                return false;
        }
        
        if(!getMessageRouting().equals(other.getMessageRouting()))
            return false;
        return true;
        
    }

   @Override public int hashCode() 
   {
      int result=0;
      result+= super.hashCode();

      if (null != sVReqID)
        result+=sVReqID.hashCode();
        if (null != supervisorID)
        result+=supervisorID.hashCode();
        { 
        // A null list and an empty list both contribute 0, so beans that equals treats as equal
        // hash alike.
        if (null != supervisedIDs && !supervisedIDs.isEmpty())
            result+=supervisedIDs.hashCode();
        }
        if (null != supervisionType)
        result+=supervisionType.hashCode();
        if (null != messageRouting)
            result+=messageRouting.hashCode();
        return result;
    }

    /**
     * Return a string representation, with type and messageRouting at the beginning and custom fields at the end.
     * 
     * Custom fields are added to the string representation, but without type information.
     */
   @Override public String toString() { return toString(this); }

   /**
    * Generate a string representation, with messageRouting at the beginning and custom fields at the end.
    * 
    * Only fields that have been set are included.
    * 
    * Custom fields are included in the string representation, but without the field type.
    */
   public static String toString(
            SupervisionRequest supervisionRequest
            )
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(supervisionRequest.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        if (!first) sb.append(", ");
        {
            sb.append("messageRouting");
            sb.append(": ");
            sb.append(supervisionRequest.getMessageRouting());
            first = false;
        }
        if (supervisionRequest.isSetSVReqID()) 
        {
            if (!first) sb.append(", ");
            {
            sb.append("sVReqID");
            sb.append(": ");
            sb.append(supervisionRequest.getSVReqID());
            first = false;
            }
        }
        
        if (supervisionRequest.isSetSupervisorID()) 
        {
            if (!first) sb.append(", ");
            {
            sb.append("supervisorID");
            sb.append(": ");
            sb.append(supervisionRequest.getSupervisorID());
            first = false;
            }
        }
        
        if (supervisionRequest.isSetSupervisedIDs()) 
        {
            if (!first) sb.append(", ");
            {           
            // The list is printed as "supervisedIDs [a, b]", with no colon, unlike the other
            // fields.
            sb.append("supervisedIDs [");
            // The getter is called again for every element; this stays correct because it returns
            // the stored list itself, not a copy.
            int size=supervisionRequest.getSupervisedIDs().size();
            for (int i = 0; i != size; ++i)
            {
                if (i != 0) sb.append(", ");
                sb.append(supervisionRequest.getSupervisedIDs().get(i));
            }
            sb.append(']');
            first = false;
            }            
        }
        if (supervisionRequest.isSetSupervisionType()) 
        {
            if (!first) sb.append(", ");
            {
            sb.append("supervisionType");
            sb.append(": ");
            sb.append(supervisionRequest.getSupervisionType());
            first = false;
            }
        }
        
        sb.append(customFieldsToString(supervisionRequest.getCustomFields()));
	    sb.append(']');
	    return sb.toString();
	}
    
    public boolean isSetSVReqID()
    {
        return isSetSVReqID;
    }
    protected SVReqID sVReqID = null;

    public boolean isSetSupervisorID()
    {
        return isSetSupervisorID;
    }
    protected boolean isSetSupervisorID;
    protected UserID supervisorID = null;

    public boolean isSetSupervisedIDs()
    {
        return isSetSupervisedIDs;
    }
    protected boolean isSetSupervisedIDs;
    protected List<PartyID> supervisedIDs = null;

    public boolean isSetSupervisionType()
    {
        return isSetSupervisionType;
    }
    
    // --- SupervisionRequest -----------
    /**
     * secondary ID for supervisorID
     *
     */
    public SVReqID getSVReqID()
    {
        
        return sVReqID;
    }

    /**
     * secondary ID for supervisorID
     *
     */   
    public void setSVReqID(SVReqID sVReqID)
    {
        this.sVReqID = sVReqID;
        this.isSetSVReqID = true;
    }

    /**
     * Unique ID of supervising individual / system. 
     *
     */
    public UserID getSupervisorID()
    {
        
        return supervisorID;
    }

    /**
     * Unique ID of supervising individual / system. 
     *
     */   
    public void setSupervisorID(UserID supervisorID)
    {
        this.supervisorID = supervisorID;
        this.isSetSupervisorID = true;
    }

    protected boolean isSetSupervisionType;
    protected SupervisionType supervisionType = null;
    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */
    public List<PartyID> getSupervisedIDs()
    {
        
        // The live list is returned, so changes made by the caller bypass the setters and do not
        // update the isSet flag.
        if (null != supervisedIDs)
            return supervisedIDs;
        
        // This is the shared immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }

    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */   
    public void setSupervisedIDs(List<PartyID> values)
    {
        // Only the exact shared EMPTY_LIST instance is stored as null, since it is immutable and a
        // later addPartyID would fail on it; any other empty list is stored as it is. A list
        // passed in from outside is kept by reference, not copied.
        if (values == Collections.EMPTY_LIST)
            supervisedIDs = null;
        else
            supervisedIDs = values;
        
        this.isSetSupervisedIDs = true;
    }

    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     * @return Number of elements in the collection.
     */
    public int getPartyIDCount()
    {
        if (null != supervisedIDs)
            return supervisedIDs.size();
        
        return 0;
    }
    
    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     * @return  true if the value is contained in the collection. 
     */
    public boolean hasPartyID(PartyID elt)
    {
        // A null element is never reported as contained.
        if ((null != elt) && (null != supervisedIDs))
            return supervisedIDs.contains(elt);
        return false;
    }

    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     * Clears the collection and adds the specified element, if the element is not null. 
     */
    public void setPartyID(PartyID elt)
    {
        // A null element leaves the existing list untouched, yet still marks the field as set.
        if (null != elt)
        {
            if (null == supervisedIDs)
            {
                supervisedIDs = new ArrayList<PartyID>();
            }
            else
            {
                // The list is cleared in place, so a list previously passed to setSupervisedIDs is
                // emptied for its other holders too.
                supervisedIDs.clear();
            }
            supervisedIDs.add(elt);
        }
        isSetSupervisedIDs = true;
    }
    
    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     * Adds the specified elements to the collection.
     */
    public void appendSupervisedIDs(List<PartyID> values)
    {
        if (null == supervisedIDs)
            supervisedIDs = new ArrayList<PartyID>();
        // Passing a null values list throws a NullPointerException; any null elements inside
        // values are added, unlike addPartyID, which skips null.
        supervisedIDs.addAll(values);
        isSetSupervisedIDs = true;
   }
    
    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     * Adds the specified element to the collection, if the element is not null.
     */
    public void addPartyID(PartyID elt)
    {
        if (null != elt)
        {
            if (null == supervisedIDs)
                supervisedIDs = new ArrayList<PartyID>();
            
            supervisedIDs.add(elt);
        }
        isSetSupervisedIDs = true;
    }
    
    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     * Removes the specified element from this collection.
     */
    public void removePartyID(PartyID elt)
    {
        // Removing an element does not change the isSet flag, even when the list becomes empty.
        if (null != elt)
        {
            if (null != supervisedIDs)
            {
                // Only the first equal occurrence is removed.
                supervisedIDs.remove(elt);
            }
        }
        
    }
    

    /**
     * Supervision subscription Type requested. One-in-Many
     *
     */
    public SupervisionType getSupervisionType()
    {
        
        return supervisionType;
    }

    /**
     * Supervision subscription Type requested. One-in-Many
     *
     */   
    public void setSupervisionType(SupervisionType supervisionType)
    {
        this.supervisionType = supervisionType;
        this.isSetSupervisionType = true;
    }

    public boolean isSetMessageRouting()
    {
        return true;
    }

   protected MessageRouting messageRouting = null;
   /**
    * Create an empty MessageRouting object if one has not been assigned.
    */
   public MessageRouting getMessageRouting() 
   { 
      if (null == messageRouting)
         messageRouting = new MessageRoutingBean();

      return messageRouting; 
   }

   /**
    * Assign a value to messageRouting.
    */
   public void setMessageRouting(MessageRouting messageRouting) 
   { 
      this.messageRouting = messageRouting; 
   }

   @Override public short getCodecType()
   {
      return SupervisionRequest_CODEC_TYPE; 
   }
   
   public static SupervisionRequestBean createDefault()
   {
      SupervisionRequestBean value = new SupervisionRequestBean();
      value.setMessageRouting(MessageRoutingBean.createDefault());
      return value;
   }
}
