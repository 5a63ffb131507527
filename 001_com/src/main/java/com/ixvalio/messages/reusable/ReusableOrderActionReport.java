/*
 * Holds the fields of an order action report in a reusable bean. The fields cover the action's ID,
 * type, status and reason, plus a security definition and message routing. Each setter stores its
 * value and raises an isSet flag. recycle() lowers every flag and clears the values so the
 * instance can be filled again. The security definition is an owned object that is recycled in
 * place. Routing is created by its getter on demand, and toString uses the flags to render only
 * the set fields, with routing and the custom fields always included.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrderActionReport;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * OrderActionReport Bean that is somewhat object-reuse friendly. Supports recyclable pattern by exposing a recycle method
 * that can be called once the bean is no longer needed. All settable properties have a sibling isSet method that determine
 * if this property has been set from last recycle/instantiation.
 */
public class ReusableOrderActionReport extends ReusableCustomField implements OrderActionReport {

    @Override
    public void recycle() {
        // The parent's recycle runs before the local resets, so the state kept by
        // ReusableCustomField is cleared as well.
        super.recycle();

        this.isSetOrderActionID = false;
        this.orderActionID = null;

        this.isSetType = false;
        this.type = null;

        this.isSetStatus = false;
        // Status is an object reference, so recycling drops it entirely. After this, isSetStatus
        // is false and getStatus returns null.
        this.status = null;

        this.isSetReason = false;
        // The reason text is cleared together with its flag, so a report refilled after recycle
        // never shows the previous reason.
        this.reason = null;

        this.isSetSecurityDefinition = false;
        this.securityDefinition.recycle();

        this.isSetMessageRouting = false;
        // Routing is nulled rather than reset, so the getter will build a new MessageRoutingBean
        // on the next read.
        this.messageRouting = null;
    }

    /**
     * Each isSet flag records a setter call since construction or the last recycle. It stays true
     * even if the value given was null.
     */
    private boolean isSetOrderActionID;

    @Override
    public boolean isSetOrderActionID() {
        return isSetOrderActionID;
    }

    protected OrderActionID orderActionID = null;

    @Override
    public OrderActionID getOrderActionID() {
        return this.orderActionID;
    }

    @Override
    public void setOrderActionID(OrderActionID value) {
        this.orderActionID = value;
        this.isSetOrderActionID = true;
    }

    private boolean isSetType;

    @Override
    public boolean isSetType() {
        return isSetType;
    }

    protected String type = null;

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void setType(String value) {
        this.type = value;
        this.isSetType = true;
    }

    private boolean isSetStatus;

    @Override
    public boolean isSetStatus() {
        return isSetStatus;
    }

    protected Status status = null;

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(Status value) {
        this.status = value;
        this.isSetStatus = true;
    }

    /**
     * Raised only by setReason and cleared only by recycle. toString relies on it to decide
     * whether a reason entry appears.
     */
    private boolean isSetReason;

    @Override
    public boolean isSetReason() {
        return isSetReason;
    }

    protected String reason = null;

    @Override
    public String getReason() {
        return this.reason;
    }

    @Override
    public void setReason(String value) {
        this.reason = value;
        this.isSetReason = true;
    }

    private boolean isSetSecurityDefinition;

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * This is final and built with the report, so it lives as long as the bean; recycle()
     * recycles it in place.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    @Override
    public SecurityDefinition getSecurityDefinition() {
        return this.securityDefinition;
    }

    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        this.isSetSecurityDefinition = true;
    }

    private boolean isSetMessageRouting;

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;

    @Override
    public MessageRouting getMessageRouting() {
        // Creates the routing on first read when none is held, so callers never get null. This
        // does not raise isSetMessageRouting.
        if (null == messageRouting) {
            messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }

    @Override
    public ReusableOrderActionReport clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Entries appear in a fixed order, beginning with the security definition and then routing,
     * followed by the remaining flagged fields. The first flag avoids a leading comma.
     */
    public static String toString(ReusableOrderActionReport reusableOrderActionReport) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableOrderActionReport.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (reusableOrderActionReport.isSetSecurityDefinition()) {
            if (!first) sb.append(", ");
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableOrderActionReport.getSecurityDefinition());
            first = false;
        }
        // Routing is always rendered. Calling the getter here creates a routing bean if none
        // exists, so printing the report can populate that field.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableOrderActionReport.getMessageRouting());
        first = false;
        if (reusableOrderActionReport.isSetOrderActionID()) {
            if (!first) sb.append(", ");
            sb.append("orderActionID");
            sb.append(": ");
            sb.append(reusableOrderActionReport.getOrderActionID());
            first = false;
        }
        if (reusableOrderActionReport.isSetType()) {
            if (!first) sb.append(", ");
            sb.append("type");
            sb.append(": ");
            sb.append(reusableOrderActionReport.getType());
            first = false;
        }
        // Status is appended through StringBuilder, so a status that was set to null shows as the
        // text null.
        if (reusableOrderActionReport.isSetStatus()) {
            if (!first) sb.append(", ");
            sb.append("status");
            sb.append(": ");
            sb.append(reusableOrderActionReport.getStatus());
            first = false;
        }
        if (reusableOrderActionReport.isSetReason()) {
            if (!first) sb.append(", ");
            sb.append("reason");
            sb.append(": ");
            sb.append(reusableOrderActionReport.getReason());
            first = false;
        }
        // The parent's custom fields are appended after every named field and before the closing
        // bracket.
        sb.append(customFieldsToString(reusableOrderActionReport.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // A fixed constant for this message type. It differs from the values returned by the order
        // action and cancel request beans.
        return 309;
    }

}
