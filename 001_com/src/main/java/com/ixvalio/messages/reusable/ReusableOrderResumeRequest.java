/*
 * Holds an order resume request as a mutable object that is reset with recycle and filled again,
 * instead of a new object being built for each message. Each optional field pairs a value with a
 * private isSet flag. Setters raise the flag, recycle lowers every flag and drops the values, and
 * toString reads the flags to choose which fields to print. The security definition is one final
 * nested object that recycle resets in place, while message routing is created on demand by its
 * getter. Custom-field handling comes from ReusableCustomField through super.recycle and
 * customFieldsToString.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableOrderResumeRequest extends ReusableCustomField implements OrderResumeRequest {

    @Override
    public void recycle() {
        // The inherited custom-field state is reset before this class clears its own fields, so a
        // recycled instance starts with no custom fields and every isSet method false.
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
        // The nested security definition is reset in place rather than nulled because the field is
        // final and getSecurityDefinition always hands out this same instance.
        securityDefinition.recycle();
        isSetMessageRouting=false;
        // After recycle, the next getMessageRouting call builds a fresh empty MessageRoutingBean
        // instead of returning the previous message's routing.
        this.messageRouting=null;
    }



    /**
     * Becomes true on any setOrderID call, even one passing null, and only recycle clears it; with
     * a null value set, toString prints "orderID: null".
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
     * Kept separately from clOrdID although both hold a ClientOrderID, so either can be flagged
     * without the other.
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
     * Only setSecurityDefinition raises this flag, so filling the nested object through
     * getSecurityDefinition leaves it false and toString then leaves the security definition out.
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
     * Null until first read or set, and recycle puts it back to null.
     */
    protected MessageRouting messageRouting = null;
    @Override
    public MessageRouting getMessageRouting()   {
        // Creates an empty MessageRoutingBean on first read so callers can fill routing without a
        // null check; this does not raise isSetMessageRouting, which reports only explicit
        // setMessageRouting calls.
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



    public ReusableOrderResumeRequest clone() {
		return this;
    }

        public String toString() {
            return toString(this);
        }
    /**
     * Prints fields in a fixed order: securityDefinition if flagged, then messageRouting, then
     * orderID, origClOrdID, clOrdID, ordType and ownerID, each only when flagged. For example,
     * with only orderID set the text is [ReusableOrderResumeRequest|messageRouting: ..., orderID:
     * ...] followed by the custom fields.
     */
    public static String toString(ReusableOrderResumeRequest reusableOrderResumeRequest) {
            
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableOrderResumeRequest.getClass().getSimpleName());
        sb.append('|');

        // first controls the ", " separator so the first printed entry gets no leading comma.
        boolean first = true;
        if(reusableOrderResumeRequest.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableOrderResumeRequest.getSecurityDefinition());
            first=false;
        }        
        // Routing is printed whatever its flag says, and getMessageRouting allocates a bean when
        // none exists, so calling toString can leave a routing object on this instance.
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableOrderResumeRequest.getMessageRouting());
        first=false;
        if(reusableOrderResumeRequest.isSetOrderID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderID");
            sb.append(": ");
            sb.append(reusableOrderResumeRequest.getOrderID());
            first=false;
        }        
        if(reusableOrderResumeRequest.isSetOrigClOrdID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("origClOrdID");
            sb.append(": ");
            sb.append(reusableOrderResumeRequest.getOrigClOrdID());
            first=false;
        }        
        if(reusableOrderResumeRequest.isSetClOrdID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clOrdID");
            sb.append(": ");
            sb.append(reusableOrderResumeRequest.getClOrdID());
            first=false;
        }        
        if(reusableOrderResumeRequest.isSetOrdType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ordType");
            sb.append(": ");
            sb.append(reusableOrderResumeRequest.getOrdType());
            first=false;
        }        
        if(reusableOrderResumeRequest.isSetOwnerID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ownerID");
            sb.append(": ");
            sb.append(reusableOrderResumeRequest.getOwnerID());
            first=false;
        }        
        // No separator is added before the custom fields here; their text is appended exactly as
        // customFieldsToString returns it.
        sb.append(customFieldsToString(reusableOrderResumeRequest.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    /**
     * Constant codec type for this class; the other message classes in this package return 70,
     * 310, 66 and 69.
     */
    public short getCodecType() {
        return 67;
    }
}
