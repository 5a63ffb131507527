/*
 * Declares the operations other components use to drive market data aggregation: one-off
 * snapshots, registering and removing listeners for requests and cancels, injecting snapshots, and
 * halting or restoring one provider's data for a security. It also covers updating, listing and
 * invalidating requests and clearing instrument statistics. Several signatures match
 * AggregationEngine's.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.ibus.feed.MarketListener;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.Collection;

public interface AggregationController
{
    MarketDataSnapshot snapshotMarket(MarketDataRequest marketDataRequest);

    void registerMarketListener(MarketDataRequest marketDataRequest, MarketListener listener) throws IllegalArgumentException;

    void removeMarketListener(CancelMarketDataRequest cancelMarketDataRequest, MarketListener listener) throws IllegalArgumentException;

    boolean isMarketListenerRegistered(SecurityID securityID, UserID insID, MarketListener listener);

    /**
     * Keyed by security and user rather than by request.
     */
    void forceResendMarketDataSnapshot(SecurityID securityID, UserID userId);
    
    void injectMarketDataSnapshot(MarketDataSnapshot marketDataSnapshot);

    void haltMarketData(UserID liqProvID, SecurityID securityID, String text);

    void restoreMarketData(UserID liqProvID, SecurityID securityID);    

    void updateMarketDataRequest(MarketDataRequest newMdr);

    Collection<MarketDataRequest> getAllMarketDataRequests();
    
    void invalidateDistribution(UserID userID, MDReqID mdrId);
    
    void invalidateRequest(UserID userID, MDReqID mdrId);
    
    void resetInstrumentStats(SecurityID securityID );
}
