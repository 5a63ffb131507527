/*
 * Holds the fields of an order cancel request in a reusable bean. Each setter stores its value and
 * raises an isSet flag, and recycle() lowers every flag and resets the values so the instance can
 * be refilled. Order quantity and transaction timestamp each keep a placeholder object plus a
 * separate null flag, so their getters can return null while the field itself stays non-null. The
 * security definition is owned for the bean's whole life: setSecurityDefinition copies another
 * definition into it, and clone() copies it into the new request's own instance. toString renders
 * routing and the set fields in a fixed order, followed by the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * OrderCancelRequest Bean that is somewhat object-reuse friendly. Supports recyclable pattern by exposing a recycle method
 * that can be called once the bean is no longer needed. All settable properties have a sibling isSet method that determine
 * if this property has been set from last recycle/instantiation.
 */
public class ReusableOrderCancelRequest extends ReusableCustomField implements OrderCancelRequest {

    @Override
    public void recycle() {
        // Runs the parent's reset first. After this call every isSet method reports false, so
        // toString prints only routing plus whatever the parent's custom fields hold.
        super.recycle();

        this.isSetOrderID = false;
        this.orderID = null;

        this.isSetOrigClOrdID = false;
        this.origClOrdID = null;

        this.isSetClOrdID = false;
        this.clOrdID = null;

        this.isSetOrdType = false;
        this.ordType = null;

        this.isSetTimeInForce = false;
        this.timeInForce = null;

        this.isSetText = false;
        this.text = null;

        this.isSetClient = false;
        this.client = null;

        this.isSetForceDestroy = false;
        // A primitive boolean can't be null, so it returns to false, its declared default.
        // isSetForceDestroy is what tells a stored false apart from an unset field.
        this.forceDestroy = false;

        this.isSetOwnerID = false;
        this.ownerID = null;

        this.isSetSide = false;
        this.side = null;

        // orderQty is marked null and replaced by a fresh placeholder, so a Quantity a caller
        // passed in through setOrderQty is left untouched.
        this.isSetOrderQty = false;
        this.isOrderQtyNull = true;
        // TWO multiplied by MINUS_ONE gives a quantity of -2, the same placeholder the field is
        // created with, so a recycled bean matches a freshly built one.
        this.orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        this.isSetCurrency = false;
        this.currency = null;

        // The timestamp is replaced by a fresh holder of -1L, the same value it was created with.
        // A DateField handed in by a caller is left untouched.
        this.isSetTransactTimeStamp = false;
        this.isTransactTimeStampNull = true;
        this.transactTimeStamp = DateField.createDateField(-1L);

        this.isSetQueueMessage = false;
        // Reset to false, like forceDestroy. Only isSetQueueMessage distinguishes an explicit
        // false from an unset value.
        this.queueMessage = false;

        this.isSetSecurityDefinition = false;
        // The owned definition is final, so it is recycled in place. Any caller holding the result
        // of getSecurityDefinition sees it emptied.
        this.securityDefinition.recycle();

        this.isSetMessageRouting = false;
        // Nulling routing makes the getter build a new MessageRoutingBean on the next read.
        this.messageRouting = null;
    }

    /**
     * Like every isSet flag here, this one is raised by the setter even for a null value. A field
     * set to null therefore still appears in toString, printed as null.
     */
    private boolean isSetOrderID;

    @Override
    public boolean isSetOrderID() {
        return isSetOrderID;
    }

    protected OrderID orderID = null;

    @Override
    public OrderID getOrderID() {
        return this.orderID;
    }

    @Override
    public void setOrderID(OrderID value) {
        this.orderID = value;
        this.isSetOrderID = true;
    }

    private boolean isSetOrigClOrdID;

    @Override
    public boolean isSetOrigClOrdID() {
        return isSetOrigClOrdID;
    }

    protected ClientOrderID origClOrdID = null;

    @Override
    public ClientOrderID getOrigClOrdID() {
        return this.origClOrdID;
    }

    @Override
    public void setOrigClOrdID(ClientOrderID value) {
        this.origClOrdID = value;
        this.isSetOrigClOrdID = true;
    }

    private boolean isSetClOrdID;

    @Override
    public boolean isSetClOrdID() {
        return isSetClOrdID;
    }

    protected ClientOrderID clOrdID = null;

