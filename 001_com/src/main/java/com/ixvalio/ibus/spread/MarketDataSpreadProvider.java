/*
 * Contract for applying the spreads of a spread group to a market data snapshot, returning the
 * resulting snapshot.
 */
package com.ixvalio.ibus.spread;

import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.structures.MarketDataSnapshot;

public interface MarketDataSpreadProvider {

    MarketDataSnapshot applySpread(MarketDataSnapshot marketDataSnapshot, SpreadGroupID spreadGroupID);
}
