package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.fields.GRReqID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * AliveOrdersBean - AliveOrders structure.
 */
public class AliveOrdersBean extends AbstractStructure implements AliveOrders
{
   /** Unique ID for serializer. */
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Orders are deep-copied element by element, so the clone's list is independent of the
    * original. Null elements are dropped, so the copied list can be shorter than the source.
    */
   @Override
   public AliveOrdersBean clone()
   {
      final AliveOrdersBean cloned = (AliveOrdersBean) super.clone();

      if(nodeName != null) cloned.setNodeName(nodeName);
      if(orders != null)
      {
         final List<Order> ordersCopy = new ArrayList<>(orders.size());
         for(int i = 0; i < orders.size(); i++)
         {
            final Order elt = orders.get(i);
            // Each order is cloned so later edits to one message's orders do not affect the other.
            if(elt != null) ordersCopy.add(elt.clone());
         }
         cloned.setOrders(ordersCopy);
      }
      if(gRReqID != null) cloned.setGRReqID(gRReqID);
      if(trigger != null) cloned.setTrigger(trigger);
      if(messageRouting != null) cloned.setMessageRouting(messageRouting.clone());

      return cloned;
   }

   /* -----------------------
   --------- EQUALS ---------
   ------------------------ */

   @Override
   public boolean equals(final Object obj)
   {
      if(this == obj)
      {
         return true;
      }

      if(!(obj instanceof AliveOrders))
      {
         return false;
      }

      final AliveOrders other = (AliveOrders) obj;

      if(nodeName == null)
      {
         if(other.getNodeName() != null)
         {
            return false;
         }
      }
      else if(!nodeName.equals(other.getNodeName()))
      {
         return false;
      }

      // A null list equals any other object whose getOrders returns an empty list. Because of
      // this, "never set" and "set to empty" compare equal.
      if(orders == null)
      {
         if(!other.getOrders().isEmpty())
         {
            return false;
         }
      }
      else if(!orders.equals(other.getOrders()))
      {
         return false;
      }

      if(gRReqID == null)
      {
         if(other.getGRReqID() != null)
         {
            return false;
         }
      }
      else if(!gRReqID.equals(other.getGRReqID()))
      {
         return false;
      }

      if(trigger == null)
      {
         if(other.getTrigger() != null)
         {
            return false;
         }
      }
      else if(!trigger.equals(other.getTrigger()))
      {
         return false;
      }

      // This call may create and store a default routing on this object or on the other one.
      if(!getMessageRouting().equals(other.getMessageRouting()))
      {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode()
   {
      int result = 0;

      result += super.hashCode();
      if(nodeName != null) result += nodeName.hashCode();
      // A null list and an empty list both add nothing, matching equals.
      if(orders != null && !orders.isEmpty()) result += orders.hashCode();
      if(gRReqID != null) result += gRReqID.hashCode();
      if(trigger != null) result += trigger.hashCode();
      if(messageRouting != null) result += messageRouting.hashCode();

      return result;
   }

   /* -----------------------
   --------- TOSTRING -------
   ------------------------ */

   @Override
   public String toString()
   {
      return toString(this);
   }

   /**
    * The orders are printed as "orders [a, b]", with no colon, unlike the other fields.
    */
   public static String toString(final AliveOrders aliveOrders)
   {
      final StringBuilder sb = new StringBuilder();

      sb.append('[');
      sb.append(aliveOrders.getClass().getSimpleName());
      sb.append('|');

      boolean first = true;

      if(!first)
      {
         sb.append(", ");
      }

      sb.append("messageRouting");
      sb.append(": ");
      sb.append(aliveOrders.getMessageRouting());
      first = false;

      if(aliveOrders.isSetNodeName())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("nodeName");
         sb.append(": ");
         sb.append(aliveOrders.getNodeName());
         first = false;
      }
      if(aliveOrders.isSetOrders())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("orders");
         sb.append(" [");
         // The size is read once. Each element is then fetched again through getOrders.
         final int size = aliveOrders.getOrders().size();
         for(int i = 0; i != size; i++)
         {
            if(i != 0)
            {
               sb.append(", ");
            }
            sb.append(aliveOrders.getOrders().get(i));
         }
         sb.append(']');
         first = false;
      }
      if(aliveOrders.isSetGRReqID())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("gRReqID");
         sb.append(": ");
         sb.append(aliveOrders.getGRReqID());
         first = false;
      }
      if(aliveOrders.isSetTrigger())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("trigger");
         sb.append(": ");
         sb.append(aliveOrders.getTrigger());
         first = false;
      }

      sb.append(customFieldsToString(aliveOrders.getCustomFields()));

      sb.append(']');
      return sb.toString();
   }

   /* -----------------------
   ----- NODENAME -----
   ------------------------ */
   /**
    * <code>isSetNodeName</code> returns true if the <code>NodeName</code> is set.
    *
    * @return <code>true</code> if the <code>NodeName</code> is set.
    */
   public boolean isSetNodeName()
   {
      return isSetNodeName;
   }

   protected String nodeName = null;
   protected boolean isSetNodeName;

   /**
    * <code>getNodeName</code> returns the <code>NodeName</code>.
    *
    * @return The <code>NodeName</code>.
    */
   public String getNodeName()
   {
      return nodeName;
   }

   /**
    * <code>setNodeName</code> sets the <code>NodeName</code>.
    *
    * @param nodeName The <code>NodeName</code>.
    */
   public void setNodeName(final String nodeName)
   {
      this.nodeName = nodeName;
      this.isSetNodeName = true;
   }

   /* -----------------------
   ----- ORDERS -----
   ------------------------ */
   /**
    * <code>isSetOrders</code> returns true if the <code>Orders</code> is set.
    *
    * @return <code>true</code> if the <code>Orders</code> is set.
    */
   public boolean isSetOrders()
   {
      return isSetOrders;
   }

   protected List<Order> orders = null;
   protected boolean isSetOrders;

   /**
    * <code>getOrders</code> returns the <code>Orders</code>.
    *
    * @return The <code>Orders</code>.
    */
   public List<Order> getOrders()
   {
      // When no list is held, this returns the shared immutable empty list, and adding to that
      // list throws. Otherwise the live internal list is returned, and changes to it alter this
      // bean.
      if(orders != null)
      {
         return orders;
      }
      return Collections.emptyList();
   }

   /**
    * <code>setOrders</code> sets the <code>Orders</code>.
    *
    * @param values  The <code>Orders</code>.
    */
   public void setOrders(final List<Order> values)
   {
      // The identity check stops the shared immutable empty list from being stored, so a later
      // addOrder creates a fresh list instead of failing. Any other list, empty or not, is kept by
      // reference.
      if(values == Collections.EMPTY_LIST)
      {
         this.orders = null;
      }
      else
      {
         this.orders = values;
      }
      // The list counts as set even when null was passed.
      this.isSetOrders = true;
   }

   /**
    * <code>getOrderCount</code> returns the <code>Orders</code> count.
    *
    * @return The <code>Orders</code> count.
    */
   public int getOrderCount()
   {
      if(orders != null)
      {
         return orders.size();
      }
      return 0;
   }

   /**
    * <code>hasOrder</code> returns true if the <code>Order</code> is in the list.
    *
    * @param elt The <code>Order</code> to check.
    *
    * @return    <code>true</code> if the <code>Order</code> is in the list.
    */
   public boolean hasOrder(final Order elt)
   {
      if(elt != null && orders!=null)
      {
         return orders.contains(elt);
      }
      return false;
   }

   /**
    * <code>setOrder</code> set the <code>Order</code> in the list.
    *
    * @param elt The <code>Order</code> to set.
    */
   public void setOrder(final Order elt)
   {
      // This replaces the whole list with the single element. A null element leaves the list as it
      // was but still marks it set.
      if(elt != null)
      {
         if(orders == null)
         {
            orders = new ArrayList<Order>();
         }
         else
         {
            orders.clear();
         }
         orders.add(elt);
      }
      this.isSetOrders = true;
   }

   /**
    * <code>appendOrders</code> append <code>Orders</code> to the list.
    *
    * @param values The <code>Orders</code> to append.
    */
   public void appendOrders(final List<Order> values)
   {
      // The values list must not be null, because addAll rejects a null collection. When a list
      // came from setOrders, the caller's list is the one that grows.
      if(orders == null)
      {
         orders = new ArrayList<Order>();
      }
      orders.addAll(values);
      this.isSetOrders = true;
   }

   /**
    * <code>addOrder</code> adds the <code>Order</code> to the list.
    *
    * @param elt The <code>Order</code> to add.
    */
   public void addOrder(final Order elt)
   {
      // Null orders are ignored, yet the list is still marked set.
      if(elt != null)
      {
         if(orders == null)
         {
            orders = new ArrayList<Order>();
         }
         orders.add(elt);
      }
      this.isSetOrders = true;
   }

   /**
    * <code>removeOrder</code> remove the <code>Order</code> from the list.
    *
    * @param elt The <code>Order</code> to remove.
    */
   public void removeOrder(final Order elt)
   {
      // Removes the first equal occurrence only. The isSet flag is left unchanged, even when the
      // list becomes empty.
      if(elt != null)
      {
         if(orders != null)
         {
            orders.remove(elt);
         }
      }
   }

   /* -----------------------
   ----- GRREQID -----
   ------------------------ */
   /**
    * <code>isSetGRReqID</code> returns true if the <code>GRReqID</code> is set.
    *
    * @return <code>true</code> if the <code>GRReqID</code> is set.
    */
   public boolean isSetGRReqID()
   {
      return isSetGRReqID;
   }

   protected GRReqID gRReqID = null;
   protected boolean isSetGRReqID;

   /**
    * <code>getGRReqID</code> returns the <code>GRReqID</code>.
    *
    * @return The <code>GRReqID</code>.
    */
   public GRReqID getGRReqID()
   {
      return gRReqID;
   }

   /**
    * <code>setGRReqID</code> sets the <code>GRReqID</code>.
    *
    * @param gRReqID The <code>GRReqID</code>.
    */
   public void setGRReqID(final GRReqID gRReqID)
   {
      this.gRReqID = gRReqID;
      this.isSetGRReqID = true;
   }

   /* -----------------------
   ----- TRIGGER -----
   ------------------------ */
   /**
    * <code>isSetTrigger</code> returns true if the <code>Trigger</code> is set.
    *
    * @return <code>true</code> if the <code>Trigger</code> is set.
    */
   public boolean isSetTrigger()
   {
      return isSetTrigger;
   }

   protected AliveOrdersTrigger trigger = null;
   protected boolean isSetTrigger;

   /**
    * <code>getTrigger</code> returns the <code>Trigger</code>.
    *
    * @return The <code>Trigger</code>.
    */
   public AliveOrdersTrigger getTrigger()
   {
      return trigger;
   }

   /**
    * <code>setTrigger</code> sets the <code>Trigger</code>.
    *
    * @param trigger The <code>Trigger</code>.
    */
   public void setTrigger(final AliveOrdersTrigger trigger)
   {
      this.trigger = trigger;
      this.isSetTrigger = true;
   }

   /* -----------------------
   ----- MESSAGE ROUTING -----
   ------------------------ */

   @Override
   public boolean isSetMessageRouting()
   {
      return true; //always true
   }

   protected MessageRouting messageRouting = null;

   @Override
   public MessageRouting getMessageRouting()
   {
      if(messageRouting == null)
      {
         messageRouting = new MessageRoutingBean();
      }
      return messageRouting;
   }

   @Override
   public void setMessageRouting(final MessageRouting messageRouting)
   {
      this.messageRouting = messageRouting;
   }

   /**
    * <code>getCodecType</code> returns the codec type.
    *
    * @return The codec type.
    */
   @Override
   public short getCodecType()
   {
      return AliveOrders_CODEC_TYPE;
   }

   public static AliveOrdersBean createDefault()
   {
      final AliveOrdersBean value = new AliveOrdersBean();
      // The default message carries one default order and a default routing.
      final Order orders = OrderBean.createDefault();
      value.addOrder(orders);
      value.setMessageRouting(MessageRoutingBean.createDefault());

      return value;
   }
}