    @Override
    public ClientOrderID getClOrdID() {
        return this.clOrdID;
    }

    @Override
    public void setClOrdID(ClientOrderID value) {
        this.clOrdID = value;
        this.isSetClOrdID = true;
    }

    private boolean isSetOrdType;

    @Override
    public boolean isSetOrdType() {
        return isSetOrdType;
    }

    protected OrdType ordType = null;

    @Override
    public OrdType getOrdType() {
        return this.ordType;
    }

    @Override
    public void setOrdType(OrdType value) {
        this.ordType = value;
        this.isSetOrdType = true;
    }

    private boolean isSetTimeInForce;

    @Override
    public boolean isSetTimeInForce() {
        return isSetTimeInForce;
    }

    protected TimeInForce timeInForce = null;

    @Override
    public TimeInForce getTimeInForce() {
        return this.timeInForce;
    }

    @Override
    public void setTimeInForce(TimeInForce value) {
        this.timeInForce = value;
        this.isSetTimeInForce = true;
    }

    private boolean isSetText;

    @Override
    public boolean isSetText() {
        return isSetText;
    }

    protected String text = null;

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public void setText(String value) {
        this.text = value;
        this.isSetText = true;
    }

    private boolean isSetClient;

    @Override
    public boolean isSetClient() {
        return isSetClient;
    }

    protected UserID client = null;

    @Override
    public UserID getClient() {
        return this.client;
    }

    @Override
    public void setClient(UserID value) {
        this.client = value;
        this.isSetClient = true;
    }

    private boolean isSetForceDestroy;

    @Override
    public boolean isSetForceDestroy() {
        return isSetForceDestroy;
    }

    protected boolean forceDestroy = false;

    /**
     * Returns false both when the flag was never set and when it was set to false. Check
     * isSetForceDestroy to tell the two apart.
     */
    @Override
    public boolean getForceDestroy() {
        return this.forceDestroy;
    }

    @Override
    public void setForceDestroy(boolean value) {
        this.forceDestroy = value;
        this.isSetForceDestroy = true;
    }

    private boolean isSetOwnerID;

    @Override
    public boolean isSetOwnerID() {
        return isSetOwnerID;
    }

    protected UserID ownerID = null;

    @Override
    public UserID getOwnerID() {
        return this.ownerID;
    }

    @Override
    public void setOwnerID(UserID value) {
        this.ownerID = value;
        this.isSetOwnerID = true;
    }

    private boolean isSetSide;

    @Override
    public boolean isSetSide() {
        return isSetSide;
    }

    protected Side side = null;

    @Override
    public Side getSide() {
        return this.side;
    }

    @Override
    public void setSide(Side value) {
        this.side = value;
        this.isSetSide = true;
    }

    private boolean isSetOrderQty;

    @Override
    public boolean isSetOrderQty() {
        return isSetOrderQty;
    }

    /**
     * When true, getOrderQty reports null even though orderQty still points at a placeholder. It
     * starts true, so a new bean reads back null until a non-null quantity is set.
     */
    private boolean isOrderQtyNull = true;
    protected Quantity orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getOrderQty() {
        // The null flag decides the answer, not the field. After setOrderQty(null), the earlier
        // Quantity stays in the field but is hidden.
        if (this.isOrderQtyNull) {
            return null;
        }
        return this.orderQty;
    }

    @Override
    public void setOrderQty(Quantity value) {
        if (null == value) {
            // A null argument only raises the null flag and keeps the previous Quantity in the
            // field. isSetOrderQty is still raised below, so the property counts as set to null.
            this.isOrderQtyNull = true;
        } else {
            // The given object is stored by reference, not copied. recycle() drops it.
            this.orderQty = value;
            this.isOrderQtyNull = false;
        }
        this.isSetOrderQty = true;
    }

    private boolean isSetCurrency;

    @Override
    public boolean isSetCurrency() {
        return isSetCurrency;
    }

    protected STCurrency currency = null;

    @Override
    public STCurrency getCurrency() {
        return this.currency;
    }

    @Override
    public void setCurrency(STCurrency value) {
        this.currency = value;
        this.isSetCurrency = true;
    }

    private boolean isSetTransactTimeStamp;

    @Override
    public boolean isSetTransactTimeStamp() {
        return isSetTransactTimeStamp;
    }

