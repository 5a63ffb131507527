package com.ixvalio.ibus.allocation;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.Order;

import java.util.List;

/**
 * Provides order allocation.
 */
public interface AllocationProvider {

	/**
	 * Perform the allocation on the specified order.
	 *
	 * @param orderToAllocate the initiator order
	 * @param allocateTo the orders to allocate to with the best price on the top
	 * @param prices the prices of the orders with respective allocateTo price
	 * @return an array of all physical allocations for the specified order.
	 */
	public Quantity[] allocate(Order orderToAllocate, Order[] allocateTo, Price[] prices);

	/**
	 * Perform an allocation for two orders
	 * @param orderToAllocate the initiator order
	 * @param allocateTo the order to allocate to
	 * @param execPrice the executing price
	 * @return quantity
	 */
	public Quantity allocateSimple(Order orderToAllocate, Order allocateTo, Price execPrice);
	
	
	/**
	 * Adjusts an allocation if fee has to be taken into account
	 * @param orderToAllocate the initiator order
	 * @param allocateTo the orders to allocate to
	 * @param prices the prices of the orders with respective allocateTo price
	 * @return array of adjusted allocations
	 */
	public long[] adjustAllocation(Order orderToAllocate, List<Order> allocateTo, List<Price> prices, long[] baseAllocations, long arthmeticFees);
	
	
	/**
	 * Lot size of the given security. The interface does not define what is returned for an
	 * unknown security.
	 */
	public Quantity getLotSize(SecurityID securityID);
}
