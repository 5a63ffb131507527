/*
 * A pooled, reusable security-list message: named fields, an order-preserving list of security
 * definitions, and a routing object that is created lazily. Each scalar field pairs a value with
 * an isSet flag, so an explicitly set null or false can be told apart from a field that was never
 * set. recycle() resets every flag and value so the same instance can be filled again. The list is
 * filled through getNextSecurityDefinition(), which reuses an already allocated definition when
 * there is one. toString prints routing first, then only the fields whose flags are up, then the
 * custom fields from the parent class.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * <code>SecurityList</code>
 */
public class ReusableSecurityList extends ReusableCustomField implements SecurityList {

    /**
     * Returns the instance to its empty state for reuse: super.recycle() resets the inherited
     * custom fields, and each flag/value pair is cleared here. The securities list is cleared
     * rather than replaced because the field is final.
     */
    @Override
    public void recycle() {
        super.recycle();
        this.isSetSLReqID = false;
        this.sLReqID = null;
        this.isSetSourceName = false;
        this.sourceName = null;
        this.isSetSecurities = false;
        this.securities.clear();
        this.isSetStatus = false;
        this.status = null;
        this.isSetLastPacket = false;
        this.lastPacket = false;
        this.isSetReason = false;
        this.reason = null;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    
    /**
     * Tracks whether setSLReqID was called, independently of the value, so a null set explicitly
     * still counts as set; the same pattern repeats for every field below.
     */
    private boolean isSetSLReqID;    
    public boolean isSetSLReqID() {
        return isSetSLReqID;
    }
    protected SLReqID sLReqID = null;    
    public SLReqID getSLReqID() {
        return sLReqID;
    }
    public void setSLReqID(SLReqID value) {
        sLReqID = value;
        isSetSLReqID = true;
    }
    
    private boolean isSetSourceName;    
    public boolean isSetSourceName() {
        return isSetSourceName;
    }
    protected String sourceName = null;    
    public String getSourceName() {
        return sourceName;
    }
    public void setSourceName(String value) {
        sourceName = value;
        isSetSourceName = true;
    }
    
    private boolean isSetSecurities;    
    public boolean isSetSecurities() {
        return isSetSecurities;
    }
    /**
     * Final and backed by a 200-slot array of ReusableSecurityDefinition, so clearing the list in
     * recycle() keeps the same list object for the next use.
     */
    protected final List<SecurityDefinition> securities = new Collections.ArrayList<SecurityDefinition>(new ReusableSecurityDefinition[200]);    
    public List<SecurityDefinition> getSecurities() {
        return securities;
    }
    /**
     * A null argument only raises the isSet flag and leaves the list contents as they are; any
     * non-null list throws NotImplementedException.
     */
    public void setSecurities(List<SecurityDefinition> values) {
        if(values == null) {
            isSetSecurities= true;
            return;
        }
        throw new NotImplementedException();
    }
    public int getSecurityDefinitionCount() {
        return securities.size();
    }
    public boolean hasSecurityDefinition(SecurityDefinition elt) {
        return securities.contains(elt);
    }
    public void setSecurityDefinition(SecurityDefinition elt) {
        throw new NotImplementedException();
    }
    public void appendSecurities(List<SecurityDefinition> values) {
        throw new NotImplementedException();
    }
    public void addSecurityDefinition(SecurityDefinition elt) {
        isSetSecurities = true;
    }
    public void removeSecurityDefinition(SecurityDefinition elt) {
        throw new NotImplementedException();
    }
    /**
     * Hands the caller the next definition to fill, then appends it to the list. Index size() is
     * one slot past the last element. A null in that slot gets a fresh ReusableSecurityDefinition,
     * and an earlier instance found there is recycled first so old values do not leak in.
     * Appending here does not raise isSetSecurities.
     */
    public SecurityDefinition getNextSecurityDefinition() {
        // reuse the pooled instance in the next slot if there is one
        SecurityDefinition securityDefinition = securities.get(securities.size());
        if(securityDefinition == null) {        
            securityDefinition = new ReusableSecurityDefinition();
        }
        else {
            ((ReusableSecurityDefinition) securityDefinition).recycle();
        }
        securities.add(securityDefinition);
        return securityDefinition;
    }
    
    private boolean isSetStatus;    
    public boolean isSetStatus() {
        return isSetStatus;
    }
    protected QueryStatus status = null;    
    public QueryStatus getStatus() {
        return status;
    }
    public void setStatus(QueryStatus value) {
        status = value;
        isSetStatus = true;
    }
    
    /**
     * The flag is kept because a primitive boolean has no null, so lastPacket == false alone
     * cannot show whether it was ever set.
     */
    private boolean isSetLastPacket;    
    public boolean isSetLastPacket() {
        return isSetLastPacket;
    }
    protected boolean lastPacket = false;    
    public boolean getLastPacket() {
        return lastPacket;
    }
    public void setLastPacket(boolean value) {
        lastPacket = value;
        isSetLastPacket = true;
    }
    
    private boolean isSetReason;    
    public boolean isSetReason() {
        return isSetReason;
    }
    protected String reason = null;    
    public String getReason() {
        return reason;
    }
    public void setReason(String value) {
        reason = value;
        isSetReason = true;
    }
    
    
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    /**
     * Creates a MessageRoutingBean on first read, so this never returns null after construction or
     * recycle(); creating it does not raise isSetMessageRouting.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }


    /**
     * Returns this same instance, not a copy, so changes made through the result also change the
     * original.
     */
    @Override
    public ReusableSecurityList clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds a form such as "[ReusableSecurityList|messageRouting: R, sLReqID: S, lastPacket:
     * true]", where R and S are the String.valueOf forms of the values. Fields whose isSet flag is
     * false are left out.
     */
    static public String toString(ReusableSecurityList reusableSecurityList) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[').append(reusableSecurityList.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        // Routing is printed without checking its flag, and getMessageRouting() creates the bean
        // if it is missing, so printing can allocate one.
        sb.append("messageRouting").append(": ").append(String.valueOf(reusableSecurityList.getMessageRouting()));
        first = false;
        if (reusableSecurityList.isSetSLReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("sLReqID").append(": ").append(String.valueOf(reusableSecurityList.getSLReqID()));
            first = false;
        }
        if (reusableSecurityList.isSetSourceName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("sourceName").append(": ").append(String.valueOf(reusableSecurityList.getSourceName()));
            first = false;
        }
        // Entries appear only when isSetSecurities is true. Definitions appended by
        // getNextSecurityDefinition alone therefore do not show unless some other call raised the
        // flag. An empty but flagged list prints as "securities []".
        if (reusableSecurityList.isSetSecurities()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securities").append(" [");
            {
                final int size = reusableSecurityList.getSecurities().size();
                for (int i = 0; i != size; i++) {
                    if (i != 0) {
                        sb.append(", ");
                    }
                    sb.append(reusableSecurityList.getSecurities().get(i));
                }
            }
            sb.append(']');
            first = false;
        }
        if (reusableSecurityList.isSetStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("status").append(": ").append(String.valueOf(reusableSecurityList.getStatus()));
            first = false;
        }
        if (reusableSecurityList.isSetLastPacket()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastPacket").append(": ").append(String.valueOf(reusableSecurityList.getLastPacket()));
            first = false;
        }
        if (reusableSecurityList.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason").append(": ").append(String.valueOf(reusableSecurityList.getReason()));
            first = false;
        }
        // The custom-field text comes from the parent class and is appended straight after the
        // last field, followed by the closing bracket.
        sb.append(customFieldsToString(reusableSecurityList.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed codec type for this class; the sibling classes in this package return their own
     * distinct values.
     */
    @Override
    public short getCodecType() {
        return 42;
    }

}
