/*
 * Builds and publishes market data snapshots for a ladder-depth aggregation whose entries the
 * superclass keeps per tier. Both paths turn the bid and offer tier maps into flat entry lists
 * plus a best aggregated entry. They then attach instrument statistics from the sender and finish
 * the snapshot through buildFinalMarketDataSnapshot. sendMarketDataSnapshots works at maxDepth and
 * pushes one snapshot to each registered request. getSnapshotFor works at the depth of a single
 * request and returns the snapshot instead of sending it.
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

public class SimpleLadderDepthAggregation extends LadderDepthAggregation {

    /**
     * Used both to fetch instrument statistics and, on the push path, to deliver each finished
     * snapshot.
     */
    private final MarketDataAggregationSender marketDataAggregationSender;

    public SimpleLadderDepthAggregation(MarketDataAggregationSender sender,
                                        MarketDataRequest mdr,
                                        Set<UserID> lpEndPoints,
                                        AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner,
                                        Comparator<MarketDataEntry> bidComparator,
                                        Comparator<MarketDataEntry> offerComparator) {
        // Unlike the order-book variant, no out-of-range detector is passed to the superclass
        // here.
        super(mdr, lpEndPoints, bidComparator, offerComparator, scopeDefiner);
        this.marketDataAggregationSender = sender;
    }

    @Override
    public void sendMarketDataSnapshots(UserID lastContributor,
                                        Set<Map.Entry<String, Object>> CFs, List<TradeInformation> tradeInformations,
                                        boolean tradeInfoOnly, List<CheckPoint> lstCP) {

        List<MarketDataEntry> bidEntriesList = new ArrayList<>();
        // Depth is capped at the aggregation-wide maxDepth, so these lists are built once and
        // handed to buildFinalMarketDataSnapshot for every request in the loop below.
        MarketDataEntry bestAggregatedBid = fillTieredDepthAndReturnBestAggregated(maxDepth, bidEntriesByTier, bidEntriesList);

        List<MarketDataEntry> offerEntriesList = new ArrayList<>();
        MarketDataEntry bestAggregatedOffer = fillTieredDepthAndReturnBestAggregated(maxDepth, offerEntriesByTier, offerEntriesList);

        List<InstrumentStats> instrumentStatsList = marketDataAggregationSender.getInstrumentStatsForDistrib(lpSet, getSecurityID());
        // Snapshots go out only when the superclass flag mustSendMDS is set; otherwise the lists
        // and statistics built above are not used and nothing is sent.
        if (mustSendMDS) {
            // One timestamp is taken before the loop so every recipient in this round gets the
            // same time.
            DateField timeStamp = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());
            for (AggregationRequestInfo aggregationRequestInfo : aggregationRequestInfos) {
                MarketDataSnapshot mds = buildFinalMarketDataSnapshot(this, aggregationRequestInfo, lastContributor, CFs,
                        bidEntriesList, bestAggregatedBid, offerEntriesList, bestAggregatedOffer, timeStamp, tradeInformations, tradeInfoOnly, lstCP);
                // A null snapshot means nothing is to be sent for that request, so it is skipped
                // without attaching statistics.
                if (mds != null) {
                    mds.setInstrumentStatsList(instrumentStatsList);
                    marketDataAggregationSender.sendMarketDataSnapshot(aggregationRequestInfo, mds);
                }
            }
        }
    }

    @Override
    public MarketDataSnapshot getSnapshotFor(AggregationRequestInfo aggregationRequestInfo, UserID lastContributor, Set<Map.Entry<String, Object>> CFs) {
        int depthSize = aggregationRequestInfo.getDepthSize();

        List<MarketDataEntry> bidEntriesList = new ArrayList<>();
        // Here depth comes from the single request, so the lists hold its own depthSize levels
        // rather than maxDepth.
        MarketDataEntry bestAggregatedBid = fillTieredDepthAndReturnBestAggregated(depthSize, bidEntriesByTier, bidEntriesList);
        List<MarketDataEntry> offerEntriesList = new ArrayList<>();
        MarketDataEntry bestAggregatedOffer = fillTieredDepthAndReturnBestAggregated(depthSize, offerEntriesByTier, offerEntriesList);

        DateField timeStamp = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());

        List<InstrumentStats> instrumentStatsList = marketDataAggregationSender.getInstrumentStatsForDistrib(lpSet, getSecurityID());

        // No trade information, trade-only flag or checkpoints are passed, so the returned
        // snapshot carries only the book state and the custom fields.
        MarketDataSnapshot mds = buildFinalMarketDataSnapshot(this, aggregationRequestInfo, lastContributor, CFs,
                bidEntriesList, bestAggregatedBid, offerEntriesList, bestAggregatedOffer, timeStamp, null, false, null);

        if (mds != null) {
            mds.setInstrumentStatsList(instrumentStatsList);
        }

        return mds;
    }

}
