/*
 * Implements OrderBlotterProvider with no backing data: every lookup returns an empty list
 * whatever arguments it gets. That covers lookups by query, by order ID, by user plus client order
 * ID, and orchestrator-origin orders, so callers get a list rather than null.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;

import java.util.Collections;
import java.util.List;

public class DummyOrderBlotterProvider implements OrderBlotterProvider {

    @Override
    public List<Order> getOrchestratorOriginOrders(UserID userID) {
        // Collections.emptyList is the shared immutable empty list, so a caller that tries to add
        // to the result gets an UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public List<Order> getOrderByID(OrderID orderID, boolean fetchSubOrders, boolean fetchVersions) {
        return Collections.emptyList();
    }

    @Override
    public List<Order> getOrdersByQuery(Query query, boolean fetchUser, boolean fetchInstrument, boolean fetchVersions) {
        return Collections.emptyList();
    }

    @Override
    public List<Order> getOrderByID(UserID user, ClientOrderID clientOrderID, boolean fetchSubOrders,
            boolean fetchVersions) {
        return Collections.emptyList();
    }
}
