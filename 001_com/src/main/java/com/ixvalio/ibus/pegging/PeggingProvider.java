package com.ixvalio.ibus.pegging;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.structures.Order;

/**
 * Computes the price a pegged order should carry; a null result means no pegged price is
 * available.
 */
public interface PeggingProvider {

	/**
	 * Returns the pegged price for this order.
	 * 
	 * Note that this means that this method must take into account whichever
	 * logic we decide to implement regarding how to handle pegged orders.
	 * 
	 * @param order
	 * @return the price or null if there is none.
	 */
	public Price getPrice(final Order order);
	
}
