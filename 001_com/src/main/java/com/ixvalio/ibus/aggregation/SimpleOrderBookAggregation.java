/*
 * Builds and publishes market data snapshots for an order-book aggregation whose bid and offer
 * entries the superclass holds. Both paths flatten the entries into lists grouped by price with a
 * best aggregated entry. They fetch instrument statistics from the sender and complete each
 * snapshot through buildFinalMarketDataSnapshot. sendMarketDataSnapshots builds once at maxDepth
 * and pushes a snapshot to every registered request. getSnapshotFor builds at one request's depth
 * and returns the result without sending it.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SimpleOrderBookAggregation extends OrderBookAggregation {

    /**
     * Source of instrument statistics and, for pushed snapshots, the channel that delivers them
     * per request.
     */
    private final MarketDataAggregationSender marketDataAggregationSender;

    public SimpleOrderBookAggregation(MarketDataAggregationSender sender,
                                      MarketDataRequest mdr,
                                      Set<UserID> lpEndPoints,
                                      AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner,
                                      Comparator<MarketDataEntry> bidComparator,
                                      Comparator<MarketDataEntry> offerComparator,
                                      OutOfRangeDetector outOfRangeDetector) {
        // The out-of-range detector goes to the superclass together with the comparators that
        // order bidEntries and offerEntries.
        super(mdr, lpEndPoints, bidComparator, offerComparator, scopeDefiner, outOfRangeDetector);
        this.marketDataAggregationSender = sender;
    }

    @Override
    public void sendMarketDataSnapshots(UserID lastContributor,
                                        Set<Map.Entry<String, Object>> CFs, List<TradeInformation> tradeInformations,
                                        boolean tradeInfoOnly, List<CheckPoint> lstCP) {
        // Lists are built once at maxDepth, and the same lists are handed to
        // buildFinalMarketDataSnapshot for every request in the loop below.
        List<MarketDataEntry> bidEntriesList = new ArrayList<>();
        //filling bidEntriesList with MarketDataEntries and grouping with the same price
        MarketDataEntry bestAggregatedBid = fillDepthAndReturnBestAggregated(maxDepth, bidEntries, bidEntriesList);

        List<MarketDataEntry> offerEntriesList = new ArrayList<>();
        //filling offerEntriesList with MarketDataEntries and grouping with the same price
        MarketDataEntry bestAggregatedOffer = fillDepthAndReturnBestAggregated(maxDepth, offerEntries, offerEntriesList);
        // A single timestamp is shared by all snapshots sent in this round.
        DateField timeStamp = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());
        List<InstrumentStats> instrumentStatsList = marketDataAggregationSender.getInstrumentStatsForDistrib(lpSet, getSecurityID());
        // Unlike the ladder variant, there is no mustSendMDS check, so each call attempts a
        // snapshot for every registered request.
        for (AggregationRequestInfo aggregationRequestInfo : aggregationRequestInfos) {
            MarketDataSnapshot mds = buildFinalMarketDataSnapshot(this, aggregationRequestInfo, lastContributor, CFs,
                    bidEntriesList, bestAggregatedBid, offerEntriesList, bestAggregatedOffer, timeStamp, tradeInformations, tradeInfoOnly, lstCP);
            // Requests for which buildFinalMarketDataSnapshot returns null get nothing, and
            // statistics are attached only to snapshots actually sent.
            if (mds != null) {
                mds.setInstrumentStatsList(instrumentStatsList);
                marketDataAggregationSender.sendMarketDataSnapshot(aggregationRequestInfo, mds);
            }
        }
    }

    @Override
    public MarketDataSnapshot getSnapshotFor(AggregationRequestInfo aggregationRequestInfo, UserID lastContributor, Set<Map.Entry<String, Object>> CFs) {
        // The request's own depthSize, in place of maxDepth, sets how many levels the lists hold.
        int depthSize = aggregationRequestInfo.getDepthSize();

        List<MarketDataEntry> bidEntriesList = new ArrayList<>();
        // filling bidEntriesList with MarketDataEntries and grouping with the same price
        MarketDataEntry bestAggregatedBid = fillDepthAndReturnBestAggregated(depthSize, bidEntries, bidEntriesList);
        List<MarketDataEntry> offerEntriesList = new ArrayList<>();
        // filling offerEntriesList with MarketDataEntries and grouping with the same price
        MarketDataEntry bestAggregatedOffer = fillDepthAndReturnBestAggregated(depthSize, offerEntries, offerEntriesList);

        List<InstrumentStats> instrumentStatsList = marketDataAggregationSender.getInstrumentStatsForDistrib(lpSet, getSecurityID());

        DateField timeStamp = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());
        // Trade information, the trade-only flag and checkpoints are passed as null or false, so
        // only book state and custom fields reach the snapshot.
        MarketDataSnapshot mds = buildFinalMarketDataSnapshot(this, aggregationRequestInfo, lastContributor, CFs,
                bidEntriesList, bestAggregatedBid, offerEntriesList, bestAggregatedOffer, timeStamp, null, false, null);

        // A null result is returned to the caller as is, without statistics.
        if (mds != null) {
            mds.setInstrumentStatsList(instrumentStatsList);
        }

        return mds;
    }

}
