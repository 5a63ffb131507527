/*
 * Implements MarketViewChangeReport as a mutable bean with three optional fields and a lazily
 * created message routing. Each field has an isSet flag that its setter turns on, even for null.
 * The flags drive only toString; equals and hashCode look at the values, so a field set to null
 * equals one never set. clone shares the three field values with the copy but clones the routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeStatus;

@SuppressWarnings({"unused","rawtypes"})
public class MarketViewChangeReportBean extends AbstractStructure implements MarketViewChangeReport
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public MarketViewChangeReportBean clone()
    {
        // The three values are copied by reference through the setters, which also turn on each
        // copied field's flag in the clone. Null values are skipped.
        MarketViewChangeReportBean cloned = (MarketViewChangeReportBean)super.clone();
        if (this.mVCReqID != null)
        {
            cloned.setMVCReqID(this.mVCReqID);
        }
        if (this.reason != null)
        {
            cloned.setReason(this.reason);
        }
        if (this.status != null)
        {
            cloned.setStatus(this.status);
        }
        if (this.messageRouting != null)
        {
          cloned.setMessageRouting(this.messageRouting.clone());
        }
        return cloned;
    }



    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // Accepts any MarketViewChangeReport and reads it through getters, so another
        // implementation can equal this bean.
        if (!(obj instanceof MarketViewChangeReport))
        {
            return false;
        }

        final MarketViewChangeReport other = (MarketViewChangeReport)obj;
        // Each field comparison is null-safe: null matches only null, and otherwise the field's
        // own equals decides.
        if (this.mVCReqID == null)
        {
            if (other.getMVCReqID() != null)
            {
                return false;
            }
        }
        else if (!this.mVCReqID.equals(other.getMVCReqID()))
        {
            return false;
        }
        if (this.reason == null)
        {
            if (other.getReason() != null)
            {
                return false;
            }
        }
        else if (!this.reason.equals(other.getReason()))
        {
            return false;
        }
        if (this.status == null)
        {
            if (other.getStatus() != null)
            {
                return false;
            }
        }
        else if (!this.status.equals(other.getStatus()))
        {
            return false;
        }
        // Reading through getMessageRouting may create default routing on both objects during the
        // comparison.
        if (!this.getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }

        return true;
    }

    public int hashCode()
    {
        int result;
        result = 0;
        // Sums the parent hash and each non-null field. Reading the fields directly means hashing
        // never creates routing.
        result += super.hashCode();

        if (this.mVCReqID != null)
        {
            result += this.mVCReqID.hashCode();
        }
        if (this.reason != null)
        {
            result += this.reason.hashCode();
        }
        if (this.status != null)
        {
            result += this.status.hashCode();
        }
        if (this.messageRouting != null)
        {
            result += this.messageRouting.hashCode();
        }
        return result;
    }
    




    public String toString()
    {
      return MarketViewChangeReportBean.toString(this);
    }
    
    public static String toString(final MarketViewChangeReport marketViewChangeReport)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(marketViewChangeReport.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        
        // Routing always comes first, so each later field gets a leading comma.
        if (!first) sb.append(", ");
        sb.append("messageRouting"); sb.append(": "); sb.append(marketViewChangeReport.getMessageRouting());
        first = false;

        // Fields appear only when their flag is set, so a field set to null prints as, for
        // example, "reason: null".
        if (marketViewChangeReport.isSetMVCReqID())
        {
            if (!first) sb.append(", ");
            sb.append("mVCReqID"); sb.append(": "); sb.append(marketViewChangeReport.getMVCReqID());
            first = false;
        }
        if (marketViewChangeReport.isSetReason())
        {
            if (!first) sb.append(", ");
            sb.append("reason"); sb.append(": "); sb.append(marketViewChangeReport.getReason());
            first = false;
        }
        if (marketViewChangeReport.isSetStatus())
        {
            if (!first) sb.append(", ");
            sb.append("status"); sb.append(": "); sb.append(marketViewChangeReport.getStatus());
            first = false;
        }
        
        // Appends whatever the parent's customFieldsToString returns, right before the closing
        // bracket.
        sb.append(customFieldsToString(marketViewChangeReport.getCustomFields()));
        
        sb.append(']');
        return sb.toString();
    }
    


    /** MVCReqID */
    protected boolean isSetMVCReqID;
    public boolean isSetMVCReqID()
    {
        return this.isSetMVCReqID;
    }
    
    protected MVCReqID mVCReqID = null;
    public MVCReqID getMVCReqID()
    {
        return this.mVCReqID;
    }
    
    // Nothing clears the flag again. Once set, even to null, the field is reported by
    // isSetMVCReqID and printed by toString.
    public void setMVCReqID(MVCReqID mVCReqID)
    {
        this.mVCReqID = mVCReqID;
        this.isSetMVCReqID = true;
    }
    

    /** Reason */
    protected boolean isSetReason;
    public boolean isSetReason()
    {
        return this.isSetReason;
    }
    
    protected String reason = null;
    public String getReason()
    {
        return this.reason;
    }
    
    public void setReason(String reason)
    {
        this.reason = reason;
        this.isSetReason = true;
    }
    

    /** Status */
    protected boolean isSetStatus;
    public boolean isSetStatus()
    {
        return this.isSetStatus;
    }
    
    protected MarketViewChangeStatus status = null;
    public MarketViewChangeStatus getStatus()
    {
        return this.status;
    }
    
    public void setStatus(MarketViewChangeStatus status)
    {
        this.status = status;
        this.isSetStatus = true;
    }
    

    /** MessageRouting */
    
    public boolean isSetMessageRouting()
    {
        return true;
    }
    
    // Null until read. getMessageRouting replaces null with a new MessageRoutingBean, so
    // setMessageRouting(null) only postpones creation.
    protected MessageRouting messageRouting = null;
    public MessageRouting getMessageRouting()
    {
        if (this.messageRouting == null)
        {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }
    
    public void setMessageRouting(MessageRouting messageRouting)
    {
        this.messageRouting = messageRouting;
    }
    
    
    
    public short getCodecType()
    {
      return MarketViewChangeReport.MarketViewChangeReport_CODEC_TYPE;
    }
    

    // Only routing gets a default. The three fields stay null with their flags false, so toString
    // shows routing alone.
    public static MarketViewChangeReportBean createDefault()
    {
        MarketViewChangeReportBean value = new MarketViewChangeReportBean();

        value.setMessageRouting(MessageRoutingBean.createDefault());

        return value;
    }
    
}
