package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.fields.GRReqID;

import java.util.List;

/**
 * AliveOrders - AliveOrders interface.
 */
public interface AliveOrders extends Message
{
   /** Codec type of the message. */
   short AliveOrders_CODEC_TYPE = 89;

   /**
    * <code>clone</code> creates a clone of this object.
    *
    * @return a clone of this <code>AliveOrders</code>.
    */
   public AliveOrders clone();

   /**
    * <code>isSetNodeName</code> returns true if the <code>NodeName</code> is set.
    *
    * @return <code>true</code> if the <code>NodeName</code> is set.
    */
   public boolean isSetNodeName();

   /**
    * <code>getNodeName</code> returns the <code>NodeName</code>.
    *
    * @return The <code>NodeName</code>.
    */
   public String getNodeName();

   /**
    * <code>setNodeName</code> sets the <code>NodeName</code>.
    *
    * @param nodeName The <code>NodeName</code>.
    */
   public void setNodeName(final String nodeName);

   /**
    * <code>isSetOrders</code> returns true if the <code>Orders</code> is set.
    *
    * @return <code>true</code> if the <code>Orders</code> is set.
    */
   public boolean isSetOrders();

   /**
    * <code>setOrders</code> sets the <code>Orders</code>.
    *
    * @param orders  The <code>Orders</code>.
    */
   public void setOrders(final List<Order> orders);

   /**
    * <code>getOrderCount</code> returns the <code>Orders</code> count.
    *
    * @return The <code>Orders</code> count.
    */
   public int getOrderCount();

   /**
    * <code>hasOrder</code> returns true if the <code>Order</code> is in the list.
    *
    * @param order The <code>Order</code> to check.
    *
    * @return      <code>true</code> if the <code>Order</code> is in the list.
    */
   public boolean hasOrder(final Order order);

   /**
    * <code>getOrders</code> returns the <code>Orders</code>.
    *
    * @return The <code>Orders</code>.
    */
   public List<Order> getOrders();

   /**
    * <code>setOrder</code> set the <code>Order</code> in the list.
    *
    * @param order The <code>Order</code> to set.
    */
   public void setOrder(final Order order);

   /**
    * <code>appendOrders</code> append <code>Orders</code> to the list.
    *
    * @param orders The <code>Orders</code> to append.
    */
   public void appendOrders(final List<Order> orders);

   /**
    * <code>addOrder</code> adds the <code>Order</code> to the list.
    *
    * @param order The <code>Order</code> to add.
    */
   public void addOrder(final Order order);

   /**
    * <code>removeOrder</code> remove the <code>Order</code> from the list.
    *
    * @param order The <code>Order</code> to remove.
    */
   public void removeOrder(final Order order);

   /**
    * <code>isSetGRReqID</code> returns true if the <code>GRReqID</code> is set.
    *
    * @return <code>true</code> if the <code>GRReqID</code> is set.
    */
   public boolean isSetGRReqID();

   /**
    * <code>getGRReqID</code> returns the <code>GRReqID</code>.
    *
    * @return The <code>GRReqID</code>.
    */
   public GRReqID getGRReqID();

   /**
    * <code>setGRReqID</code> sets the <code>GRReqID</code>.
    *
    * @param gRReqID The <code>GRReqID</code>.
    */
   public void setGRReqID(final GRReqID gRReqID);

   /**
    * <code>isSetTrigger</code> returns true if the <code>Trigger</code> is set.
    *
    * @return <code>true</code> if the <code>Trigger</code> is set.
    */
   public boolean isSetTrigger();

   /**
    * <code>getTrigger</code> returns the <code>Trigger</code>.
    *
    * @return The <code>Trigger</code>.
    */
   public AliveOrdersTrigger getTrigger();

   /**
    * <code>setTrigger</code> sets the <code>Trigger</code>.
    *
    * @param trigger The <code>Trigger</code>.
    */
   public void setTrigger(final AliveOrdersTrigger trigger);
}
