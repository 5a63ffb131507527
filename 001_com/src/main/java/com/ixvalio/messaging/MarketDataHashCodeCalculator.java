/*
 * Contract for hashing a market data snapshot to an int; NO_DATA is -1.
 */
package com.ixvalio.messaging;

import com.ixvalio.messages.structures.MarketDataSnapshot;

public interface MarketDataHashCodeCalculator {
	
	public static final int NO_DATA=-1;
	
	public int calculateMarketDataHashCode(MarketDataSnapshot mds);

}
