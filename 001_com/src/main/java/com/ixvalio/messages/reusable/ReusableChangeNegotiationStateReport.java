/*
 * Holds a reusable, mutable message with a CNSReqID, a ChangeNegotiationStateStatus and message
 * routing, plus custom fields from ReusableCustomField. Each setter stores its value and raises an
 * isSet flag, even for null. toString always prints routing and prints the other two fields only
 * when they are flagged. recycle lowers all flags and nulls the values so the same instance can be
 * reused.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableChangeNegotiationStateReport extends
        ReusableCustomField implements ChangeNegotiationStateReport {

    @Override
    public void recycle() {
        // Routing is reset here along with its isSet flag, so nothing carries over into the next use.
        super.recycle();

        // Routing goes back to null, so the next getMessageRouting call creates a fresh empty
        // bean.
        isSetMessageRouting = false;
        this.messageRouting = null;

        isSetCNSReqID = false;
        this.cNSReqID = null;
        isSetStatus = false;
        this.status = null;
    }

    @Override
    public boolean isSetCNSReqID() {
        return isSetCNSReqID;
    }

    protected CNSReqID cNSReqID = null;
    private boolean isSetCNSReqID;

    @Override
    public CNSReqID getCNSReqID() {
        return cNSReqID;
    }

    @Override
    public void setCNSReqID(CNSReqID value) {
        this.cNSReqID = value;
        this.isSetCNSReqID = true;
    }

    @Override
    public boolean isSetStatus() {
        return isSetStatus;
    }

    /**
     * Null until set. isSetStatus, not a null check, tells toString whether to print this field,
     * so setStatus(null) prints "status: null".
     */
    protected ChangeNegotiationStateStatus status = null;
    private boolean isSetStatus;

    @Override
    public ChangeNegotiationStateStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(ChangeNegotiationStateStatus value) {
        this.status = value;
        this.isSetStatus = true;
    }

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;
    private boolean isSetMessageRouting;

    @Override
    public MessageRouting getMessageRouting() {
        // Built on demand, so callers can fill routing in place without calling setMessageRouting.
        // In that case the isSet flag stays false.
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
    public ReusableChangeNegotiationStateReport clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Order is messageRouting, cNSReqID, status, then the custom-field text. For example, with
     * cNSReqID and status set: [ReusableChangeNegotiationStateReport|messageRouting: R, cNSReqID:
     * C, status: S], followed by the custom fields and the closing bracket.
     */
    public static String toString(ReusableChangeNegotiationStateReport reusableChangeNegotiationStateReport) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableChangeNegotiationStateReport.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableChangeNegotiationStateReport.getMessageRouting());
        first = false;

        if (reusableChangeNegotiationStateReport.isSetCNSReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("cNSReqID");
            sb.append(": ");
            sb.append(reusableChangeNegotiationStateReport.getCNSReqID());
            first = false;
        }

        if (reusableChangeNegotiationStateReport.isSetStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("status");
            sb.append(": ");
            sb.append(reusableChangeNegotiationStateReport.getStatus());
            first = false;
        }

        sb.append(customFieldsToString(reusableChangeNegotiationStateReport.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    /**
     * A fixed value for this class. The request class in this package returns a different one.
     */
    @Override
    public short getCodecType() {
        return 114;
    }
}
