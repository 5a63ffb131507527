/*
 * Exposes an AggregationEngine as a FeedProvider by forwarding each listener registration,
 * removal, registration check and snapshot request unchanged and returning the engine's result.
 * The engine arrives through setAggregationEngine, which must be called before any other method,
 * since each one dereferences the field.
 */
package com.ixvalio.ibus.feed;

import com.ixvalio.ibus.aggregation.AggregationEngine;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;

/**
 * This FeedProvider thinly wraps the aggregation engine, by delegating all the
 * methods with needed arguments
 */
public class AggregatorFeedProvider implements FeedProvider {

    /**
     * Injected by setter rather than by the constructor, so it stays null until
     * setAggregationEngine runs.
     */
    private AggregationEngine aggregationEngine;

    @Override
    public boolean isMarketListenerRegistered(SecurityID securityId, UserID userId, MarketListener l) {
        return this.aggregationEngine.isMarketListenerRegistered(securityId, userId, l);
    }

    @Override
    public void registerMarketListener(MarketDataRequest mdr, MarketListener l) {
        this.aggregationEngine.registerMarketListener(mdr, l);
    }

    @Override
    public void removeMarketListener(CancelMarketDataRequest cmdr, MarketListener l) {
        this.aggregationEngine.removeMarketListener(cmdr, l);
    }

    @Override
    public MarketDataSnapshot snapshotMarket(MarketDataRequest mdr) {
        return this.aggregationEngine.snapshotMarket(mdr);
    }

    public void setAggregationEngine(AggregationEngine aggregationEngine) {
        this.aggregationEngine = aggregationEngine;
    }

}