    /**
     * Same pattern as the quantity: true hides the -1L placeholder, so getTransactTimeStamp
     * returns null on a new or recycled bean.
     */
    private boolean isTransactTimeStampNull = true;
    protected DateField transactTimeStamp = DateField.createDateField(-1L);

    @Override
    public DateField getTransactTimeStamp() {
        // Returns null whenever the null flag is raised, even though transactTimeStamp itself is
        // never null.
        if (this.isTransactTimeStampNull) {
            return null;
        }
        return this.transactTimeStamp;
    }

    @Override
    public void setTransactTimeStamp(DateField value) {
        if (null == value) {
            // Passing null hides the stored DateField without replacing it, and the property still
            // counts as set.
            this.isTransactTimeStampNull = true;
        } else {
            // The caller's DateField is kept by reference; recycle() drops it.
            this.transactTimeStamp = value;
            this.isTransactTimeStampNull = false;
        }
        this.isSetTransactTimeStamp = true;
    }

    private boolean isSetQueueMessage;

    @Override
    public boolean isSetQueueMessage() {
        return isSetQueueMessage;
    }

    protected boolean queueMessage = false;

    @Override
    public boolean getQueueMessage() {
        return this.queueMessage;
    }

    @Override
    public void setQueueMessage(boolean value) {
        this.queueMessage = value;
        this.isSetQueueMessage = true;
    }

    private boolean isSetSecurityDefinition;

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * This is final and created with the request. recycle() recycles it in place.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    @Override
    public SecurityDefinition getSecurityDefinition() {
        return this.securityDefinition;
    }

    /**
     * Another given definition is copied into the owned one, which the getter keeps returning;
     * the owned one itself is only flagged.
     */
    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        // The identity check skips copying when the caller passes back the owned definition, for
        // example the object getSecurityDefinition returned. Recycling it and then copying it from
        // itself would wipe the data. Recycling first means each copy starts from a cleared
        // definition.
        if (value != null && value != this.securityDefinition) {
            this.securityDefinition.recycle();
            ReusableSecurityDefinitionDuplicator.instance.copyFields(value, this.securityDefinition, true);
        }
        // A null argument leaves the owned definition unchanged but still raises the flag, so
        // toString prints whatever that definition holds.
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
        // Builds a routing bean on first read if none is held, without raising
        // isSetMessageRouting. That flag is copied to clones and reset by recycle independently of
        // the field.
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

