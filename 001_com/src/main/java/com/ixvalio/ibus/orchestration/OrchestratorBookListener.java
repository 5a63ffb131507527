package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.structures.Order;

/**
 *
 *         <p>Interface for objects wanting to receive notifications of changes to order book.
 * 
 */
public interface OrchestratorBookListener {

	/**
	 * Called when a new order is added to the book.
	 * @param order the order added to the book
	 */
	public void onNewOrder(Order order);
	
	/**
	 * Called when an order is changed in the book.
	 * @param order the order changed in the book
	 */
	public void onOrderChange(Order order);
	
	/**
	 * Called when an order is deleted from the book.
	 * @param orderID the ID of the order deleted from the book
	 */
	public void onOrderDelete(OrderID orderID);
	
}
