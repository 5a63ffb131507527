/*
 * Holds a reusable, mutable cancel-position request: a position request ID and message routing,
 * plus custom fields from ReusableCustomField. Each field pairs a value with an isSet flag. The
 * setter raises that flag even for null, so toString can tell assigned fields from untouched ones.
 * recycle lowers the flags and nulls the values so one instance can be filled again for the next
 * message. Routing is read through a getter that creates an empty MessageRoutingBean on demand.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableCancelPositionRequest extends ReusableCustomField implements
        CancelPositionRequest {

    @Override
    public void recycle() {
        // Custom fields are cleared first in the base class, then the request ID and the message
        // routing with their isSet flags.
        super.recycle();

        isSetPositionReqID = false;
        this.positionReqID = null;
        isSetMessageRouting = false;
        this.messageRouting = null;
    }

    @Override
    public boolean isSetPositionReqID() {
        return isSetPositionReqID;
    }

    /**
     * Null until set. A later setPositionReqID(null) still counts as set, so the flag, not the
     * value, decides whether toString prints this field.
     */
    protected PositionReqID positionReqID = null;
    private boolean isSetPositionReqID;

    @Override
    public PositionReqID getPositionReqID() {
        return positionReqID;
    }

    @Override
    public void setPositionReqID(PositionReqID value) {
        this.positionReqID = value;
        this.isSetPositionReqID = true;
    }

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;
    private boolean isSetMessageRouting;

    @Override
    public MessageRouting getMessageRouting() {
        // Creates an empty bean so callers never get null. isSetMessageRouting is not raised here,
        // so it stays false until setMessageRouting is called.
        if (messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }

        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }

    @Override
    public ReusableCancelPositionRequest clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds, for example, [ReusableCancelPositionRequest|messageRouting: R, positionReqID: P],
     * with the custom-field text appended before the closing bracket. Routing is printed
     * unconditionally through the getter, which allocates a bean if none is held.
     */
    public static String toString(ReusableCancelPositionRequest reusableCancelPositionRequest) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableCancelPositionRequest.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableCancelPositionRequest.getMessageRouting());
        first = false;

        if (reusableCancelPositionRequest.isSetPositionReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("positionReqID");
            sb.append(": ");
            sb.append(reusableCancelPositionRequest.getPositionReqID());
            first = false;
        }

        sb.append(customFieldsToString(reusableCancelPositionRequest.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        return 373;
    }
}
