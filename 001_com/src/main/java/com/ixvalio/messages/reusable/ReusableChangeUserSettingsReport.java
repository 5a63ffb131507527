/*
 * Holds a change-user-settings report in a reusable object. The request ID, status and reason each
 * pair a value with a flag raised by the setter. recycle clears these along with the parent state
 * so the object can carry a new report. Routing is built on first read instead of being null.
 * toString writes routing, then only flagged fields, then the parent's custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableChangeUserSettingsReport extends ReusableCustomField implements ChangeUserSettingsReport {

    /**
     * The parent is reset before the local fields. After this call every isSet method returns
     * false.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetCUSReqID = false;
        cUSReqID = null;
        // Status, reason and routing are cleared with their flags.
        isSetStatus = false;
        status = null;
        isSetReason = false;
        reason = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

    @Override
    public boolean isSetCUSReqID() {
        return isSetCUSReqID;
    }

    /**
     * Raised only by setCUSReqID and lowered only by recycle. Writing the protected field directly
     * does not touch it.
     */
    private boolean isSetCUSReqID;

    @Override
    public CUSReqID getCUSReqID() {
        return this.cUSReqID;
    }

    @Override
    public void setCUSReqID(CUSReqID value) {
        this.cUSReqID = value;
        isSetCUSReqID = true;
    }

    protected CUSReqID cUSReqID = null;

    @Override
    public boolean isSetStatus() {
        return isSetStatus;
    }

    private boolean isSetStatus;

    @Override
    public ChangeUserSettingsStatus getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(ChangeUserSettingsStatus value) {
        // Storing a null status still raises the flag, so toString prints status: null.
        this.status = value;
        isSetStatus = true;
    }

    protected ChangeUserSettingsStatus status = null;

    @Override
    public boolean isSetReason() {
        return isSetReason;
    }

    private boolean isSetReason;

    @Override
    public String getReason() {
        return this.reason;
    }

    @Override
    public void setReason(String value) {
        this.reason = value;
        isSetReason = true;
    }

    protected String reason = null;

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    private boolean isSetMessageRouting;

    @Override
    public MessageRouting getMessageRouting() {
        // The new bean is kept in the field, so later calls return the same object. The routing
        // flag stays false until setMessageRouting runs.
        if (this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    protected MessageRouting messageRouting;

    /**
     * Returns this same instance, so the result is not independent of the original.
     */
    @Override
    public ReusableChangeUserSettingsReport clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(final ReusableChangeUserSettingsReport reusableChangeUserSettingsReport) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableChangeUserSettingsReport.getClass().getSimpleName());
        sb.append('|');
        // Routing is always written first, so first is already false when the flagged fields are
        // reached and each of them is preceded by a comma.
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Printed whether or not routing was set. The getter call can create an empty bean as a
        // side effect of logging.
        sb.append(reusableChangeUserSettingsReport.getMessageRouting());
        first = false;
        // Example: with cUSReqID C and status S set but no reason, the output is
        // [ReusableChangeUserSettingsReport|messageRouting: <routing>, cUSReqID: C, status: S,
        // followed by the custom-field text and ].
        if (reusableChangeUserSettingsReport.isSetCUSReqID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("cUSReqID");
            sb.append(": ");
            sb.append(reusableChangeUserSettingsReport.getCUSReqID());
            first = false;
        }
        if (reusableChangeUserSettingsReport.isSetStatus()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("status");
            sb.append(": ");
            sb.append(reusableChangeUserSettingsReport.getStatus());
            first = false;
        }
        if (reusableChangeUserSettingsReport.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("reason");
            sb.append(": ");
            sb.append(reusableChangeUserSettingsReport.getReason());
            first = false;
        }

        // The parent's custom-field text follows the local fields, inside the closing bracket.
        sb.append(customFieldsToString(reusableChangeUserSettingsReport.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed code for this class. Each class shown returns its own value.
     */
    @Override
    public short getCodecType() {
        return 112;
    }
}
