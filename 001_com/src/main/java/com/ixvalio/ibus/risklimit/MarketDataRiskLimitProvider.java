/*
 * Applies risk limits to a market data snapshot and returns the resulting snapshot.
 */
package com.ixvalio.ibus.risklimit;

import com.ixvalio.messages.structures.MarketDataSnapshot;

public interface MarketDataRiskLimitProvider {

    MarketDataSnapshot applyRiskLimit(MarketDataSnapshot snapshot);

}
