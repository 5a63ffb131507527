/*
 * Holds the fields of a gateway restate message in a mutable object that is filled through
 * setters, read back, and reset by recycle so it can be reused instead of reallocated. Each value
 * has a companion flag that its setter raises, so presence is tracked apart from the value, and a
 * field set to null or false still counts as set. toString reads those flags to print only present
 * fields. The exception is messageRouting, which is always printed and is created on first read.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableGatewayRestate extends ReusableCustomField implements GatewayRestate {
/* ================================
   PROPERTY - gRReqID
   ================================ */
    
    @Override
    public void recycle() {
        // The base state is reset before this class's own fields. Every flag and value below is
        // then put back to its initial value, so a recycled object reads like a new one.
        super.recycle();
        this.isSetGRReqID = false;
        this.gRReqID = null;
        this.isSetSendAliveorders = false;
        this.sendAliveorders = false;
        this.isSetPartitionName = false;
        this.partitionName = null;
        this.isSetMessageRouting = false;
        // Dropping the routing reference means the next getMessageRouting call builds a new bean
        // instead of handing back the one from the previous use.
        this.messageRouting = null;
    }
    
    private boolean isSetGRReqID;

    @Override    
    public boolean isSetGRReqID() {
        return isSetGRReqID;
    }

    protected GRReqID gRReqID = null;

    @Override    
    public GRReqID getGRReqID() {
        return gRReqID;
    }

    @Override
    public void setGRReqID(GRReqID value) {
        gRReqID = value;
        // The flag is raised even when value is null, so isSetGRReqID then reports true and
        // toString prints gRReqID: null.
        isSetGRReqID = true;
    }
    
/* ================================
   PROPERTY - sendAliveorders
   ================================ */
    private boolean isSetSendAliveorders;

    @Override    
    public boolean isSetSendAliveorders() {
        return isSetSendAliveorders;
    }

    /**
     * false is both the default and a legal value. Only isSetSendAliveorders tells an unset field
     * from one explicitly set to false.
     */
    protected boolean sendAliveorders = false;

    @Override    
    public boolean getSendAliveorders() {
        return sendAliveorders;
    }

    @Override
    public void setSendAliveorders(boolean value) {
        sendAliveorders = value;
        isSetSendAliveorders = true;
    }
    
/* ================================
   PROPERTY - partitionName
   ================================ */
    private boolean isSetPartitionName;

    @Override    
    public boolean isSetPartitionName() {
        return isSetPartitionName;
    }

    protected String partitionName = null;

    @Override    
    public String getPartitionName() {
        return partitionName;
    }

    @Override
    public void setPartitionName(String value) {
        partitionName = value;
        isSetPartitionName = true;
    }
    
/* ================================
   PROPERTY - messageRouting
   ================================ */
    private boolean isSetMessageRouting;

    @Override    
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;

    @Override    
    public MessageRouting getMessageRouting() {
        // Lazy creation never touches isSetMessageRouting, so a caller can read and fill the bean
        // while the flag stays false.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }
    
    @Override
    public ReusableGatewayRestate clone() {
        // Returns this same instance rather than a copy, so changes made through the result also
        // show in the original.
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns a string representation of a GatewayRestate.
     *
     * @param source the source instance
     * @return a string representation
     */
    public static String toString(ReusableGatewayRestate source) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(source.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        // first is still true here, so no separator is written. messageRouting is printed without
        // a flag check and always leads, which means toString can create the bean through the lazy
        // getter.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(source.getMessageRouting());
        first = false;
        
        // Example: with gRReqID G and partitionName P set and sendAliveorders unset, the output is
        // [ReusableGatewayRestate|messageRouting: R, gRReqID: G, partitionName: P, followed by the
        // custom fields text and the closing bracket.
        if (source.isSetGRReqID()) {
            if (!first) sb.append(", ");
            sb.append("gRReqID");
            sb.append(": ");
            sb.append(source.getGRReqID());
            first = false;
        }

        if (source.isSetSendAliveorders()) {
            if (!first) sb.append(", ");
            sb.append("sendAliveorders");
            sb.append(": ");
            sb.append(source.getSendAliveorders());
            first = false;
        }

        if (source.isSetPartitionName()) {
            if (!first) sb.append(", ");
            sb.append("partitionName");
            sb.append(": ");
            sb.append(source.getPartitionName());
            first = false;
        }

        
        // Custom fields from the base class come last, appended directly after the named fields
        // with no separator added here.
        sb.append(customFieldsToString(source.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    @Override
    public short getCodecType() {
        // Fixed type code for this class; each class shown here returns a different constant.
        return 88;
    }
    
}
