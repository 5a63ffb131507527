package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionStatus;

/** 
 * Bean implementation class for SupervisionReport.
 *
 */
public class SupervisionReportBean extends AbstractStructure implements SupervisionReport
{
	private static final long serialVersionUID = 10275539472837495L;

    protected boolean isSetSVReqID;

    /**
     * Create a deep copy of this instance.
     */
    @Override public SupervisionReportBean clone()
    {
        // The super clone copies every field, the isSet flags included; the calls below then share
        // the field values, which therefore need to be immutable. Setting a field on the copy
        // marks it set, even if it was unset on the original.
        final SupervisionReportBean cloned = (SupervisionReportBean) super.clone();
        if (null != sVReqID)
        cloned.setSVReqID(sVReqID);
        if (null != supervisionStatus)
        cloned.setSupervisionStatus(supervisionStatus);
        // Only messageRouting is cloned separately, so the copy and the original never share one
        // routing object.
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
        
        // Check that other object implements the SupervisionReport interface.
        if(!(obj instanceof SupervisionReport))
            return false;

        SupervisionReport other = (SupervisionReport) obj;
        // A null field equals only a null field on the other side; an unset field and one
        // explicitly set to null compare the same, since the isSet flags are not compared.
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
        
        if (null == supervisionStatus)
        {
            // this is considered equal to optional unset, and required default values
            if (null != other.getSupervisionStatus())
                return false;
        }
        else
        {
            if (!supervisionStatus.equals(other.getSupervisionStatus()))
                return false;
        }
        
        // Calling getMessageRouting creates an empty routing on both sides when it is missing, so
        // a bean without routing equals one whose routing is empty. Calling equals can therefore
        // modify either object.
        if(!getMessageRouting().equals(other.getMessageRouting()))
            return false;
        return true;
        
    }

   /**
    * Field hashes are summed, so swapping values between fields leaves the result unchanged; this
    * is allowed, since equal objects still get equal sums.
    */
   @Override public int hashCode() 
   {
      int result=0;
      result+= super.hashCode();

      if (null != sVReqID)
        result+=sVReqID.hashCode();
        if (null != supervisionStatus)
        result+=supervisionStatus.hashCode();
        // The raw field is read here, not the getter, so hashing never creates a routing object.
        // An absent routing adds nothing to the sum, while an empty routing adds its own hash,
        // even though equals treats the two as equal.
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
            SupervisionReport supervisionReport
            )
    {
        // Example output is "[SupervisionReportBean|messageRouting: ..., sVReqID: ...]", followed
        // by whatever customFieldsToString returns.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(supervisionReport.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        // The flag first is always true here, so no separator is written; messageRouting is
        // printed unconditionally and always comes first.
        if (!first) sb.append(", ");
        {
            sb.append("messageRouting");
            sb.append(": ");
            // This uses the getter, so printing a bean that has no routing attaches an empty
            // routing object to it.
            sb.append(supervisionReport.getMessageRouting());
            first = false;
        }
        // The check is on the isSet flag, so a field explicitly set to null is printed as "null",
        // while an unset field is left out.
        if (supervisionReport.isSetSVReqID()) 
        {
            if (!first) sb.append(", ");
            {
            sb.append("sVReqID");
            sb.append(": ");
            sb.append(supervisionReport.getSVReqID());
            first = false;
            }
        }
        
        if (supervisionReport.isSetSupervisionStatus()) 
        {
            if (!first) sb.append(", ");
            {
            sb.append("supervisionStatus");
            sb.append(": ");
            sb.append(supervisionReport.getSupervisionStatus());
            first = false;
            }
        }
        
        sb.append(customFieldsToString(supervisionReport.getCustomFields()));
	    sb.append(']');
	    return sb.toString();
	}
    
    public boolean isSetSVReqID()
    {
        return isSetSVReqID;
    }
    /**
     * The field is null until setSVReqID is called, but the flag, not null, is what tells whether
     * it was set.
     */
    protected SVReqID sVReqID = null;

    public boolean isSetSupervisionStatus()
    {
        return isSetSupervisionStatus;
    }
    
    // --- SupervisionReport -----------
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

    protected boolean isSetSupervisionStatus;
    protected SupervisionStatus supervisionStatus = null;
    /**
     * Action performed by system
     *
     */
    public SupervisionStatus getSupervisionStatus()
    {
        
        return supervisionStatus;
    }

    /**
     * Action performed by system
     *
     */   
    public void setSupervisionStatus(SupervisionStatus supervisionStatus)
    {
        this.supervisionStatus = supervisionStatus;
        this.isSetSupervisionStatus = true;
    }

    public boolean isSetMessageRouting()
    {
        // Routing is always reported as set, because getMessageRouting never returns null.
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
      // This literal must stay the same as the codec type of the SupervisionReport interface.
      return 56; 
   }
   
   public static SupervisionReportBean createDefault()
   {
      SupervisionReportBean value = new SupervisionReportBean();
      // Unlike the plain constructor, createDefault installs a default routing up front rather
      // than leaving it to be created empty on first access.
      value.setMessageRouting(MessageRoutingBean.createDefault());
      return value;
   }
}
