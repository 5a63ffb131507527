/*
 * Holds the reply to an order list request: an optional request ID, a list of orders, a query
 * status, a last-packet flag, a reason text and message routing. Each optional field pairs a value
 * with an isSet flag that its setter raises. toString reads those flags to decide which fields to
 * print, while equals and hashCode compare the values themselves. The order list stays null until
 * orders are stored, and getOrders hides that by returning an empty list. Routing is created on
 * first read, so every instance reports routing as present.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.QueryStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 
 * This is the response generated for an OrderListRequest message  sent to the server.
 * It contains zero or more orders (depending on the selection criteria specified in the request).
 * 
 * <br/>
 * <br/>Supported Fields:
 * <ul> 
 * <li><b>{@link OLReqID oLReqID}</b>: <i>Operation list request ID</i>.</li>
 * <li><b>{@link List orders}</b>: <i>Order list</i>.</li>
 * <li><b>{@link QueryStatus status}</b>: <i>Status</i>.</li>
 * <li><b>{@link boolean lastPacket}</b> (<i>Optional</i>): <i>Last packet in this response</i>.</li>
 * <li><b>{@link String reason}</b> (<i>Optional</i>): <i>Reason</i>.</li>
 * </ul>
 * @see OLReqID
 * @see Order
 * @see QueryStatus
 * @see boolean
 * @see String
 * @see MessageRouting
 * 
 * 
 */
public class OrderListBean extends AbstractStructure implements OrderList
{
	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public OrderListBean clone()
	{
		// Order elements are cloned one by one below and routing gets its own clone, while the ID,
		// status and reason objects are passed to the clone's setters as the same references.
		OrderListBean cloned = (OrderListBean) super.clone();
		if (oLReqID != null)
		{
			cloned.setOLReqID(oLReqID);
		}
		if (orders != null)
		{
			// A fresh list sized to the source is built so that adding to or removing from the
			// clone's orders never touches this object's list.
			java.util.List<Order> ordersCopy = new ArrayList<Order>(orders.size());
			for (int i = 0; i < orders.size(); i++)
			{
				Order elt = orders.get(i);
				// Null entries are dropped, so a list [a, null, b] clones to the two-element list
				// [a', b'].
				if (elt != null)
				{
					ordersCopy.add(elt.clone());
				}
			}
			cloned.setOrders(ordersCopy);
		}
		if (status != null)
		{
			cloned.setStatus(status);
		}
		if (isSetLastPacket)
		{
			cloned.setLastPacket(lastPacket);
		}
		if (reason != null)
		{
			cloned.setReason(reason);
		}
		if (messageRouting != null)
		{
			cloned.setMessageRouting(messageRouting.clone());
		}
		return cloned;
	}
	
	@Override 
	public boolean equals(Object obj) 
	{ 
		if (this == obj) return true;
		// Any OrderList implementation can compare equal, because the other side is read only
		// through the interface getters.
		if(!(obj instanceof OrderList)) return false;
		OrderList other = (OrderList)obj;

		if (oLReqID == null) 
		{
			if (other.getOLReqID() != null) return false;
		}
		else if (!oLReqID.equals(other.getOLReqID())) return false;

		// A null list here matches an empty list on the other side, since getOrders returns an
		// empty list for a missing one; a held empty list also matches through List.equals.
		if (orders == null) 
		{
			if (!other.getOrders().isEmpty()) return false;
		}
		else if (!orders.equals(other.getOrders())) return false;

		if (status == null) 
		{
			if (other.getStatus() != null) return false;
		}
		else if (!status.equals(other.getStatus())) return false;

		// Both the flag and the value must agree, so an explicit setLastPacket(false) is not equal
		// to never calling the setter, even though both read false.
		if(isSetLastPacket != other.isSetLastPacket()) return false;
		if(lastPacket != other.getLastPacket()) return false;
		
		if (reason == null) 
		{
			if (other.getReason() != null) return false;
		}
		else if (!reason.equals(other.getReason())) return false;

		// getMessageRouting is used on both sides, which creates a default MessageRoutingBean on
		// either object whose routing is still null before the comparison.
		if(!getMessageRouting().equals(other.getMessageRouting())) return false; 
			return true; 
		} 
		
