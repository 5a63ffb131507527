/*
 * Holds a holiday list request: a request identifier with its set flag, and a routing block
 * created on first read. clone, equals and hashCode cover both fields. toString always prints
 * routing and prints the identifier only when its flag is raised, so a request whose identifier
 * was set to null shows "hLReqID: null" while an unset one leaves it out.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.HLReqID;

public class HolidayListRequestBean extends AbstractStructure implements HolidayListRequest {

    private static final long serialVersionUID = 10275539472837495L;
    
    //==================================================================
    // HolidayListRequest Fields
    //==================================================================
    
    @Override
    public HolidayListRequestBean clone()
    {
        // Fields are re-applied through setters, so the copy's identifier flag is raised whenever
        // the original holds a non-null identifier.
        HolidayListRequestBean cloned = (HolidayListRequestBean)super.clone();
        
        
        if(hLReqID != null)
        {
            // Shared by reference; only routing is cloned.
            cloned.setHLReqID(this.hLReqID);
        }
        
        if(messageRouting != null)
        {
            cloned.setMessageRouting(this.messageRouting.clone());
        }
        return cloned;
    }
    public boolean equals(Object obj) { 
        if (this == obj) {
            return true;
        }
        // Any HolidayListRequest implementation can compare equal; the set flag is not compared.
        if(!(obj instanceof HolidayListRequest))
        {
            return false;
        }
        
        HolidayListRequest other = (HolidayListRequest)obj; 
        
        if(this.hLReqID == null)
        {
            if(other.getHLReqID() != null)
            {
                return false;
            }
        }
        else if(!this.hLReqID.equals(other.getHLReqID()))
        {
            return false;
        }
        
        // getMessageRouting creates an empty routing on either side that has none, so equals can
        // change both objects.
        if(!this.getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }
        return true;
    }
    
    public int hashCode()
    {
        int result = 0;
        // This is the parent hash plus the identifier and routing hashes; null parts add zero.
        result += super.hashCode();
        
        if(this.hLReqID != null)
        {
            result += this.hLReqID.hashCode();
        }
        
        if(this.messageRouting != null)
        {
            result += this.messageRouting.hashCode();
        }
        
        return result;
        
    }
    
    public String toString()
    {
        return toString(this);
    }
    
    /**
     * For example a default request with no identifier prints
     * "[HolidayListRequestBean|messageRouting: <routing text>" then the custom fields text and
     * "]".
     */
    public static String toString(HolidayListRequest holidayListRequest)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(holidayListRequest.getClass().getSimpleName());
        sb.append('|');
        
        boolean first = true;
        // Always show the messageRouting
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("messageRouting");
            sb.append(": ");
        		    
            sb.append(holidayListRequest.getMessageRouting());
            first = false;
        }
        	    
        if(holidayListRequest.isSetHLReqID())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("hLReqID");
            sb.append(": ");
        		    
            sb.append(holidayListRequest.getHLReqID());
            first = false;
        }
        
        sb.append(customFieldsToString(holidayListRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    protected boolean isSetHLReqID;
    /**
     * Raised only by setHLReqID and, in this class, read only by toString.
     */
    public boolean isSetHLReqID()
    {
        return this.isSetHLReqID;
    }
    
    
    protected HLReqID hLReqID = null;
    
    public HLReqID getHLReqID()
    {
        return hLReqID;
    }
    
    public void setHLReqID(HLReqID value)
    {
        this.hLReqID = value;
        isSetHLReqID = true;
    }
    
    //==================================================================
    // MessageRouting Fields
    //==================================================================
    
    
    /** 
     * Always returns true: the messageRouting is always considered set
     */
    @Override
    public boolean isSetMessageRouting()
    {
        // Reported as set even before any routing object exists, since the getter creates one on
        // demand.
        return true;
    }
    
    protected MessageRouting messageRouting = null;
    
    public MessageRouting getMessageRouting()
    {
        if(messageRouting == null)
        {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    
    /**
     * Null is accepted here; the next getMessageRouting call then replaces it with an empty
     * MessageRoutingBean.
     */
    public void setMessageRouting(MessageRouting value)
    {
        this.messageRouting = value;
    }
    /**
     * the codecType of this structure
     */
    @Override
    public short getCodecType()
    {
        // Matches HolidayListRequest_CODEC_TYPE.
        return 244;
    }
    /**
     * Only routing gets a default; the identifier stays unset.
     */
    public static HolidayListRequestBean createDefault()
    {
        HolidayListRequestBean value = new HolidayListRequestBean();
        
        value.setMessageRouting(MessageRoutingBean.createDefault());
        
        return value;
    }  
}
