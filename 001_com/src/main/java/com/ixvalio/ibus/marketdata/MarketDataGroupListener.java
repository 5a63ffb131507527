package com.ixvalio.ibus.marketdata;

import java.util.Collection;

/**
 * Interface for distributor to register to calculation group notifications of market data requests.
 */
public interface MarketDataGroupListener {

    /**
     * Notification of movement of outgoing requests.
     * @param marketDataGroup The group that has a update for outgoing requests.
     */
    public void onOutgoingMarketDataRequestChange(MarketDataGroup marketDataGroup);
    
    /**
     * Notification of movement of incoming requests.
     * 
     * @param marketDataGroup The group that has a update for incoming requests.
     * @param marketDataRequestInfos The request info(s) that have moved.
     */
    public void onMarketDataRequestInfoMoved(MarketDataGroup marketDataGroup, Collection<MarketDataRequestInfo> marketDataRequestInfos);

}
