/*
 * Outbound side of aggregation: one method delivers a built snapshot for a request, the other
 * supplies instrument stats for a set of LPs on one instrument.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.List;
import java.util.Set;

/**
 * Sends market data aggregations and instrument stats for aggregation.
 */
public interface MarketDataAggregationSender {

    void sendMarketDataSnapshot(AggregationRequestInfo reqInfo, MarketDataSnapshot mds);

    List<InstrumentStats> getInstrumentStatsForDistrib(Set<UserID> lps, SecurityID secID);

}
