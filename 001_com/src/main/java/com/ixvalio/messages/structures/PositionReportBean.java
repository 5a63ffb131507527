/*
 * Holds a position report message as a mutable bean with a position request ID, a status, a
 * request type and a free-text reason, plus a MessageRouting component. Each of the four fields
 * has an isSet flag that its setter raises. getMessageRouting creates the routing component on
 * first read, so clone, equals and toString always have one to work with. equals and hashCode
 * compare values only, while toString prints a field only when its flag is set. createDefault
 * returns an instance that already carries a default routing component.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.fields.Status;

/**
 * Position report.
 */
 public class PositionReportBean extends AbstractStructure implements PositionReport {
    private static final long serialVersionUID = 10275539472837495L;
    
    
    /**
     * The setters hand the clone the same field objects and raise its isSet flags. Only the
     * routing is copied, through MessageRouting.clone, so the two messages do not share routing
     * state. Null fields are skipped, so for those the clone keeps whatever value and flag
     * super.clone produced.
     */
    public PositionReportBean clone() {
        PositionReportBean ret = (PositionReportBean) super.clone();
        if (positionReqID != null) {
            ret.setPositionReqID(positionReqID);
        }
        
        if (status != null) {
            ret.setStatus(status);
        }
        
        if (requestType != null) {
            ret.setRequestType(requestType);
        }
        
        if (reason != null) {
            ret.setReason(reason);
        }
        
        if (messageRouting != null) {
            ret.setMessageRouting(messageRouting.clone());
        }
        
        return ret;
    }
    
    /**
     * Accepts any PositionReport implementation and reads the other side only through its getters.
     * Two fields match when both are null or when equals holds. The isSet flags and custom fields
     * are not compared, so a field explicitly set to null matches one that was never set.
     */
    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        
        if (!(rhs instanceof PositionReport)) {
            return false;
        }
        
        final PositionReport other = (PositionReport) rhs;
        
        
        if (this.positionReqID == null)
        {
         if (other.getPositionReqID() != null)
            return false;
        } else if (!this.positionReqID.equals (other.getPositionReqID())) { 
            return false;
        }
        if (this.status == null)
        {
         if (other.getStatus() != null)
            return false;
        } else if (!this.status.equals (other.getStatus())) { 
            return false;
        }
        if (this.requestType == null)
        {
         if (other.getRequestType() != null)
            return false;
        } else if (!this.requestType.equals (other.getRequestType())) { 
            return false;
        }
        if (this.reason == null)
        {
         if (other.getReason() != null)
            return false;
        } else if (!this.reason.equals (other.getReason())) { 
            return false;
        }
        // Going through getMessageRouting means a bean with no routing first gets an empty
        // MessageRoutingBean stored here, so the left side of the comparison is never null.
        if (!this.getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Adds the superclass hash to the hash of each non-null field with wrapping int addition; null
     * fields add 0. For example, a super hash of 10 plus a request ID hash of 5, with all else
     * null, gives 15. messageRouting is read directly, so hashing never creates a routing
     * component.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (this.positionReqID != null)
            result += this.positionReqID.hashCode();
        if (this.status != null)
            result += this.status.hashCode();
        if (this.requestType != null)
            result += this.requestType.hashCode();
        if (this.reason != null)
            result += this.reason.hashCode();
        if (this.messageRouting != null) {
          result += this.messageRouting.hashCode();
        }
        return result;
    }
    
    public String toString() {
        return toString(this);
    }

    /**
     * Produces text such as [PositionReportBean|messageRouting: R, status: S], with the
     * custom-fields text placed before the closing bracket. Routing is always printed first. Every
     * later field is printed only when its isSet flag is true, even if its value is null. isFirst
     * puts ", " before every entry after the first. Because the method is static and reads only
     * the interface, it can format any PositionReport.
     */
    static public String toString(PositionReport positionReport) {
        final StringBuilder builder = new StringBuilder();
        builder.append('[').append(positionReport.getClass().getSimpleName()).append('|');

        boolean isFirst = true;
        if (!isFirst) {
            builder.append(", ");
        }
        else{
            isFirst = false;
        }
        builder.append("messageRouting").append(": ").append(positionReport.getMessageRouting());
        if (positionReport.isSetPositionReqID()) {
            if (!isFirst) {
                builder.append(", ");
            }
            else{
                isFirst = false;
            }
            builder.append("positionReqID").append(": ").append(positionReport.getPositionReqID());
        }
        if (positionReport.isSetStatus()) {
            if (!isFirst) {
                builder.append(", ");
            }
            else{
                isFirst = false;
            }
            builder.append("status").append(": ").append(positionReport.getStatus());
        }
        if (positionReport.isSetRequestType()) {
            if (!isFirst) {
                builder.append(", ");
            }
            else{
                isFirst = false;
            }
            builder.append("requestType").append(": ").append(positionReport.getRequestType());
        }
        if (positionReport.isSetReason()) {
            if (!isFirst) {
                builder.append(", ");
            }
            else{
                isFirst = false;
            }
            builder.append("reason").append(": ").append(positionReport.getReason());
        }
        builder.append(AbstractStructure.customFieldsToString(positionReport.getCustomFields()));
        builder.append(']');

        return builder.toString();
    }

    public boolean isSetPositionReqID() {
        return isSetPositionReqID;
    }
    public PositionReqID getPositionReqID() {
        return positionReqID;
    }
     public void setPositionReqID(PositionReqID positionReqID) {
        this.positionReqID = positionReqID;
        isSetPositionReqID = true;
    }
    /**
     * Raised by setPositionReqID and never lowered here, so the field stays reported as set even
     * after it is set to null.
     */
    protected boolean isSetPositionReqID;
    protected PositionReqID positionReqID = null;
    public boolean isSetStatus() {
        return isSetStatus;
    }
    public Status getStatus() {
        return status;
    }
     public void setStatus(Status status) {
        this.status = status;
        isSetStatus = true;
    }
    protected boolean isSetStatus;
    protected Status status = null;
    public boolean isSetRequestType() {
        return isSetRequestType;
    }
    public PositionRequestType getRequestType() {
        return requestType;
    }
     public void setRequestType(PositionRequestType requestType) {
        this.requestType = requestType;
        isSetRequestType = true;
    }
    protected boolean isSetRequestType;
    protected PositionRequestType requestType = null;
    public boolean isSetReason() {
        return isSetReason;
    }
    public String getReason() {
        return reason;
    }
     public void setReason(String reason) {
        this.reason = reason;
        isSetReason = true;
    }
    protected boolean isSetReason;
    protected String reason = null;
    public boolean isSetMessageRouting() {
        return true;
    }

    /**
     * Returns MessageRouting component of this message.
     * @return MessageRouting component.
     */
    public MessageRouting getMessageRouting() {
        // Because the created bean is stored, every later read and change reaches the same
        // instance. It is a plain new MessageRoutingBean, not the createDefault variant.
        if (messageRouting == null){
            messageRouting = new MessageRoutingBean();
        }

        return messageRouting;
    }

    /**
     * Sets MessageRouting component of this message.
     * @param messageRouting MessageRouting component.
     */
    public void setMessageRouting(MessageRouting messageRouting) {
        // This setter has no isSet flag. Passing null makes the next getMessageRouting call create
        // a fresh empty bean.
        this.messageRouting = messageRouting;
    }
    
    /**
     * MessageRouting component of this message.
     */
    protected MessageRouting messageRouting = null;
    /**
     * Gets type of current class for codec to know how to serialise the class.
     * @return Type of current class.
     */
    public short getCodecType() {
        return 375;
    }
    /**
     * Constructs a default POJO for this message type.
     *
     * @return POJO for this message type.
     */
    public static PositionReportBean createDefault() {
        // Only the routing is filled in. The other four fields stay null with their isSet flags
        // false.
        PositionReportBean value = new PositionReportBean();
            value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
    
}