    /**
     * Returns a new request holding the same fields, flags, routing and custom fields, with a
     * security definition of its own, so recycling or changing one leaves the other alone.
     */
    @Override
    public ReusableOrderCancelRequest clone() {
        // A new instance is built so the copy has its own flags and its own final security
        // definition. The parent's custom fields are copied before the local fields.
        final ReusableOrderCancelRequest copy = new ReusableOrderCancelRequest();
        copy.copyCustomFieldsFrom(this);
        copy.isSetOrderID = this.isSetOrderID;
        // Apart from the security definition, values are shared references. orderID, the ID and
        // text fields, currency and the other objects point at the same instances in both
        // requests.
        copy.orderID = this.orderID;
        copy.isSetOrigClOrdID = this.isSetOrigClOrdID;
        copy.origClOrdID = this.origClOrdID;
        copy.isSetClOrdID = this.isSetClOrdID;
        copy.clOrdID = this.clOrdID;
        copy.isSetOrdType = this.isSetOrdType;
        copy.ordType = this.ordType;
        copy.isSetTimeInForce = this.isSetTimeInForce;
        copy.timeInForce = this.timeInForce;
        copy.isSetText = this.isSetText;
        copy.text = this.text;
        copy.isSetClient = this.isSetClient;
        copy.client = this.client;
        copy.isSetForceDestroy = this.isSetForceDestroy;
        copy.forceDestroy = this.forceDestroy;
        copy.isSetOwnerID = this.isSetOwnerID;
        copy.ownerID = this.ownerID;
        copy.isSetSide = this.isSetSide;
        copy.side = this.side;
        copy.isSetOrderQty = this.isSetOrderQty;
        copy.isOrderQtyNull = this.isOrderQtyNull;
        // The Quantity and its null flag are both copied. recycle() swaps in a new placeholder
        // rather than changing the stored object, so recycling either request leaves the other's
        // quantity in place.
        copy.orderQty = this.orderQty;
        copy.isSetCurrency = this.isSetCurrency;
        copy.currency = this.currency;
        copy.isSetTransactTimeStamp = this.isSetTransactTimeStamp;
        copy.isTransactTimeStampNull = this.isTransactTimeStampNull;
        // The DateField is shared between both requests. Changing the object through one request's
        // getter is seen by the other.
        copy.transactTimeStamp = this.transactTimeStamp;
        copy.isSetQueueMessage = this.isSetQueueMessage;
        copy.queueMessage = this.queueMessage;
        copy.isSetSecurityDefinition = this.isSetSecurityDefinition;
        // The definition field is final and cannot be assigned, so the source's data is copied
        // into the copy's own instance. Its flag is copied on the line above.
        ReusableSecurityDefinitionDuplicator.instance.copyFields(this.securityDefinition, copy.securityDefinition, true);
        copy.isSetMessageRouting = this.isSetMessageRouting;
        // Routing is shared. If this request's routing is still null, the copy's is null too, and
        // each one builds its own bean on first read.
        copy.messageRouting = this.messageRouting;
        return copy;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(ReusableOrderCancelRequest reusableOrderCancelRequest) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableOrderCancelRequest.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        // The security definition is printed first and routing second, ahead of the remaining
        // flagged fields. The first flag avoids a leading comma.
        if (reusableOrderCancelRequest.isSetSecurityDefinition()) {
            if (!first) sb.append(", ");
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getSecurityDefinition());
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        // Routing is printed regardless of its flag. Reading it through the getter creates a bean
        // if none exists, so printing can populate the field.
        sb.append(reusableOrderCancelRequest.getMessageRouting());
        first = false;
        if (reusableOrderCancelRequest.isSetOrderID()) {
            if (!first) sb.append(", ");
            sb.append("orderID");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getOrderID());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetOrigClOrdID()) {
            if (!first) sb.append(", ");
            sb.append("origClOrdID");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getOrigClOrdID());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetClOrdID()) {
            if (!first) sb.append(", ");
            sb.append("clOrdID");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getClOrdID());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetOrdType()) {
            if (!first) sb.append(", ");
            sb.append("ordType");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getOrdType());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetTimeInForce()) {
            if (!first) sb.append(", ");
            sb.append("timeInForce");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getTimeInForce());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetText()) {
            if (!first) sb.append(", ");
            sb.append("text");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getText());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetClient()) {
            if (!first) sb.append(", ");
            sb.append("client");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getClient());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetForceDestroy()) {
            if (!first) sb.append(", ");
            sb.append("forceDestroy");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getForceDestroy());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetOwnerID()) {
            if (!first) sb.append(", ");
            sb.append("ownerID");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getOwnerID());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetSide()) {
            if (!first) sb.append(", ");
            sb.append("side");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getSide());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetOrderQty()) {
            if (!first) sb.append(", ");
            sb.append("orderQty");
            sb.append(": ");
            // The null check is needed because niceString is called on the result, and a quantity
            // set to null still has isSetOrderQty true. Without the check, that case would throw.
            if (reusableOrderCancelRequest.getOrderQty() == null) {
                sb.append("null");
            } else {
                sb.append(reusableOrderCancelRequest.getOrderQty().niceString());
            }
            first = false;
        }
        if (reusableOrderCancelRequest.isSetCurrency()) {
            if (!first) sb.append(", ");
            sb.append("currency");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getCurrency());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetTransactTimeStamp()) {
            if (!first) sb.append(", ");
            sb.append("transactTimeStamp");
            sb.append(": ");
            // A timestamp set to null comes back as null from the getter, and StringBuilder writes
            // it as the text null.
            sb.append(reusableOrderCancelRequest.getTransactTimeStamp());
            first = false;
        }
        if (reusableOrderCancelRequest.isSetQueueMessage()) {
            if (!first) sb.append(", ");
            sb.append("queueMessage");
            sb.append(": ");
            sb.append(reusableOrderCancelRequest.getQueueMessage());
            first = false;
        }
        // The parent's custom fields are appended after queueMessage and before the closing
        // bracket.
        sb.append(customFieldsToString(reusableOrderCancelRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // A fixed constant for this message type, distinct from the ones returned by the order
        // action and action report beans.
        return 64;
    }

}