	@Override 
	public int hashCode() 
	{
		int result = 0; 
		// Parts are summed, so the result does not depend on field order; lastPacket adds 1 when
		// true and 0 when false, and an empty order list adds nothing, in line with equals
		// treating it like a null list.
		result += super.hashCode();
		
		if (oLReqID != null) result += oLReqID.hashCode();
		if (orders != null && !orders.isEmpty()) result += orders.hashCode();
		if (status != null) result += status.hashCode();
		result += lastPacket ? 1 : 0;
		if (reason != null) result += reason.hashCode();
		if(messageRouting != null) result += messageRouting.hashCode();
		return result; 
	}

	@Override
	public String toString()
	{
		return toString(this);
	}
	
	/**
	 * Builds text like [OrderListBean|messageRouting: r, oLReqID: x, orders [o1, o2], status: s]
	 * followed by the custom fields; only fields whose isSet flag is raised appear.
	 */
	public static String toString(OrderList orderList) 
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(orderList.getClass().getSimpleName());
		sb.append('|');
		// first is still true here, so routing is always printed first with no separator, and the
		// flag then puts a comma before each later field.
		boolean first = true;
		if(!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(orderList.getMessageRouting());
		first = false;
		if (orderList.isSetOLReqID())
		{
			if (!first) sb.append(", ");
			sb.append("oLReqID");
			sb.append(": ");
			sb.append(orderList.getOLReqID());
			first = false;
		}
		if (orderList.isSetOrders())
		{
			if (!first) sb.append(", ");
			sb.append("orders");
			sb.append(" [");
			int size = orderList.getOrders().size(); 
			for(int i = 0; i != size; i++) 
			{
				if(i != 0) sb.append(", ");
				sb.append(orderList.getOrders().get(i));
			}
			sb.append(']');
			first = false;
		}
		if (orderList.isSetStatus())
		{
			if (!first) sb.append(", ");
			sb.append("status");
			sb.append(": ");
			sb.append(orderList.getStatus());
			first = false;
		}
		if (orderList.isSetLastPacket())
		{
			if (!first) sb.append(", ");
			sb.append("lastPacket");
			sb.append(": ");
			sb.append(orderList.getLastPacket());
			first = false;
		}
		if (orderList.isSetReason())
		{
			if (!first) sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			sb.append(orderList.getReason());
			first = false;
		}
		sb.append(customFieldsToString(orderList.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}


	
	/**
	 * <i>Operation list request ID</i>.
	 */
	@Override
	public boolean isSetOLReqID()
	{
		return isSetOLReqID;
	}
    /**
     * Value and isSet flag work as a pair; setOLReqID(null) still raises the flag, so the flag
     * records that a setter ran, not that a value is present.
     */
    protected OLReqID oLReqID = null;
	protected boolean isSetOLReqID;
	
	/**
	 * <i>Operation list request ID</i>.
	 */
	@Override
	public OLReqID getOLReqID()
	{
		return oLReqID;
	}
	
	/**
	 * <i>Operation list request ID</i>.
	 */
	@Override
	public void setOLReqID(final OLReqID oLReqID)
	{
		this.oLReqID = oLReqID;
		isSetOLReqID = true;
	}	
	
	/**
	 * <i>Order list</i>.
	 */
	@Override
	public boolean isSetOrders()
	{
		return isSetOrders;
	}
	protected List<Order> orders = null;
	protected boolean isSetOrders;
	
	/**
	 * <i>Order list</i>.
	 */
	@Override
	public List<Order> getOrders()
	{
		// With no list held, an immutable empty list is returned, so callers should add through
		// addOrder or appendOrders rather than through the returned list.
		if (orders != null)
		{
			return orders;
		}
		return Collections.emptyList();
	}
	
	/**
	 * <i>Order list</i>.
	 */
	@Override
	public void setOrders(final List<Order> values)
	{
		// An argument identical to Collections.EMPTY_LIST is stored as null, so that immutable
		// shared list is never kept and a later addOrder or appendOrders can create a mutable list
		// instead.
		if (values == Collections.EMPTY_LIST)
		{
			orders = null;
		}
		else
		{
			// The caller's list is kept by reference, so later setOrder, addOrder, appendOrders or
			// removeOrder calls change that same list.
			orders = values;
		}
		isSetOrders = true;
	}	
	/**
	 * <i>Order list</i>.
	 */
	@Override
	public int getOrderCount()
	{
		if (orders != null)
		{
			return orders.size();
		}
		return 0;
	}

	@Override
	public boolean hasOrder(final Order elt)
	{
		if (elt != null && orders != null)
		{
			return orders.contains(elt);
		}
		return false;
	}
	
	/**
	 * <i>Order list</i>.
	 */
	@Override
	public void setOrder(final Order elt)
	{
		// A null element leaves the list untouched but still marks orders as set; otherwise the
		// list is cut down to exactly this one element.
		if (elt != null)
		{
			if (orders == null)
			{
				orders = new ArrayList<Order>();
			}
			else
			{
				orders.clear();
			}
			orders.add(elt);
		}
		isSetOrders = true;
	}
	
	/**
	 * <i>Order list</i>.
	 */
	@Override
	public void appendOrders(final List<Order> values)
	{
		if (orders == null)
		{
			orders = new ArrayList<Order>();
		}
		// A null values list makes addAll throw NullPointerException after the empty list may
		// already have been created.
		orders.addAll(values);
		isSetOrders = true;
	}
	
	/**
	 * <i>Order list</i>.
	 */
	@Override
	public void addOrder(final Order elt)
	{
		if (elt != null)
		{
			if (orders == null)
			{
				orders = new ArrayList<Order>();
			}
			orders.add(elt);
		}
		isSetOrders = true;
	}
	
	/**
	 * <i>Order list</i>.
	 */
	@Override
	public void removeOrder(final Order elt)
	{
		// Removes only the first equal element and leaves the isSet flag raised even when the list
		// becomes empty.
		if (elt != null && orders != null)
		{
			orders.remove(elt);
		}
	}
	
	/**
	 * <i>Status</i>.
	 */
	@Override
	public boolean isSetStatus()
	{
		return isSetStatus;
	}
    protected QueryStatus status = null;
	protected boolean isSetStatus;
	
	/**
	 * <i>Status</i>.
	 */
	@Override
	public QueryStatus getStatus()
	{
		return status;
	}
	
	/**
	 * <i>Status</i>.
	 */
	@Override
	public void setStatus(final QueryStatus status)
	{
		this.status = status;
		isSetStatus = true;
	}	
	
	/**
	 * <i>Last packet in this response</i>.
	 */
	@Override
	public boolean isSetLastPacket()
	{
		return isSetLastPacket;
	}
    protected boolean lastPacket = false;
	protected boolean isSetLastPacket;
	
	/**
	 * <i>Last packet in this response</i>.
	 */
	@Override
	public boolean getLastPacket()
	{
		return lastPacket;
	}
	
	/**
	 * <i>Last packet in this response</i>.
	 */
	@Override
	public void setLastPacket(final boolean lastPacket)
	{
		this.lastPacket = lastPacket;
		isSetLastPacket = true;
	}	
	
	/**
	 * <i>Reason</i>.
	 */
	@Override
	public boolean isSetReason()
	{
		return isSetReason;
	}
    protected String reason = null;
	protected boolean isSetReason;
	
	/**
	 * <i>Reason</i>.
	 */
	@Override
	public String getReason()
	{
		return reason;
	}
	
	/**
	 * <i>Reason</i>.
	 */
	@Override
	public void setReason(final String reason)
	{
		this.reason = reason;
		isSetReason = true;
	}	
	
	 @Override
	public boolean isSetMessageRouting()
	{
		// Always true, since getMessageRouting creates a routing object whenever none is held.
		return true;
	}
     protected MessageRouting messageRouting = null;
	 
	 /**
	  * @see MessageRouting
	  */
	 @Override
	public MessageRouting getMessageRouting()
	 {
		 if (messageRouting == null) messageRouting = new MessageRoutingBean(); 
		 return messageRouting;
	 }
	 
	 /**
	  * @see MessageRouting
	  */
	 @Override
	public void setMessageRouting(final MessageRouting messageRouting)
	 {
		this.messageRouting = messageRouting;
	 }

    @Override
	public short getCodecType()
    {
        return 53;
    }

	public static OrderListBean createDefault()
	{
		OrderListBean value = new OrderListBean();
		
		// The default holds exactly one default order and default routing, while ID, status, last
		// packet and reason stay unset.
		Order orders = OrderBean.createDefault();
		value.addOrder(orders);
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
