/*
 * Holds one order action as a bean: an action id, a type string, the Order it acts on, a security
 * definition and message routing. Each setter stores its value and raises a matching isSet flag,
 * and toString reads those flags to decide which fields to print. Message routing has no flag: it
 * is reported as always set and is built on first read. clone gives the copy its own order,
 * security definition and routing, while equals and hashCode cover the same five fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.OrderActionID;

public class OrderActionBean extends AbstractStructure implements OrderAction
{

    private static final long serialVersionUID = 10275539472837495L;
    /**
     * The isSet flags track whether a setter was called, not whether the value is non-null. For
     * example, setOrderActionID(null) leaves the id null but makes isSetOrderActionID() return
     * true.
     */
    protected boolean isSetOrderActionID;

    /**
     * {@inheritDoc}
     */
    public OrderActionBean clone()
    {
        // Each non-null field is passed back through its setter on the copy, which also raises
        // that field's isSet flag there. The id and the type string are handed over as they are,
        // while the order, security definition and routing are cloned.
        OrderActionBean cloned = (OrderActionBean) super.clone();
        if (orderActionID != null)
        {
            cloned.setOrderActionID(orderActionID);
        }
        if (type != null)
        {
            cloned.setType(type);
        }
        if (order != null)
        {
            cloned.setOrder(order.clone());
        }
        if (securityDefinition != null)
        {
            cloned.setSecurityDefinition(securityDefinition.clone());
        }
        // This reads the field directly rather than calling the getter, so clone never creates a
        // routing when none exists yet.
        if (messageRouting != null)
        {
            cloned.setMessageRouting(messageRouting.clone());
        }
        return cloned;
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The check is against the interface, so any OrderAction implementation can compare equal.
        // The other side's values are read only through its getters.
        if (!(obj instanceof OrderAction))
        {
            return false;
        }

        OrderAction other = (OrderAction) obj;

        if (this.orderActionID == null)
        {
            if (other.getOrderActionID() != null)
            {
                return false;
            }
        }
        else if (!this.orderActionID.equals(other.getOrderActionID()))
        {
            return false;
        }

        if (this.type == null)
        {
            if (other.getType() != null)
            {
                return false;
            }
        }
        else if (!this.type.equals(other.getType()))
        {
            return false;
        }

        if (this.order == null)
        {
            if (other.getOrder() != null)
            {
                return false;
            }
        }
        else if (!this.order.equals(other.getOrder()))
        {
            return false;
        }

        if (this.securityDefinition == null)
        {
            if (other.getSecurityDefinition() != null)
            {
                return false;
            }
        }
        else if (!this.securityDefinition.equals(other.getSecurityDefinition()))
        {
            return false;
        }

        // getMessageRouting never returns null because it builds an empty MessageRoutingBean when
        // the field is null. That is why this comparison needs no null branch, but it also means
        // equals can give this object a routing.
        if (!this.getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode()
    {
        // The result is the superclass hash plus the hash of each non-null field, so an absent
        // field adds 0. For example, with only type "A" set, the result is super.hashCode() + 65.
        int result = 0;
        result += super.hashCode();
        if (orderActionID != null)
        {
            result += orderActionID.hashCode();
        }
        if (type != null)
        {
            result += type.hashCode();
        }
        if (order != null)
        {
            result += order.hashCode();
        }
        if (securityDefinition != null)
        {
            result += securityDefinition.hashCode();
        }
        if (messageRouting != null)
        {
            result += messageRouting.hashCode();
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        return toString(this);
    }

    /**
     * This is static so it can render any OrderAction, not just this bean. The first flag puts ",
     * " before every entry except the first one printed. Because routing is always printed, every
     * entry after it gets a separator.
     */
    public static String toString(OrderAction orderAction)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(orderAction.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;

        if (orderAction.isSetSecurityDefinition())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(orderAction.getSecurityDefinition());
            first = false;
        }

        // The security definition may have been skipped, so this check decides whether routing is
        // the first entry. Routing is printed without an isSet check, and its getter can create it
        // during toString.
        if (!first)
        {
            sb.append(", ");
        }

        sb.append("messageRouting");
        sb.append(": ");
        sb.append(orderAction.getMessageRouting());
        first = false;

        if (orderAction.isSetOrderActionID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("orderActionID");
            sb.append(": ");
            sb.append(orderAction.getOrderActionID());
            first = false;
        }

        if (orderAction.isSetType())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("type");
            sb.append(": ");
            sb.append(orderAction.getType());
            first = false;
        }

        if (orderAction.isSetOrder())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("order");
            sb.append(": ");
            sb.append(orderAction.getOrder());
            first = false;
        }

        sb.append(customFieldsToString(orderAction.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    public boolean isSetOrderActionID()
    {
        return this.isSetOrderActionID;
    }

    protected OrderActionID orderActionID = null;
    protected boolean isSetType;

    public OrderActionID getOrderActionID()
    {
        return orderActionID;
    }

    public void setOrderActionID(OrderActionID aOrderActionID)
    {
        orderActionID = aOrderActionID;
        isSetOrderActionID = true;
    }

    public boolean isSetType()
    {
        return this.isSetType;
    }

    protected String type = null;
    protected boolean isSetOrder;

    public String getType()
    {
        return type;
    }

    public void setType(String aType)
    {
        type = aType;
        isSetType = true;
    }

    public boolean isSetOrder()
    {
        return this.isSetOrder;
    }

    protected Order order = null;
    protected boolean isSetSecurityDefinition;

    public Order getOrder()
    {
        return order;
    }

    public void setOrder(Order aOrder)
    {
        order = aOrder;
        isSetOrder = true;
    }

    public boolean isSetSecurityDefinition()
    {
        return this.isSetSecurityDefinition;
    }

    protected SecurityDefinition securityDefinition = null;

    public SecurityDefinition getSecurityDefinition()
    {
        return securityDefinition;
    }

    public void setSecurityDefinition(SecurityDefinition aSecurityDefinition)
    {
        securityDefinition = aSecurityDefinition;
        isSetSecurityDefinition = true;
    }

    /**
     * This returns a constant because getMessageRouting always yields a value, creating one if
     * needed.
     */
    public boolean isSetMessageRouting()
    {
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
     * Calling setMessageRouting(null) makes the next read build a fresh empty MessageRoutingBean.
     */
    public MessageRouting getMessageRouting()
    {
        if (messageRouting == null)
        {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    public void setMessageRouting(MessageRouting messageRouting)
    {
        this.messageRouting = messageRouting;
    }

    public short getCodecType()
    {
        // This literal must stay equal to OrderAction_CODEC_TYPE, which is 308.
        return 308;
    }

    /**
     * The nested structures are filled with their own defaults. The action id and type are left
     * unset, so their isSet flags stay false.
     */
    public static OrderActionBean createDefault()
    {
        OrderActionBean value = new OrderActionBean();

        value.setOrder(OrderBean.createDefault());
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
