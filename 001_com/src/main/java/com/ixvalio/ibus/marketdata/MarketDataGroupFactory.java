package com.ixvalio.ibus.marketdata;

import com.ixvalio.messages.structures.MarketDataRequest;

/**
 * Factory for creating market data calculation groups.
 */
public interface MarketDataGroupFactory {

    /**
     * Creates a new calculation group (for market data).
     *
     * @param marketDataGroupListener The listener to notify the distributor.
     * @param marketDataRequest The market data request (outgoing request for the group).
     * @return A new calculation group (for market data).
     */
    public MarketDataGroup newMarketDataGroup(MarketDataGroupListener marketDataGroupListener, MarketDataRequest marketDataRequest);
}
