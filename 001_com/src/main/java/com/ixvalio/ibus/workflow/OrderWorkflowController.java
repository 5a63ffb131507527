/*
 * Declares order lifecycle operations: create an Order, look it up by OrderID, list all, delete,
 * and take or release its lock.
 */
package com.ixvalio.ibus.workflow;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.structures.Order;

import java.util.Collection;

public interface OrderWorkflowController
{
    Order createOrder(Order aRequest);

    void deleteOrder(OrderID anOrderID);

    Order getOrder(OrderID anOrderID);

    Collection<Order> getAllOrders();

    void acquireLock(Order order);

    void releaseLock(Order order);
}
