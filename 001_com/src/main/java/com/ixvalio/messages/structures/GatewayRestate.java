package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.GRReqID;

/**
 * Message carrying a gateway restate request.
 */
public interface GatewayRestate extends Message {
    /**
     * Codec identifier for this message type.
     */
    public static final short GatewayRestate_CODEC_TYPE = (short) 88;
    
    /**
     * Clone this object
     * 
     * @return a new GatewayRestate which is a clone of this instance.
     */
    public GatewayRestate clone();
    
    /**
     * Returns true if field gRReqID is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetGRReqID();
    
    /**
     * The request identifier for this restate.
     */
    public GRReqID getGRReqID();
    
    /** @see #getGRReqID() */
    public void setGRReqID(GRReqID grReqID);
    
    /**
     * Returns true if field sendAliveorders is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetSendAliveorders();
    
    /**
     * The getter returns a primitive boolean, so use isSetSendAliveorders() to tell false apart
     * from unset.
     */
    public boolean getSendAliveorders();
    
    /** @see #getSendAliveorders() */
    public void setSendAliveorders(boolean sendAliveorders);
    
    /**
     * Returns true if field partitionName is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetPartitionName();
    
    /**
     * The partition name is a free-text string.
     */
    public String getPartitionName();
    
    /** @see #getPartitionName() */
    public void setPartitionName(String partitionName);
}
