/*
 * Order lookup by OrderID that the synchronizer hands each synchronization task.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.structures.Order;

public interface ReplicationSyncOrderOrchestrationController {

	public Order getOrderbyId(OrderID orderId);
}
