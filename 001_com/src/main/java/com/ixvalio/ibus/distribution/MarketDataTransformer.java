/*
 * Maps one market data snapshot to another, with no group context.
 */
package com.ixvalio.ibus.distribution;

import com.ixvalio.messages.structures.MarketDataSnapshot;

public interface MarketDataTransformer {
	public MarketDataSnapshot transform(MarketDataSnapshot source);
}
