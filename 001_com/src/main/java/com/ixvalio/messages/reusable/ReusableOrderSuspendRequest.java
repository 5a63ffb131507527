/*
 * Holds an order suspend request in a mutable object that is cleared with recycle and filled again
 * for each message. It has the same fields as the resume request: order id, original and current
 * client order ids, order type, owner, a nested security definition and routing. Each optional
 * field has a private isSet flag that its setter raises, recycle lowers and toString checks before
 * printing. The security definition is one final object reset in place, and routing is built
 * lazily on first read.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableOrderSuspendRequest extends ReusableCustomField implements OrderSuspendRequest {

    @Override
    public void recycle() {
        // Clears inherited custom-field state before this class's own fields, so after recycle no
        // custom fields remain and every isSet method returns false.
        super.recycle();
        isSetOrderID=false;
        this.orderID=null;
        isSetOrigClOrdID=false;
        this.origClOrdID=null;
        isSetClOrdID=false;
        this.clOrdID=null;
        isSetOrdType=false;
        this.ordType=null;
        isSetOwnerID=false;
        ownerID=null;
        isSetSecurityDefinition=false;
        // Reset rather than replaced because the field is final and getSecurityDefinition returns
        // this exact object to callers.
        securityDefinition.recycle();
        isSetMessageRouting=false;
        // Dropping routing makes the next getMessageRouting call build a new empty bean, so
        // routing from the previous use does not carry over.
        this.messageRouting=null;
    }



    /**
     * True after any setOrderID call, even with null, until recycle runs; a null value set this
     * way prints as "orderID: null".
     */
    private boolean isSetOrderID;
    @Override
    public boolean isSetOrderID() {
        return isSetOrderID;
    }
    protected OrderID orderID = null;
    @Override
    public OrderID getOrderID() {
        return orderID;
    }
    @Override
    public void setOrderID(OrderID value)  {
        this.orderID = value;
        isSetOrderID = true;
    }

    /**
     * Independent from clOrdID although both hold a ClientOrderID; each has its own flag and
     * setter.
     */
    private boolean isSetOrigClOrdID;
    @Override
    public boolean isSetOrigClOrdID() {
        return isSetOrigClOrdID;
    }
    protected ClientOrderID origClOrdID = null;
    @Override
    public ClientOrderID getOrigClOrdID() {
        return origClOrdID;
    }
    @Override
    public void setOrigClOrdID(ClientOrderID value)  {
        this.origClOrdID = value;
        isSetOrigClOrdID = true;
    }

    private boolean isSetClOrdID;
    @Override
    public boolean isSetClOrdID() {
        return isSetClOrdID;
    }
    protected ClientOrderID clOrdID = null;
    @Override
    public ClientOrderID getClOrdID() {
        return clOrdID;
    }
    @Override
    public void setClOrdID(ClientOrderID value)  {
        this.clOrdID = value;
        isSetClOrdID = true;
    }

    /**
     * Same pattern as the other optional fields: the value plus a flag that only setOrdType raises
     * and only recycle lowers.
     */
    private boolean isSetOrdType;
    @Override
    public boolean isSetOrdType() {
        return isSetOrdType;
    }
    protected OrdType ordType = null;
    @Override
    public OrdType getOrdType() {
        return ordType;
    }
    @Override
    public void setOrdType(OrdType value)  {
        this.ordType = value;
        isSetOrdType = true;
    }

    private boolean isSetOwnerID;
    @Override
    public boolean isSetOwnerID() {
        return isSetOwnerID;
    }
    protected UserID ownerID = null;
    @Override
    public UserID getOwnerID() {
        return ownerID;
    }
    @Override
    public void setOwnerID(UserID value)  {
        this.ownerID = value;
        isSetOwnerID = true;
    }

    /**
     * Only setSecurityDefinition raises this flag, so populating the nested object through its
     * getter leaves it false and toString omits it.
     */
    private boolean isSetSecurityDefinition;
    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    @Override
    public SecurityDefinition getSecurityDefinition()   {
        return securityDefinition;
    }
    @Override
    public void setSecurityDefinition(SecurityDefinition value)  {
        isSetSecurityDefinition=true;
    }

    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    /**
     * Null until first read or set; recycle returns it to null.
     */
    protected MessageRouting messageRouting = null;
    @Override
    public MessageRouting getMessageRouting()   {
        // Creates an empty MessageRoutingBean on first read so callers can fill it directly; the
        // isSet flag stays false unless setMessageRouting is called.
        if(null==messageRouting) {
            this.messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    @Override
    public void setMessageRouting(MessageRouting value)  {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }



    public ReusableOrderSuspendRequest clone() {
		return this;
    }

        public String toString() {
            return toString(this);
        }
    /**
     * Builds text such as [ReusableOrderSuspendRequest|messageRouting: ..., clOrdID: ...] when
     * only clOrdID is flagged, with custom fields appended last. The order is fixed:
     * securityDefinition, messageRouting, orderID, origClOrdID, clOrdID, ordType, ownerID.
     */
    public static String toString(ReusableOrderSuspendRequest reusableOrderSuspendRequest) {
            
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableOrderSuspendRequest.getClass().getSimpleName());
        sb.append('|');

        // first decides whether a ", " goes before an entry, so only the first printed entry has
        // no comma.
        boolean first = true;
        if(reusableOrderSuspendRequest.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableOrderSuspendRequest.getSecurityDefinition());
            first=false;
        }        
        // Routing is always printed and never checked against its flag, and getMessageRouting may
        // allocate a bean during this call.
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableOrderSuspendRequest.getMessageRouting());
        first=false;
        if(reusableOrderSuspendRequest.isSetOrderID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderID");
            sb.append(": ");
            sb.append(reusableOrderSuspendRequest.getOrderID());
            first=false;
        }        
        if(reusableOrderSuspendRequest.isSetOrigClOrdID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("origClOrdID");
            sb.append(": ");
            sb.append(reusableOrderSuspendRequest.getOrigClOrdID());
            first=false;
        }        
        if(reusableOrderSuspendRequest.isSetClOrdID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clOrdID");
            sb.append(": ");
            sb.append(reusableOrderSuspendRequest.getClOrdID());
            first=false;
        }        
        if(reusableOrderSuspendRequest.isSetOrdType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ordType");
            sb.append(": ");
            sb.append(reusableOrderSuspendRequest.getOrdType());
            first=false;
        }        
        if(reusableOrderSuspendRequest.isSetOwnerID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ownerID");
            sb.append(": ");
            sb.append(reusableOrderSuspendRequest.getOwnerID());
            first=false;
        }        
        // The custom-field text is appended as customFieldsToString returns it, with no separator
        // added here.
        sb.append(customFieldsToString(reusableOrderSuspendRequest.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    /**
     * Constant codec type for this class; the resume request returns 67 for the same field layout.
     */
    public short getCodecType() {
        return 66;
    }
}
