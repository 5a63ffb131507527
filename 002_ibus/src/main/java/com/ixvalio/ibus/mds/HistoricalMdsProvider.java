/*
 * Declares three Spring JMX-exported lookups of MarketDataSnapshot values, each scoped by security
 * and user; two also take a request id, and one of those returns a list.
 */
package com.ixvalio.ibus.mds;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.List;

import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Queries of historical market data snapshots.
 */
@ManagedResource
public interface HistoricalMdsProvider {

    public MarketDataSnapshot getHistoricalMDS(String mdReqId, SecurityID securityID, UserID userID);

    public List<MarketDataSnapshot> getNewerMDS(String mdReqId, SecurityID securityID, UserID userID);

    /**
     * Takes no request id, so the result depends only on the security and user given.
     */
    public MarketDataSnapshot getLastMDS(SecurityID securityID, UserID userID);

}
