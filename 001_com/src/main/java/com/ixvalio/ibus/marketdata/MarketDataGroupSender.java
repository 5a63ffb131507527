package com.ixvalio.ibus.marketdata;

import com.ixvalio.messages.structures.MarketDataSnapshot;

/**
 * Interface for distributor to provide market data snapshots to send.
 */
public interface MarketDataGroupSender {

    /**
     * Sends the market data snapshot.
     * @param marketDataRequestInfo The market data request info of the destination.
     * @param marketDataSnapshot The market data snapshot to send.
     */
    public void sendMarketDataSnapshot(final MarketDataRequestInfo marketDataRequestInfo,
            final MarketDataSnapshot marketDataSnapshot);
}
