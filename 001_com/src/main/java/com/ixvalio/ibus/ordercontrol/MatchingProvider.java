package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.structures.Order;

/**
 * Implementations decide exclusion, candidate ordering, price and execution for incoming orders
 * against candidate queues.
 */
public interface MatchingProvider {

	
	/**
	 * Whether the given order must be excluded from matching.
	 * 
	 * @param order to be checked
	 */
	public boolean mustExcludeFromMatching(Order order);

	/**
	 * Defines exclusion logic. Allows implementations to exclude some relationship e.g. orders in different currencies, etc. 
	 * 
	 * @return true whether candidateOrder must not be considered for matching with orderToMatch.  
	 * Is expected to be implemented symmetrically so candidateOrder will not be matched with orderToMatch if it returns true. 
	 */
	public boolean discardAsCandidateForMatching(Order orderToMatch, Order candidateOrder);

	/**
	 * Defines the order by which orders must be sorted before matching.
	 * <p>
	 * Is expected to take into account price and lastModTime fields so that matching of orders on candidate queues will respect 
	 * price/time priority.
	 */
	public int compare(Order order1, Order order2);

	/**
	 * 
	 * Decides on the match price for two orders when orderToMatch is arriving.
	 * @param orderToMatch passed to change/new request.  
	 * @param candidateOrder best candidate for matching passed to change/new request.
	 * @return the match price for the given pair of orders.
	 */
	Price getMatchPrice(Order orderToMatch, Order candidateOrder);

	/**
	 *
	 * Decides if the two orders can/must be matched by comparing them wrt. matchPrice.
	 * @param orderToMatch passed to change/new request
	 * @param candidateOrder best candidate for matching passed to change/new request
	 * @param matchPrice negotiated between the two orders
	 */
	boolean canExecute(Order orderToMatch, Order candidateOrder, Price matchPrice);
}
