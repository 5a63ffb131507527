/*
 * Holds the live orders of one node as a mutable, reusable object, together with a request ID, a
 * trigger, routing and the inherited custom fields. Scalar properties pair a value with an isSet
 * flag, which the setter raises even for null. Orders live in one final list that recycle()
 * empties rather than replaces. getNextOrder() hands out ReusableOrder objects, recycling one for
 * reuse when the list yields it, so callers fill orders in place. toString always prints routing,
 * then only the set properties.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableAliveOrders extends ReusableCustomField implements AliveOrders {
	/**
	 * Null until getMessageRouting() or setMessageRouting() fills it.
	 */
	protected MessageRouting messageRouting;
	@Override
	public void recycle() {
		super.recycle();
		isSetNodeName = false;
		nodeName = null;
		isSetOrders = false;
		// The list object is kept and only emptied, so a reference obtained earlier from
		// getOrders() stays valid but sees an empty list afterwards.
		orders.clear();
		isSetGRReqID = false;
		gRReqID = null;
		isSetTrigger = false;
		trigger = null;
		isSetMessageRouting = false;
		messageRouting = null;
	}

	/* ---------- nodeName property ---------- */
	private boolean isSetNodeName;
	@Override
	public boolean isSetNodeName() { return isSetNodeName; }
	protected String nodeName = null;
	@Override
	public String getNodeName() { return nodeName; }
	@Override
	public void setNodeName(final String value) {
		nodeName = value;
		isSetNodeName = true;
	}

	/* ---------- orders property ---------- */
	private boolean isSetOrders;
	@Override
	public boolean isSetOrders() { return isSetOrders; }
	/**
	 * Final: getOrders() returns this same list for the life of the object. It is built over a
	 * 200-element ReusableOrder array handed to the library list type.
	 */
	protected final List<Order> orders = new Collections.ArrayList<Order>(new ReusableOrder[200]);
	@Override
	public List<Order> getOrders() { return orders; }
	@Override
	public void setOrders(final List<Order> values) {
		// A null argument only marks the property as set and leaves the list content as it is.
		if (values == null) {
			isSetOrders = true;
			return;
		}
		else throw new NotImplementedException(); 
	}

	@Override
	public int getOrderCount() {
		return orders.size();
	}

	@Override
	public boolean hasOrder(Order elt) {
		return orders.contains(elt);
	}
	
	@Override
	public void setOrder(Order elt) { throw new NotImplementedException(); }

	@Override
	public void appendOrders(List<Order> values) {
		throw new NotImplementedException();
	}

	@Override
	public void addOrder(Order elt) {
		// This method and setOrders(null) are the only places that raise isSetOrders.
		isSetOrders = true;
	}

	@Override
	public void removeOrder(Order elt) { throw new NotImplementedException(); }
	
	/**
	 * Returns an order that is already appended to the list, for the caller to fill. If the list
	 * lookup gives null, a new ReusableOrder is created; otherwise the returned object is recycled
	 * first so none of its earlier fields remain. isSetOrders is not raised here, so orders added
	 * only this way are left out of toString until addOrder or setOrders(null) marks the property.
	 */
	public Order getNextOrder() {
		Order order = orders.get(orders.size());
	        if (order == null) {
	            order = new ReusableOrder();
	        } else {
	            ((ReusableOrder)order).recycle();
	        }
	        orders.add(order);
	        return order;
	}

	/* ---------- gRReqID property ---------- */
	private boolean isSetGRReqID;
	@Override
	public boolean isSetGRReqID() { return isSetGRReqID; }
	protected GRReqID gRReqID = null;
	@Override
	public GRReqID getGRReqID() { return gRReqID; }
	@Override
	public void setGRReqID(final GRReqID value) {
		gRReqID = value;
		isSetGRReqID = true;
	}

	/* ---------- trigger property ---------- */
	private boolean isSetTrigger;
	@Override
	public boolean isSetTrigger() { return isSetTrigger; }
	protected AliveOrdersTrigger trigger = null;
	@Override
	public AliveOrdersTrigger getTrigger() { return trigger; }
	@Override
	public void setTrigger(final AliveOrdersTrigger value) {
		trigger = value;
		isSetTrigger = true;
	}
	/* ---------- messageRouting property ---------- */
	private boolean isSetMessageRouting;
	/** @return true if property 'messageRouting' is set */
	@Override
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	@Override
	public MessageRouting getMessageRouting() { 
		 // Creating the bean here leaves isSetMessageRouting false.
		 if (messageRouting == null) messageRouting = new MessageRoutingBean();  
		 return  messageRouting; 
	}
	@Override
	public void setMessageRouting(final MessageRouting value) {
		messageRouting = value;
		isSetMessageRouting = true;
	}
	
	/* ---------- clone & toString ---------- */
	@Override
	public ReusableAliveOrders clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ReusableAliveOrders reusableAliveOrders) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableAliveOrders.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		// Printed whether set or not; the getter creates a routing bean if the field is null.
		sb.append(reusableAliveOrders.getMessageRouting());
		first = false;
		if (reusableAliveOrders.isSetNodeName()) {
			if (!first) sb.append(", ");
			sb.append("nodeName");
			sb.append(": ");
			sb.append(reusableAliveOrders.getNodeName());
			first = false;
		}
		// Orders print as a bracketed list with no colon. Example: two orders give "orders [o1,
		// o2]", and a flagged but empty list gives "orders []".
		if (reusableAliveOrders.isSetOrders()) {
			if (!first) sb.append(", ");
			sb.append("orders");
			sb.append(" [");
			for (int i = 0, size = reusableAliveOrders.getOrders().size(); i != size; ++i) {
				if (i != 0) sb.append(", ");
				sb.append(reusableAliveOrders.getOrders().get(i));
			}
			sb.append(']');
			first = false;
		}
		if (reusableAliveOrders.isSetGRReqID()) {
			if (!first) sb.append(", ");
			sb.append("gRReqID");
			sb.append(": ");
			sb.append(reusableAliveOrders.getGRReqID());
			first = false;
		}
		if (reusableAliveOrders.isSetTrigger()) {
			if (!first) sb.append(", ");
			sb.append("trigger");
			sb.append(": ");
			sb.append(reusableAliveOrders.getTrigger());
			first = false;
		}
		sb.append(customFieldsToString(reusableAliveOrders.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/*********************************************************************************
	 *                                   codec type                                  *
	 *********************************************************************************/
	@Override
	public short getCodecType() { return 89; }
}
