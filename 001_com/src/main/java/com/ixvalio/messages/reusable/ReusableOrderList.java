/*
 * Holds one order-list message as a reusable object, with each scalar field stored beside a flag
 * that its setter raises. Orders live in a list backed by an array of 200 ReusableOrder slots. A
 * producer fills the message by calling getNextOrder once per order, which either reuses the order
 * left in the next slot or creates one, and recycle resets everything for the next fill. clone
 * gives a copy with its own orders, and toString prints the routing, then the flagged fields, then
 * the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableOrderList extends ReusableCustomField implements OrderList
{
    /**
     * Resets inherited state, then each field and its flag. The orders list is emptied in place
     * rather than replaced, so its orders stay in their slots for getNextOrder to reuse.
     */
    @Override
    public void recycle()
    {
        super.recycle();

        this.isSetOLReqID = false;
        this.oLReqID = null;
        this.isSetOrders = false;
        // Orders are not recycled here; each one is recycled only when getNextOrder hands it out
        // again.
        this.orders.clear();
        this.isSetStatus = false;
        this.status = null;
        this.isSetLastPacket = false;
        this.lastPacket = false;
        this.isSetReason = false;
        this.reason = null;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }

    private boolean isSetOLReqID;
    @Override
    public boolean isSetOLReqID(){return this.isSetOLReqID;}

    protected OLReqID oLReqID = null;
    @Override
    public OLReqID getOLReqID(){return this.oLReqID;}
    @Override
    public void setOLReqID(OLReqID value){this.oLReqID = value; this.isSetOLReqID = true;}

    /**
     * This flag is tracked apart from the list contents: getNextOrder adds orders without changing
     * it, and toString lists the orders only when it is true.
     */
    private boolean isSetOrders;
    @Override
    public boolean isSetOrders(){return this.isSetOrders;}

    /**
     * The list is final, so the same list and its 200-slot backing array persist across recycle
     * calls; clone gives the copy a list of its own.
     */
    protected final List<Order> orders = new Collections.ArrayList<Order>(new ReusableOrder[200]);
    @Override
    public List<Order> getOrders()
    {
        return this.orders;
    }
    @Override
    public void setOrders(List<Order> values)
    {
        if(values == null)
        {
            this.isSetOrders = true;
        }
        else
        {
            throw new NotImplementedException();
        }
    }
    @Override
    public int getOrderCount()
    {
        // Counts the orders added since the last recycle; getNextOrder uses this same size as the
        // index of the next slot.
        return this.orders.size();
    }
    @Override
    public boolean hasOrder(Order elt)
    {
        return this.orders.contains(elt);
    }
    @Override
    public void setOrder(Order elt)
    {
        throw new NotImplementedException();
    }
    @Override
    public void appendOrders(List<Order> values)
    {
        throw new NotImplementedException();
    }
    @Override
    public void addOrder(Order elt)
    {
        this.isSetOrders = true;
    }
    @Override
    public void removeOrder(Order elt)
    {
        throw new NotImplementedException();
    }

    public Order getNextOrder()
    {
        // Reads the slot at index size(), just past the last counted order. A null there means no
        // order has been built for that position yet, so a new ReusableOrder is created; otherwise
        // the order left from an earlier fill is recycled before reuse. Example: three orders are
        // added, then recycle runs, so size is 0 and the next call reuses the order in slot 0.
        Order order = this.orders.get(this.orders.size());
        if(order == null)
        {
            order = new ReusableOrder();
        }
        else
        {
            ((ReusableOrder)order).recycle();
        }
        // Adding raises size by one, so the next call looks at the following slot; the caller
        // fills the returned order in place.
        this.orders.add(order);
        return order;
    }

    private boolean isSetStatus;
    @Override
    public boolean isSetStatus(){return this.isSetStatus;}

    protected QueryStatus status = null;
    @Override
    public QueryStatus getStatus(){return this.status;}
    @Override
    public void setStatus(QueryStatus value){this.status = value; this.isSetStatus = true;}

    private boolean isSetLastPacket;
    @Override
    public boolean isSetLastPacket(){return this.isSetLastPacket;}

    /**
     * The flag separates a false that was set from one never given; toString prints lastPacket
     * only in the first case.
     */
    protected boolean lastPacket = false;
    @Override
    public boolean getLastPacket(){return this.lastPacket;}
    @Override
    public void setLastPacket(boolean value){this.lastPacket = value; this.isSetLastPacket = true;}

    private boolean isSetReason;
    @Override
    public boolean isSetReason(){return this.isSetReason;}

    protected String reason = null;
    @Override
    public String getReason(){return this.reason;}
    @Override
    public void setReason(String value){this.reason = value; this.isSetReason = true;}


    public ReusableOrderList()
    {
    }


    private boolean isSetMessageRouting;

    @Override public boolean isSetMessageRouting()
    {
        return this.isSetMessageRouting;
    }

    protected MessageRouting messageRouting;

    @Override public MessageRouting getMessageRouting()
    {
        // The first read creates an empty MessageRoutingBean but leaves isSetMessageRouting false;
        // because toString reads routing here, printing fills the field.
        if(messageRouting == null)
        {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override public void setMessageRouting(MessageRouting value)
    {
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }

    /**
     * Returns a new list holding the same fields, flags, routing and custom fields, with an orders
     * list of its own filled with copies of the orders, so recycling or refilling the original
     * leaves it alone.
     */
    @Override
    public ReusableOrderList clone()
    {
        final ReusableOrderList copy = new ReusableOrderList();
        // Custom fields are copied first through the inherited copy. isSetOrders is copied as a
        // flag because adding to copy.orders does not raise it.
        copy.copyCustomFieldsFrom(this);
        copy.isSetOLReqID = this.isSetOLReqID;
        copy.oLReqID = this.oLReqID;
        copy.isSetOrders = this.isSetOrders;
        // Only the orders are cloned. The id, status, reason and routing objects are assigned by
        // reference, so the copy shares them with the original.
        for(int i = 0; i != this.orders.size(); ++i)
        {
            copy.orders.add(this.orders.get(i).clone());
        }
        copy.isSetStatus = this.isSetStatus;
        copy.status = this.status;
        copy.isSetLastPacket = this.isSetLastPacket;
        copy.lastPacket = this.lastPacket;
        copy.isSetReason = this.isSetReason;
        copy.reason = this.reason;
        copy.isSetMessageRouting = this.isSetMessageRouting;
        copy.messageRouting = this.messageRouting;
        return copy;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }

    public static String toString(ReusableOrderList reusableOrderList)
    {
        StringBuilder sb = new StringBuilder();

        sb.append('['); sb.append(reusableOrderList.getClass().getSimpleName()); sb.append('|');

        boolean first = true;

        if(!first)
        {
            sb.append(", ");
        }
        // Routing always leads, set or not; clearing first afterwards puts ', ' before each later
        // field.
        sb.append("messageRouting"); sb.append(": "); sb.append(reusableOrderList.getMessageRouting());

        first = false;

        if(reusableOrderList.isSetOLReqID())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("oLReqID"); sb.append(": "); sb.append(reusableOrderList.getOLReqID());

            first = false;
        }
        if(reusableOrderList.isSetOrders())
        {
            if(!first)
            {
                sb.append(", ");
            }
            // Orders print as 'orders [o1, o2]', with a space and brackets instead of ': ', each
            // order through its own toString; an empty list gives 'orders []'.
            sb.append("orders"); sb.append(' ');
            sb.append('[');
            int size = reusableOrderList.getOrders().size();
            for(int i = 0; i != size; ++i)
            {
                if(i != 0)
                {
                    sb.append(", ");
                }
                sb.append(reusableOrderList.getOrders().get(i));
            }
            sb.append(']');
            first = false;
        }
        if(reusableOrderList.isSetStatus())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("status"); sb.append(": "); sb.append(reusableOrderList.getStatus());

            first = false;
        }
        if(reusableOrderList.isSetLastPacket())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("lastPacket"); sb.append(": "); sb.append(reusableOrderList.getLastPacket());

            first = false;
        }
        if(reusableOrderList.isSetReason())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("reason"); sb.append(": "); sb.append(reusableOrderList.getReason());

            first = false;
        }

        sb.append(customFieldsToString(reusableOrderList.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    @Override public short getCodecType()
    {
        // The code is fixed per class and independent of the list's contents.
        return 53;
    }
}
