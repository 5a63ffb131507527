/*
 * Declares bulk operations on orders, which cancel, suspend, resume or expire them and are chosen
 * by Query or by user, plus reads of active orders. Selection by query returns the affected order
 * IDs, selection by user returns a count, and each cancel form has an overload taking a command
 * ID.
 */
package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.ibus.stql.ParseException;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;

import java.util.Collection;
import java.util.List;

public interface OrderController {

	List<OrderID> cancelOrders(UserID senderSubID, Query query, boolean completeMatch);
    List<OrderID> cancelOrders(UserID senderSubID, Query query, boolean completeMatch, String commandID);
    int cancelOrders(UserID senderUserID, UserID userID, boolean restart);
    int cancelOrders(UserID senderUserID, UserID userID, boolean restart, String commandID);
	
    int suspendOrders(UserID senderSubID, UserID userID);
	List<OrderID> suspendOrders(UserID senderSubID, Query query);
	int resumeOrders(UserID userID, Query query);
	
	Collection<Order> getAllActiveOrders();
	/**
	 * Reading by query may throw ParseException from the stql package.
	 */
	Collection<Order> getActiveOrders(Query query) throws ParseException;
	List<OrderID> expireOrders(Query query, boolean completeMatch);
	
}
