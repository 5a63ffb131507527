/*
 * Callbacks for a market data workflow: requests and cancellations arriving from the origin side,
 * and reports and snapshots arriving back from routed endpoints.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;

public interface MarketDataWorkflowListener {
    public void onOriginMarketDataRequest(MarketDataRequest marketDataRequest);
    public void onOriginCancelMarketDataRequest(CancelMarketDataRequest marketDataRequest);
    public void onRoutedMarketDataReport(MarketDataReport marketDataReport);
    public void onRoutedMarketDataSnapshot(MarketDataSnapshot marketDataSnapshot);
}
