/*
 * Declares the operations an aggregation workflow uses: sending market data requests and
 * cancellations out along routes, sending snapshots back to whoever asked, listing routed and
 * origin requests, and taking or releasing a lock held per SecurityID. Each send method declares
 * MarketDataWorkflowException.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.Collection;

public interface MarketDataWorkflowController {
    public UserID getWorkflowUserID();
    public void sendRoutedMarketDataRequest(MarketDataRequest marketDataRequest) throws MarketDataWorkflowException;
    public void sendRoutedCancelMarketDataRequest(CancelMarketDataRequest cancelRequest) throws MarketDataWorkflowException;
    public void sendMarketDataSnapshotToOrigin(MarketDataSnapshot snapshot) throws MarketDataWorkflowException;
    public Collection<MarketDataRequest> getRoutedMarketDataRequests();
    public Collection<MarketDataRequest> getOriginMarketDataRequests();
    public void acquireLock(SecurityID securityID);
    public void releaseLock(SecurityID securityID);
}
