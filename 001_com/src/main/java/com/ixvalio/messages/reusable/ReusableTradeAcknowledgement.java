package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Mutable message object meant to be reused through recycle() rather than reallocated. Each field
 * keeps a separate isSet flag, so a field explicitly set to null still counts as set and still
 * appears in toString().
 */
public class ReusableTradeAcknowledgement
        extends ReusableCustomField
        implements TradeAcknowledgement {

    /**
     * Returns every field to its unset state so the instance can carry a new message. The flags
     * and values are cleared together, because clearing only one would let a stale value show
     * through isSet or a getter.
     */
    @Override
    public void recycle() {
        // Clears the custom fields held by the superclass first, so a recycled message carries
        // none from its previous use.
        super.recycle();
        isSetTradeAckID = false;
        tradeAckID = null;

        isSetOrderID = false;
        orderID = null;

        isSetClOrdID = false;
        clOrdID = null;

        isSetOrigClOrdID = false;
        origClOrdID = null;

        isSetTradeID = false;
        tradeID = null;

        isSetTradeConfirmationStatus = false;
        tradeConfirmationStatus = null;

        // Quantity is not nulled. Its object is replaced by a fresh placeholder, and isQuantityNull
        // is what makes getQuantity() report null again.
        isSetQuantity = false;
        isQuantityNull = true;
        // Whatever Quantity was last passed to setQuantity is left untouched, because the setter
        // stores the caller's object rather than copying it.
        quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetReason = false;
        reason = null;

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

    private boolean isSetOrderID;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetOrderID() { return isSetOrderID; }

    protected OrderID orderID = null;

    /**
     * Returns the OrderID field value.<br>
     * <br><br>
     * @return orderID field value.
     */
    public OrderID getOrderID() { return orderID; }

    /**
     * Sets the OrderID field value.<br>
     *
     * @param value the OrderID.
     */
    public void setOrderID(final OrderID value) { orderID = value;isSetOrderID = true;  }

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

    private boolean isSetOrigClOrdID;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetOrigClOrdID() { return isSetOrigClOrdID; }

    protected ClientOrderID origClOrdID = null;

    /**
     * Returns the OrigClOrdID field value.<br>
     * <br><br>
     * @return origClOrdID field value.
     */
    public ClientOrderID getOrigClOrdID() { return origClOrdID; }

    /**
     * Sets the OrigClOrdID field value.<br>
     *
     * @param value the OrigClOrdID.
     */
    public void setOrigClOrdID(final ClientOrderID value) { origClOrdID = value;isSetOrigClOrdID = true;  }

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

    private boolean isSetTradeConfirmationStatus;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetTradeConfirmationStatus() { return isSetTradeConfirmationStatus; }

    protected TradeConfirmationStatus tradeConfirmationStatus = null;

    /**
     * Returns the TradeConfirmationStatus field value.<br>
     * <br><br>
     * @return tradeConfirmationStatus field value.
     */
    public TradeConfirmationStatus getTradeConfirmationStatus() { return tradeConfirmationStatus; }

    /**
     * Sets the TradeConfirmationStatus field value.<br>
     *
     * @param value the TradeConfirmationStatus.
     */
    public void setTradeConfirmationStatus(final TradeConfirmationStatus value) { tradeConfirmationStatus = value;isSetTradeConfirmationStatus = true;  }

    private boolean isSetQuantity;

    /**
     * Indicates whether the field value has been set.<br>
     *
     * @return <code>true</code> if the field has been set, <code>false</code> otherwise.
     */
    public boolean isSetQuantity() { return isSetQuantity; }

    /**
     * Null-marker for quantity. The quantity reference itself is never null, so this flag alone
     * decides whether getQuantity() returns a value.
     */
    private boolean isQuantityNull = true;
    /**
     * Placeholder value, TWO times MINUS_ONE, giving -2. It is hidden while isQuantityNull is true
     * and only exists so the field is never null.
     */
    protected Quantity quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * Returns the Quantity field value.<br>
     * <br><br>
     * @return quantity field value, or <code>null</code> if it has been set to null or never set.
     */
    public Quantity getQuantity() {
        // Hides the placeholder or the recycled object until a non-null quantity has been set.
        if (isQuantityNull) {
            return null;
        }
        return quantity;
    }

    /**
     * Sets the Quantity field value.<br>
     *
     * @param value the Quantity.
     */
    public void setQuantity(final Quantity value) {
        // Passing null keeps the previous Quantity object but hides it. The field is still marked
        // as set, so toString prints "quantity: null".
        if (value == null) {
            isQuantityNull = true;
        } else {
            quantity = value;
            isQuantityNull = false;
        }
        isSetQuantity = true;
    }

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

    private boolean isSetSecurityDefinition;
    /**
     * This component is final and created once. Its contents are never replaced by
     * setSecurityDefinition; recycle() recycles it in place.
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
     * Marks the SecurityDefinition component as set; another given value is copied into the
     * owned one.
     *
     * @param value the new value
     */
    public void setSecurityDefinition(final SecurityDefinition value) {
        
        // Another definition is copied into the owned one; the owned one itself is only flagged.
        if (value != null && value != securityDefinition) {
            securityDefinition.recycle();
            ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
        }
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
        // Created lazily, so the getter never returns null. Calling it, including from toString(),
        // allocates a bean but leaves isSetMessageRouting false.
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
        // A null value is stored, but the next getMessageRouting() call replaces it with a fresh
        // bean.
        messageRouting = value;
        
        isSetMessageRouting = true;
    }

    /**
     * Returns a new instance holding the same fields, flags, routing and custom fields, with a
     * security definition of its own.
     *
     * @return the copy
     */
    @Override
    public ReusableTradeAcknowledgement clone() {
        // The copy shares no state, so recycling either one leaves the other alone.
        final ReusableTradeAcknowledgement copy = new ReusableTradeAcknowledgement();
        copy.copyCustomFieldsFrom(this);
        copy.isSetTradeAckID = isSetTradeAckID;
        copy.tradeAckID = tradeAckID;
        copy.isSetOrderID = isSetOrderID;
        copy.orderID = orderID;
        copy.isSetClOrdID = isSetClOrdID;
        copy.clOrdID = clOrdID;
        copy.isSetOrigClOrdID = isSetOrigClOrdID;
        copy.origClOrdID = origClOrdID;
        copy.isSetTradeID = isSetTradeID;
        copy.tradeID = tradeID;
        copy.isSetTradeConfirmationStatus = isSetTradeConfirmationStatus;
        copy.tradeConfirmationStatus = tradeConfirmationStatus;
        copy.isSetQuantity = isSetQuantity;
        copy.isQuantityNull = isQuantityNull;
        copy.quantity = quantity;
        copy.isSetReason = isSetReason;
        copy.reason = reason;
        copy.isSetSecurityDefinition = isSetSecurityDefinition;
        ReusableSecurityDefinitionDuplicator.instance.copyFields(securityDefinition, copy.securityDefinition, true);
        copy.isSetMessageRouting = isSetMessageRouting;
        copy.messageRouting = messageRouting;
        return copy;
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
    public static String toString(final ReusableTradeAcknowledgement reusableTradeAcknowledgement) {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;

        sb.append('[');
        sb.append(reusableTradeAcknowledgement.getClass().getSimpleName());
        sb.append('|');

        // The first-separator logic assumes this is the first entry printed. No comma appears
        // before it because first is still true.
        if (reusableTradeAcknowledgement.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("securityDefinition");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgement.getSecurityDefinition());
            first = false;
        }

        // messageRouting is always printed whether or not it was set, and printing it may create
        // it through the getter.
        if (!first) {
            sb.append(", ");
        }

        sb.append("messageRouting");
        sb.append(": ");

        sb.append(reusableTradeAcknowledgement.getMessageRouting());
        first = false;
        if (reusableTradeAcknowledgement.isSetTradeAckID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tradeAckID");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgement.getTradeAckID());
            first = false;
        }

        if (reusableTradeAcknowledgement.isSetOrderID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("orderID");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgement.getOrderID());
            first = false;
        }

        if (reusableTradeAcknowledgement.isSetClOrdID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("clOrdID");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgement.getClOrdID());
            first = false;
        }

        if (reusableTradeAcknowledgement.isSetOrigClOrdID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("origClOrdID");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgement.getOrigClOrdID());
            first = false;
        }

        if (reusableTradeAcknowledgement.isSetTradeID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tradeID");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgement.getTradeID());
            first = false;
        }

        if (reusableTradeAcknowledgement.isSetTradeConfirmationStatus()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tradeConfirmationStatus");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgement.getTradeConfirmationStatus());
            first = false;
        }

        if (reusableTradeAcknowledgement.isSetQuantity()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("quantity");
            sb.append(": ");

            // Checks the getter, not the field, because the field holds a hidden placeholder when
            // the value is null.
            if (reusableTradeAcknowledgement.getQuantity() == null) {
                sb.append("null");
            } else {
                // Quantity prints through niceString() rather than its default toString().
                sb.append(reusableTradeAcknowledgement.getQuantity().niceString());
            }
            first = false;
        }

        if (reusableTradeAcknowledgement.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("reason");
            sb.append(": ");

            sb.append(reusableTradeAcknowledgement.getReason());
            first = false;
        }

        // Custom fields from the superclass are appended last, just before the closing bracket.
        sb.append(customFieldsToString(reusableTradeAcknowledgement.getCustomFields()));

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
        // Type id for this message in the codec. It must stay unique and stable across the message
        // classes for encoding and decoding to match.
        return 63;
    }
}
