/*
 * Mutable bean that holds an order ID, original and current client order IDs, an order type, an
 * owner ID, a security definition and message routing. Each field except routing has an isSet
 * flag, and its setter raises that flag. The flags only steer toString, while equals and hashCode
 * compare and combine the stored values. Routing is never reported as unset: its getter lazily
 * creates an empty MessageRoutingBean. clone re-applies every non-null field onto
 * AbstractStructure's copy. It shares the plain field objects but clones the security definition
 * and the routing. createDefault prefills both of those two nested structures.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;

public class OrderSuspendRequestBean extends AbstractStructure implements OrderSuspendRequest
{
    private static final long
    serialVersionUID = 10275539472837495L;
    
    @Override
    public OrderSuspendRequestBean
    clone()
    {
        OrderSuspendRequestBean
        cloned = (OrderSuspendRequestBean) super.clone();
        
        // The ID, type and owner objects are passed to the clone by reference, not copied, so both
        // beans point at the same instances. Using the setters also raises the clone's isSet
        // flags.
        if (orderID != null)
        {
            cloned.setOrderID(orderID);
        }
        if (origClOrdID != null)
        {
            cloned.setOrigClOrdID(origClOrdID);
        }
        if (clOrdID != null)
        {
            cloned.setClOrdID(clOrdID);
        }
        if (ordType != null)
        {
            cloned.setOrdType(ordType);
        }
        if (ownerID != null)
        {
            cloned.setOwnerID(ownerID);
        }
        if (securityDefinition != null)
        {
            // The security definition is a nested structure, so the clone gets its own object from
            // SecurityDefinition.clone() rather than a shared one.
            cloned.setSecurityDefinition(securityDefinition.clone());
        }
        if (messageRouting != null)
        {
            // Routing is likewise cloned so the two beans hold separate routing objects.
            cloned.setMessageRouting(messageRouting.clone());
        }

        return cloned;
    }

    @Override
    public boolean
    equals(final Object obj)
    {
        if (this == obj)
        {
            return (true);
        }
        // Any OrderSuspendRequest implementation may compare equal, since the other side is read
        // only through interface getters, never through its fields.
        if (!(obj instanceof OrderSuspendRequest))
        {
            return (false);
        }
        
        final OrderSuspendRequest
        other = (OrderSuspendRequest) obj;
        
        // Each field follows the same rule: null equals only null, and otherwise equals() on this
        // side's value decides, in the order shown. The first mismatch returns false.
        if (orderID == null)
        {
            if (other.getOrderID() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!orderID.equals(other.getOrderID()))
            {
                return (false);
            }
        }
        if (origClOrdID == null)
        {
            if (other.getOrigClOrdID() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!origClOrdID.equals(other.getOrigClOrdID()))
            {
                return (false);
            }
        }
        if (clOrdID == null)
        {
            if (other.getClOrdID() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!clOrdID.equals(other.getClOrdID()))
            {
                return (false);
            }
        }
        if (ordType == null)
        {
            if (other.getOrdType() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!ordType.equals(other.getOrdType()))
            {
                return (false);
            }
        }
        if (ownerID == null)
        {
            if (other.getOwnerID() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!ownerID.equals(other.getOwnerID()))
            {
                return (false);
            }
        }
        // The nested security definition is compared through its own equals, so the result depends
        // on every field inside it.
        if (securityDefinition == null)
        {
            if (other.getSecurityDefinition() != null)
            {
                return (false);
            }
        }
        else
        {
            if (!securityDefinition.equals(other.getSecurityDefinition()))
            {
                return (false);
            }
        }
        // The getter creates a routing bean if none is held, so an unset routing compares as an
        // empty MessageRoutingBean and never as null.
        if (!getMessageRouting().equals(other.getMessageRouting()))
        {
            return (false);
        }
        
        return (true);
    }

    @Override
    public int
    hashCode()
    {
        int
        result = 0;
        
        // Order-independent sum of the parent hash and each non-null field hash, wrapping on int
        // overflow. For example, parent 3, orderID 20, clOrdID 4 and all others null give 27.
        // Because addition commutes, swapping the values of origClOrdID and clOrdID yields the
        // same hash.
        result += super.hashCode();
        if (orderID != null)
        {
            result += orderID.hashCode();
        }
        if (origClOrdID != null)
        {
            result += origClOrdID.hashCode();
        }
        if (clOrdID != null)
        {
            result += clOrdID.hashCode();
        }
        if (ordType != null)
        {
            result += ordType.hashCode();
        }
        if (ownerID != null)
        {
            result += ownerID.hashCode();
        }
        if (securityDefinition != null)
        {
            result += securityDefinition.hashCode();
        }
        // Uses the field rather than the getter, so a routing never created contributes 0 and is
        // not created by hashing.
        if (messageRouting != null)
        {
            result += messageRouting.hashCode();
        }
        
        return (result);
    }

    @Override
    public String
    toString()
    {
        return (toString(this));
    }

    public static String
    toString(
        final OrderSuspendRequest orderSuspendRequest)
    {
        final StringBuilder 
        sb = new StringBuilder();

        sb.append('[');
        sb.append(orderSuspendRequest.getClass().getSimpleName());
        sb.append('|');

        boolean
        first = true;

        // The security definition is the one block that can come before routing. It is printed
        // only when its flag is raised, which createDefault does.
        if (orderSuspendRequest.isSetSecurityDefinition())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(orderSuspendRequest.getSecurityDefinition());

            first = false;
        }

        {
            // Routing is always printed. Here first is false exactly when the security definition
            // was printed, so the separator appears only then.
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("messageRouting");
            sb.append(": ");
            sb.append(orderSuspendRequest.getMessageRouting());

            first = false;
        }
        // The remaining fields print only when flagged, in a fixed order independent of set order.
        // For example, only clOrdID set to X prints "[OrderSuspendRequestBean|messageRouting: ...,
        // clOrdID: X" followed by the custom fields and "]".
        if (orderSuspendRequest.isSetOrderID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("orderID");
            sb.append(": ");
            sb.append(orderSuspendRequest.getOrderID());

            first = false;
        }
        if (orderSuspendRequest.isSetOrigClOrdID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("origClOrdID");
            sb.append(": ");
            sb.append(orderSuspendRequest.getOrigClOrdID());

            first = false;
        }
        if (orderSuspendRequest.isSetClOrdID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("clOrdID");
            sb.append(": ");
            sb.append(orderSuspendRequest.getClOrdID());

            first = false;
        }
        if (orderSuspendRequest.isSetOrdType())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("ordType");
            sb.append(": ");
            sb.append(orderSuspendRequest.getOrdType());

            first = false;
        }
        if (orderSuspendRequest.isSetOwnerID())
        {
            if (!first)
            {
                sb.append(", ");
            }

            sb.append("ownerID");
            sb.append(": ");
            sb.append(orderSuspendRequest.getOwnerID());

            first = false;
        }
        
        // Custom fields are appended after all named fields and before the closing bracket.
        sb.append(customFieldsToString(orderSuspendRequest.getCustomFields()));

        sb.append(']');

        return (sb.toString());
    }

    @Override
    public boolean isSetOrderID() {
        return (isSetOrderID);
	}

	protected OrderID	orderID = null;

	@Override
	public OrderID getOrderID() {
        return (orderID);
	}
	@Override
	public void setOrderID(OrderID orderID) {
        this.orderID = orderID;

        // The flag is raised even when null is passed, and no method lowers it, so "set to null"
        // and "never set" stay distinguishable.
        isSetOrderID = true;
	}

	protected boolean isSetOrderID;

	@Override
	public boolean isSetOrigClOrdID() {
        return (isSetOrigClOrdID);
	}

	/**
	 * Same ClientOrderID type as clOrdID below; the two are held in separate fields, each with its
	 * own flag.
	 */
	protected ClientOrderID	origClOrdID = null;

	@Override
	public ClientOrderID getOrigClOrdID() {
        return (origClOrdID);
	}
	@Override
	public void setOrigClOrdID(ClientOrderID origClOrdID) {
        this.origClOrdID = origClOrdID;

        isSetOrigClOrdID = true;
	}

	protected boolean isSetOrigClOrdID;

	@Override
	public boolean isSetClOrdID() {
        return (isSetClOrdID);
	}

	protected ClientOrderID	clOrdID = null;

	@Override
	public ClientOrderID getClOrdID() {
        return (clOrdID);
	}
	@Override
	public void setClOrdID(ClientOrderID clOrdID) {
        this.clOrdID = clOrdID;

        isSetClOrdID = true;
	}

	protected boolean isSetClOrdID;

	@Override
	public boolean isSetOrdType() {
        return (isSetOrdType);
	}

	protected OrdType	ordType = null;

	@Override
	public OrdType getOrdType() {
        return (ordType);
	}
	@Override
	public void setOrdType(OrdType ordType) {
        this.ordType = ordType;

        isSetOrdType = true;
	}

	protected boolean isSetOrdType;

	@Override
	public boolean isSetOwnerID() {
        return (isSetOwnerID);
	}

	protected UserID	ownerID = null;

	@Override
	public UserID getOwnerID() {
        return (ownerID);
	}
	@Override
	public void setOwnerID(UserID ownerID) {
        this.ownerID = ownerID;

        isSetOwnerID = true;
	}

	protected boolean isSetOwnerID;

	@Override
	public boolean isSetSecurityDefinition() {
        return (isSetSecurityDefinition);
	}

	/**
	 * Nested structure: clone copies it via its own clone(), and createDefault fills it from
	 * SecurityDefinitionBean.createDefault().
	 */
	protected SecurityDefinition	securityDefinition = null;

	@Override
	public SecurityDefinition getSecurityDefinition() {
        return (securityDefinition);
	}
	@Override
	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
        this.securityDefinition = securityDefinition;

        isSetSecurityDefinition = true;
	}

	protected boolean isSetSecurityDefinition;

    @Override
    public boolean
    isSetMessageRouting()
    {
        // Always true, because getMessageRouting never returns null.
        return (true);
    }
    
    protected MessageRouting    messageRouting = null;
    
    @Override
    public MessageRouting
    getMessageRouting()
    {
        if (messageRouting == null)
        {
            // Lazy creation means a bean built with new has no routing object until this getter
            // runs.
            messageRouting = new MessageRoutingBean();
        }
        
        return (messageRouting);
    }
    @Override
    public void
    setMessageRouting(final MessageRouting messageRouting)
    {
        this.messageRouting = messageRouting;
    }

    @Override
    public short
    getCodecType()
    {
        // Fixed codec type, the same for every instance.
        return (66);
    }

    public static OrderSuspendRequestBean
    createDefault()
    {
        final OrderSuspendRequestBean 
        value = new OrderSuspendRequestBean();

                // This raises isSetSecurityDefinition, so a default bean prints its security
                // definition in toString while the other fields stay unset and null.
                value.setSecurityDefinition(SecurityDefinitionBean.createDefault());

                // Routing is also prefilled, so a default bean does not depend on the lazy empty
                // routing.
                value.setMessageRouting(MessageRoutingBean.createDefault());

        return (value);
    }
    
}
