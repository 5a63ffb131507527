/*
 * Reports an order's state as a reusable message holding an Order, a nested security definition
 * and routing. Each field pairs with an isSet flag that its setter raises and recycle clears. The
 * security definition is one final instance reset in place, and routing is created lazily by its
 * getter. toString prints the flagged fields and always prints routing.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderStateReport;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableOrderStateReport extends ReusableCustomField implements OrderStateReport {

    @Override
    public void recycle() {
        // Custom fields are reset first, then each field and flag, so a recycled report shows
        // nothing set.
        super.recycle();
        isSetOrder=false;
        order=null;
        isSetSecurityDefinition=false;
        // Reset in place because this final instance is the same object callers got from
        // getSecurityDefinition.
        securityDefinition.recycle();
        isSetMessageRouting=false;
        messageRouting=null;
    }


    private boolean isSetOrder;
    @Override
    public boolean isSetOrder() {
        return isSetOrder;
    }
    /**
     * Has no explicit initialiser, unlike routing, but as an object field it still starts null.
     */
    protected Order order;
    @Override
    public Order getOrder() {
        return order;
    }
    @Override
    public void setOrder(Order value)  {
        this.order = value;
        isSetOrder = true;
    }

    /**
     * Raised only by setSecurityDefinition; filling the object returned by getSecurityDefinition
     * leaves it false, and toString then skips the security definition.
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
    protected MessageRouting messageRouting = null;
    @Override
    public MessageRouting getMessageRouting()   {
        // Lazily creates an empty MessageRoutingBean and does not raise isSetMessageRouting.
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



    public ReusableOrderStateReport clone() {
		return this;
    }

        public String toString() {
            return toString(this);
        }
    public static String toString(ReusableOrderStateReport reusableOrderStateReport) {
            
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableOrderStateReport.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;
        // Order of output is securityDefinition if flagged, then messageRouting, then order if
        // flagged; with only the order set the text reads
        // [ReusableOrderStateReport|messageRouting: ..., order: ...] plus custom fields.
        if(reusableOrderStateReport.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableOrderStateReport.getSecurityDefinition());
            first=false;
        }        
        // Routing is printed regardless of its flag, and reading it can allocate a bean on this
        // instance.
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableOrderStateReport.getMessageRouting());
        first=false;
        if(reusableOrderStateReport.isSetOrder()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("order");
            sb.append(": ");
            sb.append(reusableOrderStateReport.getOrder());
            first=false;
        }        
        sb.append(customFieldsToString(reusableOrderStateReport.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    /**
     * Constant codec type identifying this message class.
     */
    public short getCodecType() {
        return 310;
    }
}
