/*
 * Declares two queries on a new order and a candidate head order: their match quantity, given a
 * limit, and whether they cross.
 */
package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.Order;

public interface InternalMatchingProvider {

	Quantity getMatchQuantity(Order newOrder, Order candidateHeadOrder, Quantity limit);
	boolean areCrossing(Order newOrder, Order candidateHeadOrder);

}
