/*
 * Holds the fields of a change-operator report in an object meant to be reused. Each field keeps a
 * value and a private flag that only its setter raises. recycle lowers every flag and nulls every
 * value so the instance can be filled again. getMessageRouting builds a MessageRoutingBean on
 * first read, so routing is never returned as null. toString prints routing first, then only the
 * flagged fields, then the parent's custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.ChangeOperatorStatus;
import com.ixvalio.messages.structures.ChangeOperatorReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableChangeOperatorReport extends ReusableCustomField implements ChangeOperatorReport {

    /**
     * Resets the parent's state first, then each local flag and value. Afterwards every isSet
     * method returns false, and the next getMessageRouting call builds a fresh bean.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetChangeOperatorReqID = false;
        changeOperatorReqID = null;
        isSetChangeOperatorStatus = false;
        changeOperatorStatus = null;
        isSetReason = false;
        reason = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

    @Override
    public boolean isSetChangeOperatorReqID() {
        return isSetChangeOperatorReqID;
    }

    /**
     * Raised only by setChangeOperatorReqID. A subclass that writes the protected field directly
     * leaves this flag unchanged.
     */
    private boolean isSetChangeOperatorReqID;

    @Override
    public ChangeOperatorReqID getChangeOperatorReqID() {
        return this.changeOperatorReqID;
    }

    @Override
    public void setChangeOperatorReqID(ChangeOperatorReqID value) {
        // The flag is raised even for a null value, so after setChangeOperatorReqID(null) toString
        // prints changeOperatorReqID: null.
        this.changeOperatorReqID = value;
        isSetChangeOperatorReqID = true;
    }

    protected ChangeOperatorReqID changeOperatorReqID = null;

    @Override
    public boolean isSetChangeOperatorStatus() {
        return isSetChangeOperatorStatus;
    }

    private boolean isSetChangeOperatorStatus;

    @Override
    public ChangeOperatorStatus getChangeOperatorStatus() {
        return this.changeOperatorStatus;
    }

    @Override
    public void setChangeOperatorStatus(ChangeOperatorStatus value) {
        this.changeOperatorStatus = value;
        isSetChangeOperatorStatus = true;
    }

    protected ChangeOperatorStatus changeOperatorStatus = null;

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
        // Building the bean here does not raise isSetMessageRouting, so a report whose routing was
        // only read still reports routing as unset.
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
     * Returns this same instance, so changes or a recycle made through the result also apply to
     * the original.
     */
    @Override
    public ReusableChangeOperatorReport clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(final ReusableChangeOperatorReport reusableChangeOperatorReport) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableChangeOperatorReport.getClass().getSimpleName());
        sb.append('|');
        // Routing is always written first, so this separator test never appends. After routing,
        // first is false and every later field is prefixed with a comma.
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Routing is printed whether or not its flag is set, and reading it through the getter may
        // create an empty bean as a side effect.
        sb.append(reusableChangeOperatorReport.getMessageRouting());
        first = false;
        // Example: with only reqID R and reason X set, the text is
        // [ReusableChangeOperatorReport|messageRouting: <routing>, changeOperatorReqID: R, reason:
        // X, followed by the custom-field text and ].
        if (reusableChangeOperatorReport.isSetChangeOperatorReqID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("changeOperatorReqID");
            sb.append(": ");
            sb.append(reusableChangeOperatorReport.getChangeOperatorReqID());
            first = false;
        }
        if (reusableChangeOperatorReport.isSetChangeOperatorStatus()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("changeOperatorStatus");
            sb.append(": ");
            sb.append(reusableChangeOperatorReport.getChangeOperatorStatus());
            first = false;
        }
        if (reusableChangeOperatorReport.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("reason");
            sb.append(": ");
            sb.append(reusableChangeOperatorReport.getReason());
            first = false;
        }

        // The parent's custom-field text is placed last, just before the closing bracket.
        sb.append(customFieldsToString(reusableChangeOperatorReport.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed code for this message class. Each class in this package shown here returns a different
     * value.
     */
    @Override
    public short getCodecType() {
        return 264;
    }
}
