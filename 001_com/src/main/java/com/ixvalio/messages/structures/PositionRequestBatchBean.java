/*
 * Holds a position request batch message as a mutable bean with one optional position request ID
 * and a MessageRouting component that is created on first read. The setter raises an isSet flag
 * that toString uses to decide whether to print the ID. equals and hashCode ignore that flag and
 * compare values only. getCodecType reports PositionRequestBatch_CODEC_TYPE to the codec, and
 * createDefault supplies an instance whose routing comes from MessageRoutingBean.createDefault.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PositionReqID;

/**
 * Position request.
 */
 public class PositionRequestBatchBean extends AbstractStructure implements PositionRequestBatch {
    private static final long serialVersionUID = 10275539472837495L;
    
    
    /**
     * The clone receives the same request ID object through the setter, which raises its flag, and
     * receives its own routing copy from MessageRouting.clone. A null ID is not passed on.
     */
    public PositionRequestBatchBean clone() {
        PositionRequestBatchBean ret = (PositionRequestBatchBean) super.clone();
        if (positionReqID != null) {
            ret.setPositionReqID(positionReqID);
        }
        
        if (messageRouting != null) {
            ret.setMessageRouting(messageRouting.clone());
        }
        
        return ret;
    }
    
    /**
     * Matches any PositionRequestBatch implementation. A null ID matches only a null ID. The isSet
     * flag and custom fields are not compared. Reading routing through getMessageRouting creates
     * an empty one on this side if none is held.
     */
    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        
        if (!(rhs instanceof PositionRequestBatch)) {
            return false;
        }
        
        final PositionRequestBatch other = (PositionRequestBatch) rhs;
        
        
        if (this.positionReqID == null)
        {
         if (other.getPositionReqID() != null)
            return false;
        } else if (!this.positionReqID.equals (other.getPositionReqID())) { 
            return false;
        }
        if (!this.getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Sums the superclass hash with the ID and routing hashes, counting null as 0. For example, 7
     * + 3 with no routing gives 10. The routing field is read directly, so no routing is created
     * here.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (this.positionReqID != null)
            result += this.positionReqID.hashCode();
        if (this.messageRouting != null) {
          result += this.messageRouting.hashCode();
        }
        return result;
    }
    
    public String toString() {
        return toString(this);
    }

    /**
     * For a batch with the ID set, the output looks like [PositionRequestBatchBean|messageRouting:
     * R, positionReqID: P] with the custom-fields text just before the closing bracket. Routing
     * always comes first, so the ID entry always gets the ", " separator.
     */
    static public String toString(PositionRequestBatch positionRequestBatch) {
        final StringBuilder builder = new StringBuilder();
        builder.append('[').append(positionRequestBatch.getClass().getSimpleName()).append('|');

        boolean isFirst = true;
        if (!isFirst) {
            builder.append(", ");
        }
        else{
            isFirst = false;
        }
        builder.append("messageRouting").append(": ").append(positionRequestBatch.getMessageRouting());
        if (positionRequestBatch.isSetPositionReqID()) {
            if (!isFirst) {
                builder.append(", ");
            }
            else{
                isFirst = false;
            }
            builder.append("positionReqID").append(": ").append(positionRequestBatch.getPositionReqID());
        }
        builder.append(AbstractStructure.customFieldsToString(positionRequestBatch.getCustomFields()));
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
    protected boolean isSetPositionReqID;
    protected PositionReqID positionReqID = null;
    public boolean isSetMessageRouting() {
        return true;
    }

    /**
     * Returns MessageRouting component of this message.
     * @return MessageRouting component.
     */
    public MessageRouting getMessageRouting() {
        // Lazy creation means this getter never returns null, which is why isSetMessageRouting can
        // always answer true.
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
        return PositionRequestBatch_CODEC_TYPE;
    }
    /**
     * Constructs a default POJO for this message type.
     *
     * @return POJO for this message type.
     */
    public static PositionRequestBatchBean createDefault() {
        // The ID stays null with its flag false. Only the routing is filled in.
        PositionRequestBatchBean value = new PositionRequestBatchBean();
            value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
    
}
