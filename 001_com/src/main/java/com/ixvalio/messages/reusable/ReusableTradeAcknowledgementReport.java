package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;

/**
 * Reusable acknowledgement-report message. It follows the same set-flag and recycle pattern, with
 * no quantity field.
 */
public class ReusableTradeAcknowledgementReport
        extends ReusableCustomField
        implements TradeAcknowledgementReport {

    /**
     * Clears every field and its set-flag; securityDefinition is recycled in place.
     */
    @Override
    public void recycle() {
        // Clears the custom fields held by the superclass before resetting this class's own
        // fields.
        super.recycle();
        isSetTradeAckID = false;
        tradeAckID = null;

        isSetTradeAcknowledgementStatus = false;
        tradeAcknowledgementStatus = null;

        isSetReason = false;
        reason = null;

        isSetTradeID = false;
        tradeID = null;

        isSetClOrdID = false;
        clOrdID = null;

        isSetOrchestrationParentID = false;
        orchestrationParentID = null;

        isSetSecurityDefinition = false;
        securityDefinition.recycle();

        isSetMessageRouting = false;
        messageRouting = null;

    }

    private boolean isSetTradeAckID;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetTradeAckID() { return isSetTradeAckID; }

    protected TradeAckID tradeAckID = null;

    /**
     * Returns the TradeAckID field value.<br>
     * <br><br>
     * @return tradeAckID field value.
     */
    public TradeAckID getTradeAckID() { return tradeAckID; }

    /**
     * Sets the TradeAckID field value.<br>
     *
     * @param value the TradeAckID.
     */
    public void setTradeAckID(final TradeAckID value) { tradeAckID = value;isSetTradeAckID = true;  }

    private boolean isSetTradeAcknowledgementStatus;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetTradeAcknowledgementStatus() { return isSetTradeAcknowledgementStatus; }

    protected TradeAcknowledgementStatus tradeAcknowledgementStatus = null;

    /**
     * Returns the TradeAcknowledgementStatus field value.<br>
     * <br><br>
     * @return tradeAcknowledgementStatus field value.
     */
    public TradeAcknowledgementStatus getTradeAcknowledgementStatus() { return tradeAcknowledgementStatus; }

    /**
     * Sets the TradeAcknowledgementStatus field value.<br>
     *
     * @param value the TradeAcknowledgementStatus.
     */
    public void setTradeAcknowledgementStatus(final TradeAcknowledgementStatus value) { tradeAcknowledgementStatus = value;isSetTradeAcknowledgementStatus = true;  }

    private boolean isSetReason;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetReason() { return isSetReason; }

    protected String reason = null;

    /**
     * Returns the Reason field value.<br>
     * <br><br>
     * @return reason field value.
     */
    public String getReason() { return reason; }

    /**
     * Sets the Reason field value.<br>
     *
     * @param value the Reason.
     */
    public void setReason(final String value) { reason = value;isSetReason = true;  }

    private boolean isSetTradeID;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetTradeID() { return isSetTradeID; }

    protected TradeID tradeID = null;

    /**
     * Returns the TradeID field value.<br>
     * <br><br>
     * @return tradeID field value.
     */
    public TradeID getTradeID() { return tradeID; }

    /**
     * Sets the TradeID field value.<br>
     *
     * @param value the TradeID.
     */
    public void setTradeID(final TradeID value) { tradeID = value;isSetTradeID = true;  }

    private boolean isSetClOrdID;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetClOrdID() { return isSetClOrdID; }

    protected ClientOrderID clOrdID = null;

    /**
     * Returns the ClOrdID field value.<br>
     * <br><br>
     * @return clOrdID field value.
     */
    public ClientOrderID getClOrdID() { return clOrdID; }

    /**
     * Sets the ClOrdID field value.<br>
     *
     * @param value the ClOrdID.
     */
    public void setClOrdID(final ClientOrderID value) { clOrdID = value;isSetClOrdID = true;  }

    private boolean isSetOrchestrationParentID;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetOrchestrationParentID() { return isSetOrchestrationParentID; }

    protected NegoID orchestrationParentID = null;

    /**
     * Returns the OrchestrationParentID field value.<br>
     * <br><br>
     * @return orchestrationParentID field value.
     */
    public NegoID getOrchestrationParentID() { return orchestrationParentID; }

    /**
     * Sets the OrchestrationParentID field value.<br>
     *
     * @param value the OrchestrationParentID.
     */
    public void setOrchestrationParentID(final NegoID value) { orchestrationParentID = value;isSetOrchestrationParentID = true;  }

    private boolean isSetSecurityDefinition;
    /**
     * Final and allocated once per instance. The setter never replaces it; recycle() recycles it
     * in place.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    /**
     * Indicates whether the referenced component or its fields are set.<br>
     *
     * @return <code>true</code> if the component has been set, <code>false</code> otherwise.
     */
    public boolean isSetSecurityDefinition() { return isSetSecurityDefinition; }

    /**
     * Returns the securityDefinition field value.<br><br>
     *
     * @return the security definition value object
     */
    public SecurityDefinition getSecurityDefinition() { return securityDefinition; }

    /**
     * Marks the SecurityDefinition component as set; the given value is not stored.
     *
     * @param value the new value
     */
    public void setSecurityDefinition(final SecurityDefinition value) {
        
        // Only raises the flag and does not store the given value. The caller must populate
        // getSecurityDefinition() directly.
        isSetSecurityDefinition = true;
    }

    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;

    /**
     * Indicates whether the referenced component or its fields are set.<br>
     *
     * @return <code>true</code> if the component has been set, <code>false</code> otherwise.
     */
    public boolean isSetMessageRouting() { return isSetMessageRouting; }

    /**
     * Returns the messageRouting field value, creating it on first access.<br><br>
     *
     * @return the message routing value object
     */
    public MessageRouting getMessageRouting() {
        // Lazy creation means this getter never returns null. The set-flag is not touched when the
        // bean is created.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }

        return messageRouting;
    }

    /**
     * Sets a new value for MessageRouting field.
     *
     * @param value the new value
     */
    public void setMessageRouting(final MessageRouting value) {
        // Storing null is allowed. The getter will then replace it with a new empty bean.
        messageRouting = value;
        
        isSetMessageRouting = true;
    }

    /**
     * Returns this same instance; no copy is made.
     *
     * @return this instance
     */
    @Override
    public ReusableTradeAcknowledgementReport clone() {
        // No copy is made. Any change through the returned reference changes this message.
        return this;
    }

    /**
     * String representation of the object
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns a String representation for this object
     *
     * @return String representation for this object.
     */
    public static String toString(final ReusableTradeAcknowledgementReport reusableTradeAcknowledgementReport) {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;

        sb.append('[');
        sb.append(reusableTradeAcknowledgementReport.getClass().getSimpleName());
        sb.append('|');

        // Printed only when flagged. It is the first possible entry, so no separator precedes it.
        if (reusableTradeAcknowledgementReport.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("securityDefinition");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgementReport.getSecurityDefinition());
            first = false;
        }

        // messageRouting is printed unconditionally. This call may allocate the bean as a side
        // effect of toString().
        if (!first) {
            sb.append(", ");
        }

        sb.append("messageRouting");
        sb.append(": ");

        sb.append(reusableTradeAcknowledgementReport.getMessageRouting());
        first = false;
        if (reusableTradeAcknowledgementReport.isSetTradeAckID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tradeAckID");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgementReport.getTradeAckID());
            first = false;
        }

        if (reusableTradeAcknowledgementReport.isSetTradeAcknowledgementStatus()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tradeAcknowledgementStatus");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgementReport.getTradeAcknowledgementStatus());
            first = false;
        }

        if (reusableTradeAcknowledgementReport.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("reason");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgementReport.getReason());
            first = false;
        }

        if (reusableTradeAcknowledgementReport.isSetTradeID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tradeID");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgementReport.getTradeID());
            first = false;
        }

        if (reusableTradeAcknowledgementReport.isSetClOrdID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("clOrdID");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgementReport.getClOrdID());
            first = false;
        }

        if (reusableTradeAcknowledgementReport.isSetOrchestrationParentID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("orchestrationParentID");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgementReport.getOrchestrationParentID());
            first = false;
        }

        // Custom fields from the superclass always come last in the output.
        sb.append(customFieldsToString(reusableTradeAcknowledgementReport.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    /**
     * Returns the type of subtype Id.
     *
     * @return the type of subtype Id.
     */
    @Override
    public short getCodecType() {
        // Codec type id for this class. Changing it breaks decoding of previously encoded
        // messages.
        return 364;
    }
}
