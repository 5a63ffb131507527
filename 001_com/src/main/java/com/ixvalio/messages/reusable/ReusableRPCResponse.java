/*
 * Carries the fields of an RPC response (request ID, status, reason, return value and message
 * routing) in a mutable object that can be reused. Each setter stores its value and raises a
 * matching flag, so callers and toString can tell a value that was assigned, even null, from one
 * never touched. recycle clears all fields and flags for the next use. clone shares the same
 * instance. toString lists the routing, then each flagged field, then the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.RPCResponse;

public class ReusableRPCResponse extends com.ixvalio.messages.reusable.ReusableCustomField implements RPCResponse {

    @Override
    public void recycle() {
        // Clears inherited state first, then every field and flag, so a reused instance shows
        // nothing from its previous use.
        super.recycle();
        isSetRPCRequestID = false;
        this.rPCRequestID = null;
        isSetStatus = false;
        this.status = null;
        isSetReason = false;
        this.reason = null;
        isSetReturnValue = false;
        this.returnValue = null;
        isSetMessageRouting = false;
        this.messageRouting = null;
    }

    /**
     * Only setRPCRequestID makes this true and only recycle makes it false again, so
     * setRPCRequestID(null) still counts as set.
     */
    private boolean isSetRPCRequestID;
    public boolean isSetRPCRequestID() {
        return this.isSetRPCRequestID;
    }

    protected RPCRequestID rPCRequestID = null;
    public RPCRequestID getRPCRequestID() {
        return this.rPCRequestID;
    }
    public void setRPCRequestID(final RPCRequestID value) {
        rPCRequestID = value;
        isSetRPCRequestID = true;
    }

    private boolean isSetStatus;
    public boolean isSetStatus() {
        return this.isSetStatus;
    }

    protected Status status = null;
    public Status getStatus() {
        return this.status;
    }
    public void setStatus(final Status value) {
        status = value;
        isSetStatus = true;
    }

    private boolean isSetReason;
    public boolean isSetReason() {
        return this.isSetReason;
    }

    protected String reason = null;
    public String getReason() {
        return this.reason;
    }
    public void setReason(final String value) {
        reason = value;
        isSetReason = true;
    }

    private boolean isSetReturnValue;
    public boolean isSetReturnValue() {
        return this.isSetReturnValue;
    }

    protected Object returnValue = null;
    public Object getReturnValue() {
        return this.returnValue;
    }
    public void setReturnValue(final Object value) {
        returnValue = value;
        isSetReturnValue = true;
    }

    /**
     * This flag follows setMessageRouting alone; the bean that getMessageRouting creates by
     * default leaves it false.
     */
    private boolean isSetMessageRouting;
    public boolean isSetMessageRouting() {
        return this.isSetMessageRouting;
    }

    protected MessageRouting messageRouting;
    public MessageRouting getMessageRouting() {
        // created lazily on first access
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }
    /**
     * Passing null here raises the flag but leaves the field empty, so the next getMessageRouting
     * call builds a new empty bean anyway.
     */
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }

    // returns this instance rather than a copy
    @Override
    public ReusableRPCResponse clone() {
        return this;
    }

    public String toString() {
        return toString(this);
    }

    public static String toString(final ReusableRPCResponse reusableRPCResponse) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableRPCResponse.getClass().getSimpleName());
        sb.append('|');

        // This flag drops the ", " separator before the first item; routing is always written
        // first, so every later field gets a separator.
        boolean first = true;

        if (!first) sb.append(", ");
        // Routing is printed whether or not its flag is set, and calling the getter here creates
        // the default bean if none exists yet.
        sb.append("messageRouting").append(": ").append(reusableRPCResponse.getMessageRouting());
        first = false;

        // For example, with only status set to s, the text so far reads
        // "[ReusableRPCResponse|messageRouting: <routing>, status: <s>", and then the custom
        // fields and "]" follow.
        if (reusableRPCResponse.isSetRPCRequestID()) {
            if (!first) sb.append(", ");
            sb.append("rPCRequestID").append(": ").append(reusableRPCResponse.getRPCRequestID());
            first = false;
        }

        if (reusableRPCResponse.isSetStatus()) {
            if (!first) sb.append(", ");
            sb.append("status").append(": ").append(reusableRPCResponse.getStatus());
            first = false;
        }

        if (reusableRPCResponse.isSetReason()) {
            if (!first) sb.append(", ");
            sb.append("reason").append(": ").append(reusableRPCResponse.getReason());
            first = false;
        }

        if (reusableRPCResponse.isSetReturnValue()) {
            if (!first) sb.append(", ");
            sb.append("returnValue").append(": ").append(reusableRPCResponse.getReturnValue());
            first = false;
        }

        sb.append(customFieldsToString(reusableRPCResponse.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Fixed code for this class; the other message classes here return their own constants (20
        // and 8).
        return 332;
    }
}
