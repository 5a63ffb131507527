/*
 * Holds the fields of a limit request message alongside the custom fields of its superclass: an
 * observer user, a list of orders and a security definition. Each field has an is-set flag that
 * records whether a setter ran. recycle clears those flags and references so one instance can be
 * filled again. Orders are meant to be obtained from getNextOrder and filled in place rather than
 * passed in. toString reads only the flags and getters, so it prints just the fields marked as
 * set.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableLimitRequest extends ReusableCustomField implements LimitRequest
{
    /**
     * Resets the object for refilling: flags go false, observer is dropped and the order list is
     * emptied. The security definition object stays in place with only its flag cleared.
     */
    public void recycle()
    {
        super.recycle();
        this.isSetObserver = false;
        this.observer = null;
        this.isSetOrders = false;
        this.orders.clear();
        this.isSetSecurityDefinition = false;
    }

    private boolean isSetObserver;
    public boolean isSetObserver()
    {
        return this.isSetObserver;
    }
    protected User observer;
    public User getObserver() { return observer; }
    public void setObserver(User value)
    {
        this.observer = value;
        this.isSetObserver = true;
    }

    private boolean isSetOrders;
    public boolean isSetOrders()
    {
        return this.isSetOrders;
    }
    /**
     * The list is created over a fresh ReusableOrder array of length 200 and is final, so recycle
     * empties this one list instead of replacing it.
     */
    protected final List<Order> orders = new Collections.ArrayList<Order>(new ReusableOrder[200]);
    public List<Order> getOrders() { return orders; }
    public void setOrders(List<Order> values)
    {
        // A null argument only marks orders as set and leaves the list contents untouched.
        if (values == null) {
            isSetOrders = true;
        } else {
            throw new NotImplementedException();
        }
    }

    public int getOrderCount() { return orders.size(); }
    public boolean hasOrder(Order elt) { return orders.contains(elt); }
    public void setOrder(Order elt) { throw new NotImplementedException(); }
    public void appendOrders(List<Order> values) { throw new NotImplementedException(); }
    public void addOrder(Order elt) { this.isSetOrders = true; }
    public void removeOrder(Order elt) { throw new NotImplementedException(); }
    /**
     * Reads the entry at index size, one past the last held order. A null there gets a new
     * ReusableOrder; anything else is recycled first. Either way the order is appended and
     * returned for the caller to fill, so with two orders held it inspects index 2 and the list
     * grows to three. It does not raise isSetOrders, so toString prints orders only once addOrder
     * or setOrders(null) has marked them.
     */
    public Order getNextOrder() {
        Order order = orders.get(orders.size());
        if (order == null) {
            order = new ReusableOrder();
        }
        else {
            ((ReusableOrder) order).recycle();
        }
        orders.add(order);
        return order;
    }

    private boolean isSetSecurityDefinition;
    public boolean isSetSecurityDefinition()
    {
        return this.isSetSecurityDefinition;
    }
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    public SecurityDefinition getSecurityDefinition()
    {
        return securityDefinition;
    }
    // Only marks the field as set; the given value is not stored.
    public void setSecurityDefinition(SecurityDefinition value)
    {
        this.isSetSecurityDefinition = true;
    }

    public ReusableLimitRequest clone()
    {
        return this;
    }

    public String toString()
    {
        return toString(this);
    }

    /**
     * Produces text such as "[ReusableLimitRequest|observer: u, orders [a, b]" followed by the
     * custom-fields text and a closing bracket. Fields always print in this fixed order, whatever
     * order they were set in. The first flag puts ", " only between fields that are actually
     * printed.
     */
    public static String toString(ReusableLimitRequest reusableLimitRequest)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableLimitRequest.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        {
            if (reusableLimitRequest.isSetSecurityDefinition()) {
                if (!first) sb.append(", ");
                sb.append("securityDefinition");
                sb.append(": ");
                sb.append(reusableLimitRequest.getSecurityDefinition());
                first = false;
            }
        }
        {
            if (reusableLimitRequest.isSetObserver()) {
                if (!first) sb.append(", ");
                sb.append("observer");
                sb.append(": ");
                sb.append(reusableLimitRequest.getObserver());
                first = false;
            }
        }
        {
            if (reusableLimitRequest.isSetOrders()) {
                if (!first) sb.append(", ");
                sb.append("orders");
                sb.append(" [");
                final int size = reusableLimitRequest.getOrders().size();
                for (int i = 0; i != size; i++)
                {
                    if (i != 0) sb.append(", ");
                    sb.append(reusableLimitRequest.getOrders().get(i));
                }
                sb.append(']');
                first = false;
            }
        }
        sb.append(customFieldsToString(reusableLimitRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    public short getCodecType() {
        return 35;
    }
}
