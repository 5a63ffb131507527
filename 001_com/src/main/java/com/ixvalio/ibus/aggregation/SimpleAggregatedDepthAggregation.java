/*
 * Builds aggregated-depth market data snapshots: at each price level, the in-scope entries are
 * merged into one entry with summed quantity, an entry count and the latest timestamp. Levels are
 * taken in sorted-set order up to a depth limit. sendMarketDataSnapshots aggregates once at
 * maxDepth and hands the same lists to every registered request, sending each non-null snapshot
 * through the engine. getSnapshotFor aggregates at one request's own depth and returns the result.
 * For tiered entries, only the quantity above the same owner's previous tier is counted.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.util.DateUtil;
import com.ixvalio.util.concurrent.SafeIterator;
import com.ixvalio.util.concurrent.SortedConcurrentHashListSet;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;

public class SimpleAggregatedDepthAggregation extends AggregatedDepthAggregation {
    /**
     * Shared by all instances; it times each call to aggregateDepthAndReturnBestAggregated, once
     * per side.
     */
    private final static LatencyMonitor aggregateDepthLatencyMonitor = Monitor.getLatencyMonitor("AggregateDepthLatency");
    /**
     * Supplies instrument stats for the distribution and sends the finished snapshots.
     */
    private final MarketDataAggregationSender aggregationEngine;

    public SimpleAggregatedDepthAggregation(MarketDataAggregationSender aggregationEngine,
                                            MarketDataRequest mdr,
                                            Set<UserID> lpEndPoints,
                                            AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner,
                                            Comparator<MarketDataEntry> bidComparator,
                                            Comparator<MarketDataEntry> offerComparator,
                                            Comparator<Price> bidPriceComparator,
                                            Comparator<Price> offerPriceComparator,
                                            OutOfRangeDetector outOfRangeDetector){

        super(mdr, lpEndPoints, bidComparator, offerComparator, bidPriceComparator, offerPriceComparator, scopeDefiner, outOfRangeDetector);
        this.aggregationEngine = aggregationEngine;
    }

    @Override
    public void sendMarketDataSnapshots(UserID lastContributor,
                                        Set<Map.Entry<String, Object>> CFs,
                                        List<TradeInformation> tradeInformations,
                                        boolean tradeInfoOnly,
                                        List<CheckPoint> lstCP){
        List<MarketDataEntry> bidEntriesList = new ArrayList<>();
        // Aggregated once per call; the same lists, best entries and timestamp are passed to every
        // request's snapshot below.
        MarketDataEntry bestAggregatedBid = aggregateDepthAndReturnBestAggregated(maxDepth, bidEntriesByPrice, bidEntriesList, true);
        List<MarketDataEntry> offerEntriesList = new ArrayList<>();
        MarketDataEntry bestAggregatedOffer = aggregateDepthAndReturnBestAggregated(maxDepth, offerEntriesByPrice, offerEntriesList, false);
        
        // One timestamp per call, so all snapshots sent in this round carry the same time.
        DateField timeStamp = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());
        
        // get instrument stats
        List<InstrumentStats> instrumentStatsList = aggregationEngine.getInstrumentStatsForDistrib(lpSet, getSecurityID());

         for (final AggregationRequestInfo aggregationRequestInfo : aggregationRequestInfos) {
             final MarketDataSnapshot mds = buildFinalMarketDataSnapshot(this, aggregationRequestInfo, lastContributor, CFs, bidEntriesList, bestAggregatedBid, offerEntriesList, bestAggregatedOffer, timeStamp, tradeInformations, tradeInfoOnly, lstCP);
             // When buildFinalMarketDataSnapshot returns null, nothing is sent for that request.
             if(mds != null) {
                 mds.setInstrumentStatsList(instrumentStatsList);
                 aggregationEngine.sendMarketDataSnapshot(aggregationRequestInfo, mds);
             }
         }
    }
    
    @Override
    public MarketDataSnapshot getSnapshotFor(AggregationRequestInfo aggregationRequestInfo,
                                        UserID lastContributor,
                                        Set<Map.Entry<String, Object>> CFs){
        // Uses the request's own depth instead of maxDepth, because the result serves this request
        // only.
        int depthSize = aggregationRequestInfo.getDepthSize();
        
        List<MarketDataEntry> bidEntriesList = new ArrayList<>();
        MarketDataEntry bestAggregatedBid = aggregateDepthAndReturnBestAggregated(depthSize, bidEntriesByPrice, bidEntriesList, true);
        List<MarketDataEntry> offerEntriesList = new ArrayList<>();
        MarketDataEntry bestAggregatedOffer = aggregateDepthAndReturnBestAggregated(depthSize, offerEntriesByPrice, offerEntriesList, false);
        
        DateField timeStamp = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());
        
        // get instrument stats
        List<InstrumentStats> instrumentStatsList = aggregationEngine.getInstrumentStatsForDistrib(lpSet, getSecurityID());
        
        // No trade information or checkpoints are passed, and tradeInfoOnly is false, so only the
        // depth goes into this snapshot.
        MarketDataSnapshot mds = buildFinalMarketDataSnapshot(this, aggregationRequestInfo, lastContributor, CFs, bidEntriesList, bestAggregatedBid, offerEntriesList, bestAggregatedOffer, timeStamp, null, false, null);
        if(mds != null) {
            mds.setInstrumentStatsList(instrumentStatsList);
        }
        return mds;
    }
     
    

    /**
     * Walks the price levels of sortedEntries in the set's order, merging each level's in-scope
     * entries into one entry and appending it to out until depthSize non-empty levels are added.
     * It returns out's first entry, or null when best-aggregated is off or nothing was added.
     */
    protected MarketDataEntry aggregateDepthAndReturnBestAggregated(int depthSize, SortedConcurrentHashListSet<Price, MarketDataEntry> sortedEntries, List<MarketDataEntry> out, boolean isBid) {
        aggregateDepthLatencyMonitor.start();
        try {
            int i = 0;
            // When best-aggregated is off, the method returns null even though out is filled.
            boolean bestCompleted = !isWithBestAggregated();
    
            // init scopeDefiner
            scopeDefiner.reset();
    
            SafeIterator<Map.Entry<Price, Set<MarketDataEntry>>> safeIterator = sortedEntries.entrySetSafeIterator();
            try {
                while (safeIterator.hasNext()) {
                    MarketDataEntry aggrEntry = null;
                    Map.Entry<Price, Set<MarketDataEntry>> entry = safeIterator.next();
                    // get one set of entry at a particular price.
                    NavigableSet<MarketDataEntry> sortedEntry = (NavigableSet<MarketDataEntry>) entry.getValue();
    
                    for (MarketDataEntry mdEntry : sortedEntry) {
    
                        // get aggregation scope.
                        AggregationScopeDefinerFactory.AggregationScopeDefiner.AggregationScope scope = scopeDefiner.getScopeFor(mdEntry, sortedEntry);
                        // if not in scope, we do not want to aggregate it in the final result list. So continue to the
                        // next one
                        if (AggregationScopeDefinerFactory.AggregationScopeDefiner.AggregationScope.None == scope) {
                            continue;
                        }

                        Quantity entryQty = computeAggregatableQuantity(mdEntry, sortedEntries);
    
                        if (aggrEntry == null) {
                            // The first in-scope entry creates the level's entry at the level's
                            // price, with an ID such as "b-1.2345" built from the side and the
                            // price's niceString. Date is the aggregation time, while timestamp
                            // starts from the entry.
                            aggrEntry = STMessageFactory.newMarketDataEntry(entryQty, entry.getKey());
                            DateField now = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());
                            aggrEntry.setOrderCount(1);

                            aggrEntry.setDate(now);
                            // initial timestamp of the aggregated entry.
                            aggrEntry.setTimeStamp(mdEntry.getTimeStamp());
                            aggrEntry.setInHouseQuantity(mdEntry.getInHouseQuantity());
                            aggrEntry.setMDEntryID(MDEntryID.createMDEntryID((isBid ? "b" : "o") + "-" + entry.getKey().niceString()));
                        } else {
                            // we do not aggregate the timestamp,
                            // but we take the max timestamp.
                            aggrEntry.setQuantity(aggrEntry.getQuantity().addQuantity(entryQty));
                            if(mdEntry.getInHouseQuantity() != null) {
                                if(aggrEntry.getInHouseQuantity() != null) {
                                    aggrEntry.setInHouseQuantity(aggrEntry.getInHouseQuantity().addQuantity(mdEntry.getInHouseQuantity()));
                                } else {
                                    aggrEntry.setInHouseQuantity(mdEntry.getInHouseQuantity());
                                }
                            }
                            // Counts contributing entries, one per entry, whatever order count
                            // each entry carries.
                            aggrEntry.setOrderCount(aggrEntry.getOrderCount() + 1); // we should increment not add (addOrderCount())
                            // Keeps the latest contributor timestamp rather than summing.
                            if (mdEntry.getTimeStamp().getValueAsLong() > aggrEntry.getTimeStamp().getValueAsLong()) {
                                // max available timeSTamp of available entry.
                                aggrEntry.setTimeStamp(mdEntry.getTimeStamp());
                            }
                        }
                        // One indicative contributor is enough to mark the whole level indicative.
                        if(mdEntry.isSetIsIndicative() && mdEntry.getIsIndicative()) {
                            aggrEntry.setIsIndicative(true);
                        }
                    }
    
                    if (aggrEntry != null) {
                        // i counts only non-empty levels. With depthSize 2, the third non-empty
                        // level ends the walk; with depthSize 0, nothing is added and null is
                        // returned.
                        if (++i <= depthSize) {
                            out.add(aggrEntry);
                        } else {
                            break;
                        }
                    }
                }
            } finally {
                safeIterator.close();
            }
                
            return (bestCompleted || out.isEmpty()) ? null : out.get(0);
        } finally {
            aggregateDepthLatencyMonitor.stop();
        }
    }
    
    /**
     * Scans the levels from the start in the same order and stops on reaching mde by identity. It
     * returns the last entry from the same owner seen before it, or null if there was none.
     */
    private MarketDataEntry findPreviousTier(MarketDataEntry mde, SortedConcurrentHashListSet<Price, MarketDataEntry> sortedEntries) {
        MarketDataEntry previousTier = null;
        SafeIterator<Map.Entry<Price, Set<MarketDataEntry>>> safeIterator = sortedEntries.entrySetSafeIterator();
        try {
            tiers_loop: while (safeIterator.hasNext()) {
                NavigableSet<MarketDataEntry> sortedEntry = (NavigableSet<MarketDataEntry>) safeIterator.next().getValue();
                for(MarketDataEntry entry : sortedEntry) {
                    if(entry == mde) {
                        break tiers_loop;
                    }
                    if(entry.getOwner().equals(mde.getOwner())) {
                        previousTier = entry;
                    }
                }
            }
        } finally {
            safeIterator.close();
        }
        return previousTier;
    }
    
    /**
     * For a tiered entry, the aggregatable quantity is its quantity minus the same owner's
     * previous tier, floored at zero. Example: tiers of 1M and then 3M give 3M - 1M = 2M for the
     * second. If the previous tier is 5M and this one 3M, the result is 0. Each tiered entry
     * triggers another scan of the levels from the start.
     */
    private Quantity computeAggregatableQuantity(MarketDataEntry mde, SortedConcurrentHashListSet<Price, MarketDataEntry> sortedEntries) {
        Quantity ret = mde.getQuantity();
        if(!mde.getTiered()) {
            // An untiered entry contributes its full quantity.
            return ret;
        }
        MarketDataEntry previousTier = findPreviousTier(mde, sortedEntries);
        if(previousTier != null) {
            ret = ret.substractQuantity(previousTier.getQuantity());
        }
        return Quantity.max(ret, Quantity.ZERO);
    }
}
