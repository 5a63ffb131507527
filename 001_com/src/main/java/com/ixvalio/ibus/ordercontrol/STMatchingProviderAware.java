package com.ixvalio.ibus.ordercontrol;

/**
 * Interfaces implemented by internal (ST business logic) matching providers so that customisers can delegate to them.
 */
public interface STMatchingProviderAware 
{
	/**
	 * Receives the built-in provider that a customised provider can delegate to.
	 */
	void setSTMatchingProvider(MatchingProvider matchingProvider);
}
