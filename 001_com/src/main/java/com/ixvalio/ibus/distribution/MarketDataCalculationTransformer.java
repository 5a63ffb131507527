/*
 * Maps a market data snapshot to a new snapshot for a given calculation group.
 */
package com.ixvalio.ibus.distribution;

import com.ixvalio.messages.structures.MarketDataSnapshot;

public interface MarketDataCalculationTransformer {
	public MarketDataSnapshot transform(MarketDataSnapshot mds, CalculationGroup cg);
}
