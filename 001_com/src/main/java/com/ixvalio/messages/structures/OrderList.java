/*
 * Declares the contract for a message carrying a list of orders plus a request ID, query status,
 * last-packet flag and reason. Each field is paired with an isSet query, and several list mutators
 * are left for implementations to define.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.QueryStatus;

import java.util.List;

public interface OrderList extends Message {

	/**
	 * Fixed constant available to every implementation through the interface; no method declared
	 * here returns it.
	 */
	final static short OrderList_CODEC_TYPE = 53;

	OrderList clone();

	boolean isSetOLReqID();
	OLReqID getOLReqID();
	void setOLReqID(OLReqID olReqID);

	boolean isSetOrders();
	void setOrders(final List<Order> orders);
	int getOrderCount();
	boolean hasOrder(final Order aOrder);
	List<Order> getOrders();
	void setOrder(final Order order);
	void appendOrders(final List<Order> orders);
	void addOrder(final Order aOrder);
	void removeOrder(final Order aOrder);

	boolean isSetStatus();
	QueryStatus getStatus();
	void setStatus(QueryStatus status);

	boolean isSetLastPacket();
	boolean getLastPacket();
	void setLastPacket(boolean last);

	boolean isSetReason();
	String getReason();
	void setReason(String reason);
}
