/*
 * Holds the fields of an order action in a mutable bean that can be reused. Each setter stores a
 * value and raises a matching isSet flag. recycle() lowers those flags and clears the values so
 * the same instance can be filled again. The security definition is created with the bean and
 * recycled in place rather than replaced. Message routing is built by its getter whenever it is
 * absent. toString reads the flags to render the set fields, and it also renders routing and the
 * custom fields kept by the parent class.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * OrderAction Bean that is somewhat object-reuse friendly. Supports recyclable pattern by exposing a recycle method
 * that can be called once the bean is no longer needed. All settable properties have a sibling isSet method that determine
 * if this property has been set from last recycle/instantiation.
 */
public class ReusableOrderAction extends ReusableCustomField implements OrderAction {

    @Override
    public void recycle() {
        // The parent's recycle runs first, so its state is reset along with this bean's own
        // properties.
        super.recycle();

        this.isSetOrderActionID = false;
        this.orderActionID = null;

        this.isSetType = false;
        this.type = null;

        this.isSetOrder = false;
        this.order = null;

        this.isSetSecurityDefinition = false;
        // securityDefinition is final, so it is recycled in place instead of being nulled, and
        // getSecurityDefinition keeps returning the same instance across recycles.
        this.securityDefinition.recycle();

        this.isSetMessageRouting = false;
        // Nulling routing means the next getMessageRouting call builds a fresh MessageRoutingBean
        // instead of handing back the previous one.
        this.messageRouting = null;
    }

    /**
     * Stays true from the setter call until the next recycle, even when the value passed was null,
     * so a field set to null still counts as set.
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

    private boolean isSetOrder;

    @Override
    public boolean isSetOrder() {
        return isSetOrder;
    }

    protected Order order;

    @Override
    public Order getOrder() {
        return this.order;
    }

    @Override
    public void setOrder(Order value) {
        this.order = value;
        this.isSetOrder = true;
    }

    private boolean isSetSecurityDefinition;

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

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
        // Never returns null. A missing routing is created on first read and kept, but
        // isSetMessageRouting stays false because only the setter raises that flag.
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
    public ReusableOrderAction clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Fields appear in a fixed order that differs from declaration order, with the security
     * definition first. The first flag decides whether a comma is needed before each entry.
     */
    public static String toString(ReusableOrderAction reusableOrderAction) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableOrderAction.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (reusableOrderAction.isSetSecurityDefinition()) {
            if (!first) sb.append(", ");
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableOrderAction.getSecurityDefinition());
            first = false;
        }
        // Routing is printed whether or not it was set. Reading it through the getter creates a
        // MessageRoutingBean if none exists, so rendering can fill the routing field.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableOrderAction.getMessageRouting());
        // After routing, first is always false, so every later field gets a leading comma.
        first = false;
        if (reusableOrderAction.isSetOrderActionID()) {
            if (!first) sb.append(", ");
            sb.append("orderActionID");
            sb.append(": ");
            sb.append(reusableOrderAction.getOrderActionID());
            first = false;
        }
        if (reusableOrderAction.isSetType()) {
            if (!first) sb.append(", ");
            sb.append("type");
            sb.append(": ");
            sb.append(reusableOrderAction.getType());
            first = false;
        }
        if (reusableOrderAction.isSetOrder()) {
            if (!first) sb.append(", ");
            sb.append("order");
            sb.append(": ");
            sb.append(reusableOrderAction.getOrder());
            first = false;
        }
        // Custom fields from the parent come last, just before the closing bracket. Their format
        // is whatever customFieldsToString produces.
        sb.append(customFieldsToString(reusableOrderAction.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // A fixed constant for this message type. Each bean in this package returns its own value.
        return 308;
    }

}
