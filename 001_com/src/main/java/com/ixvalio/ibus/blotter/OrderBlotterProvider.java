/*
 * Declares the order lookups a blotter needs: STQL queries with optional user, instrument and
 * version detail, orchestrator-origin orders for a user, and lookups by order ID or by user and
 * client order ID, optionally with sub-orders.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;

import java.util.List;

public interface OrderBlotterProvider {

	List<Order> getOrdersByQuery(Query query, boolean fetchUser, boolean fetchInstrument, boolean fetchVersions);

    List<Order> getOrchestratorOriginOrders(UserID userID);

    public List<Order> getOrderByID(OrderID orderID, boolean fetchSubOrders, boolean fetchVersions);
    public List<Order> getOrderByID(UserID userID, ClientOrderID clientOrderID, boolean fetchSubOrders, boolean fetchVersions);

}
