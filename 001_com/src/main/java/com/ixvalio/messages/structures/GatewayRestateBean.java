/*
 * Holds a gateway restate message: a request identifier, a send-alive-orders switch, a partition
 * name and a routing block, each with its own set flag. Setters store the value and raise the
 * flag, and no code here lowers a flag again, so a field once set stays marked even if it was set
 * to null. clone, equals, hashCode and toString all read the same fields, and toString uses the
 * flags to decide what to print. The routing block is created lazily by getMessageRouting, so any
 * call to it, including through equals or toString, can install an empty MessageRoutingBean.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.GRReqID;

public class GatewayRestateBean extends AbstractStructure implements GatewayRestate {

    private static final long serialVersionUID = 10275539472837495L;
    
    //==================================================================
    // GatewayRestate Fields
    //==================================================================
    
    @Override
    public GatewayRestateBean clone()
    {
        // The rest of the method re-applies each non-null field through its setter, which also
        // marks that field as set on the copy.
        GatewayRestateBean cloned = (GatewayRestateBean)super.clone();
        
        
        if(gRReqID != null)
        {
            // The identifier is assigned by reference, so the original and the copy share one
            // GRReqID object.
            cloned.setGRReqID(this.gRReqID);
        }
        
        // This is guarded by the flag rather than the value, since a boolean cannot be null; when
        // the flag is down, the copy keeps its default.
        if(isSetSendAliveorders != false)
        {
            cloned.setSendAliveorders(this.sendAliveorders);
        }
        
        if(partitionName != null)
        {
            cloned.setPartitionName(this.partitionName);
        }
        
        if(messageRouting != null)
        {
            // Routing is the only field cloned in its own right, so changes to the copy's routing
            // do not reach the original.
            cloned.setMessageRouting(this.messageRouting.clone());
        }
        return cloned;
    }
    public boolean equals(Object obj) { 
        if (this == obj) {
            return true;
        }
        // Any GatewayRestate implementation can compare equal, not only this bean, because the
        // other side is read through interface getters.
        if(!(obj instanceof GatewayRestate))
        {
            return false;
        }
        
        GatewayRestate other = (GatewayRestate)obj; 
        
        if(this.gRReqID == null)
        {
            if(other.getGRReqID() != null)
            {
                return false;
            }
        }
        else if(!this.gRReqID.equals(other.getGRReqID()))
        {
            return false;
        }
        
        // Both the flag and the value must match: a bean given setSendAliveorders(false) differs
        // from a fresh bean whose false is only the default.
        if(this.isSetSendAliveorders != other.isSetSendAliveorders())
        {
            return false;
        }
        if(this.sendAliveorders != other.getSendAliveorders())
        {
            return false;
        }
        
        if(this.partitionName == null)
        {
            if(other.getPartitionName() != null)
            {
                return false;
            }
        }
        else if(!this.partitionName.equals(other.getPartitionName()))
        {
            return false;
        }
        
        // getMessageRouting on both sides creates an empty MessageRoutingBean where none is held,
        // so this comparison can change either object.
        if(!this.getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }
        return true;
    }
    
    public int hashCode()
    {
        int result = 0;
        // Parts are summed, so field order does not matter; absent fields add zero and the boolean
        // adds 1 when true.
        result += super.hashCode();
        
        if(this.gRReqID != null)
        {
            result += this.gRReqID.hashCode();
        }
        
        result += this.sendAliveorders ? 1 : 0;
        
        if(this.partitionName != null)
        {
            result += this.partitionName.hashCode();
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
     * Static so any GatewayRestate can be formatted; for example a bean with only partitionName
     * "P" set gives "[GatewayRestateBean|messageRouting: <routing>, partitionName: P" followed by
     * the custom fields text and "]".
     */
    public static String toString(GatewayRestate gatewayRestate)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(gatewayRestate.getClass().getSimpleName());
        sb.append('|');
        
        boolean first = true;
        // Always show the messageRouting
        {
            // first is still true at this point; the check keeps every field block in the same
            // shape.
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("messageRouting");
            sb.append(": ");
        		    
            sb.append(gatewayRestate.getMessageRouting());
            first = false;
        }
        	    
        // Unlike routing, the other fields print only when their set flag is raised, so a field
        // set to null prints as "null" while an unset one is left out.
        if(gatewayRestate.isSetGRReqID())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("gRReqID");
            sb.append(": ");
        		    
            sb.append(gatewayRestate.getGRReqID());
            first = false;
        }
        
        if(gatewayRestate.isSetSendAliveorders())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("sendAliveorders");
            sb.append(": ");
        		    
            sb.append(gatewayRestate.getSendAliveorders());
            first = false;
        }
        
        if(gatewayRestate.isSetPartitionName())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("partitionName");
            sb.append(": ");
        		    
            sb.append(gatewayRestate.getPartitionName());
            first = false;
        }
        
        sb.append(customFieldsToString(gatewayRestate.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    /**
     * Raised by setGRReqID and read by toString; equals and hashCode ignore it.
     */
    protected boolean isSetGRReqID;
    public boolean isSetGRReqID()
    {
        return this.isSetGRReqID;
    }
    
    
    protected GRReqID gRReqID = null;
    
    public GRReqID getGRReqID()
    {
        return gRReqID;
    }
    
    public void setGRReqID(GRReqID value)
    {
        this.gRReqID = value;
        isSetGRReqID = true;
    }
    
    /**
     * This is the only set flag that equals compares in this class.
     */
    protected boolean isSetSendAliveorders;
    public boolean isSetSendAliveorders()
    {
        return this.isSetSendAliveorders;
    }
    
    
    protected boolean sendAliveorders = false;
    
    public boolean getSendAliveorders()
    {
        return sendAliveorders;
    }
    
    public void setSendAliveorders(boolean value)
    {
        this.sendAliveorders = value;
        isSetSendAliveorders = true;
    }
    
    protected boolean isSetPartitionName;
    public boolean isSetPartitionName()
    {
        return this.isSetPartitionName;
    }
    
    
    protected String partitionName = null;
    
    public String getPartitionName()
    {
        return partitionName;
    }
    
    public void setPartitionName(String value)
    {
        this.partitionName = value;
        isSetPartitionName = true;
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
        // Reported as set whether or not a routing object is held, matching the getter, which
        // always returns one.
        return true;
    }
    
    protected MessageRouting messageRouting = null;
    
    public MessageRouting getMessageRouting()
    {
        // Lazy creation means this getter never returns null; setMessageRouting(null) followed by
        // this call replaces the null with an empty bean.
        if(messageRouting == null)
        {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    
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
        return 88;
    }
    /**
     * Only routing gets its own default; the identifier, the switch and the partition name are
     * left unset.
     */
    public static GatewayRestateBean createDefault()
    {
        GatewayRestateBean value = new GatewayRestateBean();
        
        value.setMessageRouting(MessageRoutingBean.createDefault());
        
        return value;
    }  
}
