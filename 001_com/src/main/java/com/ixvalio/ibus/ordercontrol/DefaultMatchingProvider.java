package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.structures.Order;

/**
 * Default implementation of {@link MatchingProvider} that can be 
 * extended to add custom matching logic.
 * <p>
 * It delegates all the methods of {@link MatchingProvider} to the injected ST matching provider.
 * Customisers can therefore override any of those methods to customise their logic directly.
 */
public class DefaultMatchingProvider implements MatchingProvider, STMatchingProviderAware
{
	/**
	 * Null until setSTMatchingProvider runs; every delegating method below throws
	 * NullPointerException if called before injection.
	 */
	private MatchingProvider stMatchingProvider;

	/**
	 * Overriding methods can still call super to fall back on this injected logic for the cases
	 * they do not customise.
	 */
	public void setSTMatchingProvider(MatchingProvider matchingProvider) {
		stMatchingProvider = matchingProvider;
	}
		
	public boolean mustExcludeFromMatching(Order order) {
		return stMatchingProvider.mustExcludeFromMatching(order);
	}

	public boolean discardAsCandidateForMatching(Order orderToMatch, Order candidateOrder) { 
		return stMatchingProvider.discardAsCandidateForMatching(orderToMatch, candidateOrder);
	}
	
	public Price getMatchPrice(Order orderToMatch, Order candidateOrder) {
		return stMatchingProvider.getMatchPrice(orderToMatch, candidateOrder);
	}
	
	public boolean canExecute(Order orderToMatch, Order candidateOrder, Price matchPrice) {
		return stMatchingProvider.canExecute(orderToMatch, candidateOrder, matchPrice);
	}

	/**
	 * Delegated too, so an override of getMatchPrice or canExecute alone keeps the injected queue
	 * ordering.
	 */
	public int compare(Order order1, Order order2) {
		return stMatchingProvider.compare(order1, order2);
	}
}
