package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.fields.SuspendMatchingStatus;

/** 
 * Bean implementation class for SuspendMatchingReport.
 *
 */
public class SuspendMatchingReportBean extends AbstractStructure implements SuspendMatchingReport
{
	private static final long serialVersionUID = 10275539472837495L;

    protected boolean isSetSuspendMatchingReqID;

    /**
     * Create a deep copy of this instance.
     */
    @Override public SuspendMatchingReportBean clone()
    {
        // All fields except the routing are immutable references shared with the copy; calling the
        // setters marks each non-null field as set on the copy.
        final SuspendMatchingReportBean cloned = (SuspendMatchingReportBean) super.clone();
        if (null != suspendMatchingReqID)
        cloned.setSuspendMatchingReqID(suspendMatchingReqID);
        if (null != status)
        cloned.setStatus(status);
        if (null != reason)
        cloned.setReason(reason);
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
        
        // Check that other object implements the SuspendMatchingReport interface.
        if(!(obj instanceof SuspendMatchingReport))
            return false;

        SuspendMatchingReport other = (SuspendMatchingReport) obj;
        if (null == suspendMatchingReqID)
        {
            // this is considered equal to optional unset, and required default values
            if (null != other.getSuspendMatchingReqID())
                return false;
        }
        else
        {
            if (!suspendMatchingReqID.equals(other.getSuspendMatchingReqID()))
                return false;
        }
        
        if (null == status)
        {
            // this is considered equal to optional unset, and required default values
            if (null != other.getStatus())
                return false;
        }
        else
        {
            if (!status.equals(other.getStatus()))
                return false;
        }
        
        // An unset reason and one set to null compare as equal.
        if (null == reason)
        {
            // this is considered equal to optional unset, and required default values
            if (null != other.getReason())
                return false;
        }
        else
        {
            if (!reason.equals(other.getReason()))
                return false;
        }
        
        // This can create empty routing objects on both beans, which means equals mutates them.
        if(!getMessageRouting().equals(other.getMessageRouting()))
            return false;
        return true;
        
    }

   @Override public int hashCode() 
   {
      int result=0;
      result+= super.hashCode();

      if (null != suspendMatchingReqID)
        result+=suspendMatchingReqID.hashCode();
        if (null != status)
        result+=status.hashCode();
        if (null != reason)
        result+=reason.hashCode();
        // Routing is read raw, so a missing routing adds 0 to the hash while an empty one adds its
        // own hash, even though the two compare equal.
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
            SuspendMatchingReport suspendMatchingReport
            )
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(suspendMatchingReport.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        // Routing is always printed first, without a separator, because first is still true at
        // this point.
        if (!first) sb.append(", ");
        {
            sb.append("messageRouting");
            sb.append(": ");
            sb.append(suspendMatchingReport.getMessageRouting());
            first = false;
        }
        if (suspendMatchingReport.isSetSuspendMatchingReqID()) 
        {
            if (!first) sb.append(", ");
            {
            sb.append("suspendMatchingReqID");
            sb.append(": ");
            sb.append(suspendMatchingReport.getSuspendMatchingReqID());
            first = false;
            }
        }
        
        if (suspendMatchingReport.isSetStatus()) 
        {
            if (!first) sb.append(", ");
            {
            sb.append("status");
            sb.append(": ");
            sb.append(suspendMatchingReport.getStatus());
            first = false;
            }
        }
        
        // A reason explicitly set to null is printed as "reason: null".
        if (suspendMatchingReport.isSetReason()) 
        {
            if (!first) sb.append(", ");
            {
            sb.append("reason");
            sb.append(": ");
            sb.append(suspendMatchingReport.getReason());
            first = false;
            }
        }
        
        sb.append(customFieldsToString(suspendMatchingReport.getCustomFields()));
	    sb.append(']');
	    return sb.toString();
	}
    
    public boolean isSetSuspendMatchingReqID()
    {
        return isSetSuspendMatchingReqID;
    }
    protected SuspendMatchingReqID suspendMatchingReqID = null;

    public boolean isSetStatus()
    {
        return isSetStatus;
    }
    protected boolean isSetStatus;
    protected SuspendMatchingStatus status = null;

    public boolean isSetReason()
    {
        return isSetReason;
    }
    
    // --- SuspendMatchingReport -----------
    /**
     * Unique ID for SuspendMatchingRequest.
     *
     */
    public SuspendMatchingReqID getSuspendMatchingReqID()
    {
        
        return suspendMatchingReqID;
    }

    /**
     * Unique ID for SuspendMatchingRequest.
     *
     */   
    public void setSuspendMatchingReqID( SuspendMatchingReqID suspendMatchingReqID)
    {
        this.suspendMatchingReqID = suspendMatchingReqID;
        this.isSetSuspendMatchingReqID = true;
    }

    /**
     * Status of Suspend Matching Request
     *
     */
    public SuspendMatchingStatus getStatus()
    {
        
        return status;
    }

    /**
     * Status of Suspend Matching Request
     *
     */   
    public void setStatus( SuspendMatchingStatus status)
    {
        this.status = status;
        this.isSetStatus = true;
    }

    protected boolean isSetReason;
    protected java.lang.String reason = null;
    /**
     * Reason for SuspendMatchingReport
     *
     */
    public java.lang.String getReason()
    {
        
        return reason;
    }

    /**
     * Reason for SuspendMatchingReport
     *
     */   
    public void setReason(  java.lang.String reason)
    {
        // Null is accepted, and the reason still counts as set.
        this.reason = reason;
        this.isSetReason = true;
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
      // This must stay the same as the interface's constant, 278.
      return SuspendMatchingReport_CODEC_TYPE; 
   }
   
   public static SuspendMatchingReportBean createDefault()
   {
      SuspendMatchingReportBean value = new SuspendMatchingReportBean();
      value.setMessageRouting(MessageRoutingBean.createDefault());
      return value;
   }
}
