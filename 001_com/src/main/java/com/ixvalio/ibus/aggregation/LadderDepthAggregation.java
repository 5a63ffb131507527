package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.User;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Common logic for aggregation methods that group entries by quantity tier (ladder depth). For each tier, the best
 * entry according to the side's comparator is kept apart from the other entries of that tier.
 *
 */
public abstract class LadderDepthAggregation extends Aggregation {

    /**
     * Orders tiers by the natural order of Quantity, so tier maps iterate from the smallest
     * quantity up.
     */
    protected static class TieredQuantityComparator implements Comparator<Quantity> {
        @Override
        public int compare(Quantity o1, Quantity o2) {
            return o1.compareTo(o2);
        }

    }

    /**
     * One stateless instance is shared by every tier map.
     */
    protected static final TieredQuantityComparator LADDER_QUANTITY_COMPARATOR = new TieredQuantityComparator();

    /**
     * Keyed by the exact quantity of each entry; an entry whose quantity matches no existing key
     * starts a new tier.
     */
    protected final SortedMap<Quantity, WindowedLadderAggregation> bidEntriesByTier;
    protected final SortedMap<Quantity, WindowedLadderAggregation> offerEntriesByTier;

    /**
     * Expected to return 1 when the second entry should replace the first as best; see isBetter.
     */
    protected final Comparator<MarketDataEntry> offercomparator;
    protected final Comparator<MarketDataEntry> bidcomparator;

    /**
     * The last MDS must be sent only if there is some change
     */
    protected boolean mustSendMDS = true;


    /**
     *
     * @param mdr Market data request
     * @param lpEndPoints LPs in the scope of the aggregation
     */
    public LadderDepthAggregation(MarketDataRequest mdr, Set<UserID> lpEndPoints,
                                  Comparator<MarketDataEntry> bidcomparator, Comparator<MarketDataEntry> offercomparator,
                                  AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner) {
        super(mdr, lpEndPoints, scopeDefiner);
        bidEntriesByTier = new TreeMap<Quantity, WindowedLadderAggregation>(LADDER_QUANTITY_COMPARATOR);
        offerEntriesByTier = new TreeMap<Quantity, WindowedLadderAggregation>(LADDER_QUANTITY_COMPARATOR);

        this.bidcomparator = bidcomparator;
        this.offercomparator = offercomparator;
    }

    @Override
    public void aggregateAndSort(MarketDataSnapshot mds, MarketDataSnapshot previousMds, User lp) {
        // Reset on every snapshot so only a change made by this call leaves the flag set.
        mustSendMDS = false;
        super.aggregateAndSort(mds, previousMds, lp);

        // check if the received mds is a full refresh
        if (mds.getSubscriptionType() != SubscriptionType.INCREMENTAL()) {

            // With no previous snapshot there is nothing of this LP to drop before adding the new
            // entries.
            if (previousMds != null) {
                // Several LPs: drop only the previous entries of this LP; a single LP: reset all tiers
                if (getLpSet().size() != 1) {
                    for (MarketDataEntry oldbd : previousMds.getBidEntries()) {

                        WindowedLadderAggregation ladderAggregation = bidEntriesByTier.get(oldbd.getQuantity());
                        if (ladderAggregation == null) {
                            continue;
                        }
                        removeEntry(ladderAggregation, oldbd, bidcomparator);

                    }

                    for (MarketDataEntry oldoffer : previousMds.getOfferEntries()) {
                        WindowedLadderAggregation ladderAggregation = offerEntriesByTier.get(oldoffer.getQuantity());
                        if (ladderAggregation == null) {
                            continue;
                        }

                        removeEntry(ladderAggregation, oldoffer, offercomparator);

                    }

                }
                else
                {
                    // Tiers stay empty until the entries of the new snapshot below fill them
                    // again.
                    bidEntriesByTier.clear();
                    offerEntriesByTier.clear();
                    mustSendMDS = true;
                }
            }

            for (MarketDataEntry bid : mds.getBidEntries()) {
                WindowedLadderAggregation ladderAggregation = bidEntriesByTier.get(bid.getQuantity());
                if (ladderAggregation == null) {
                    ladderAggregation = new WindowedLadderAggregation();
                    bidEntriesByTier.put(bid.getQuantity(), ladderAggregation);
                }

                // The displaced best moves into entries, so every entry of the tier stays either
                // best or in the set.
                if (ladderAggregation.bestEntry != null) {

                    if (isBetter(bidcomparator, ladderAggregation.bestEntry, bid)) {
                        ladderAggregation.entries.add(ladderAggregation.bestEntry);
                        ladderAggregation.bestEntry = bid;
                        mustSendMDS = true;
                    } else {
                        ladderAggregation.entries.add(bid);
                    }

                } else {
                    // The tier had no best, for example a new tier or one emptied above, so the
                    // best is searched among the new entry and the ones kept.
                    ladderAggregation.bestEntry = bid;
                    mustSendMDS = true;

                    for (MarketDataEntry mdentry : ladderAggregation.entries) {
                        if (isBetter(bidcomparator, ladderAggregation.bestEntry, mdentry)) {
                            ladderAggregation.bestEntry = mdentry;
                        }
                    }
                    // Keeps the invariant that the best entry is never also held in the entries
                    // set.
                    if (ladderAggregation.bestEntry != bid) {
                        ladderAggregation.entries.add(bid);
                        ladderAggregation.entries.remove(ladderAggregation.bestEntry);
                    }
                }

            }

            for (MarketDataEntry offer : mds.getOfferEntries()) {
                WindowedLadderAggregation ladderAggregation = offerEntriesByTier.get(offer.getQuantity());
                if (ladderAggregation == null) {
                    ladderAggregation = new WindowedLadderAggregation();
                    offerEntriesByTier.put(offer.getQuantity(), ladderAggregation);
                }
                if (ladderAggregation.bestEntry != null) {
                    if (isBetter(offercomparator, ladderAggregation.bestEntry, offer)) {
                        ladderAggregation.entries.add(ladderAggregation.bestEntry);
                        ladderAggregation.bestEntry = offer;
                        mustSendMDS = true;
                    } else {
                        ladderAggregation.entries.add(offer);
                    }
                } else {
                    ladderAggregation.bestEntry = offer;
                    mustSendMDS = true;

                    for (MarketDataEntry mdentry : ladderAggregation.entries) {
                        if (isBetter(offercomparator, ladderAggregation.bestEntry, mdentry)) {
                            ladderAggregation.bestEntry = mdentry;
                        }
                    }
                    if (ladderAggregation.bestEntry != offer) {
                        ladderAggregation.entries.add(offer);
                        ladderAggregation.entries.remove(ladderAggregation.bestEntry);
                    }

                }
            }
        } else {
            // Incremental updates look up each entry's previous state by depth position in the
            // previous snapshot.
            if (previousMds != null) {
                updateIncrementally(mds.getBidEntries(), previousMds.getBidEntries(), bidEntriesByTier, bidcomparator);
                updateIncrementally(mds.getOfferEntries(), previousMds.getOfferEntries(), offerEntriesByTier,
                        offercomparator);
            } else {
                // Without a previous snapshot every depth position is out of range, so no entry
                // has an old entry.
                List<MarketDataEntry> entries = Collections.emptyList();
                updateIncrementally(mds.getBidEntries(), entries, bidEntriesByTier, bidcomparator);
                updateIncrementally(mds.getOfferEntries(), entries, offerEntriesByTier, offercomparator);
            }
        }

    }

    /**
     * Applies an incremental update to one side; each new entry is matched to the old entry at the
     * same depth position.
     */
    private void updateIncrementally(List<MarketDataEntry> entries, List<MarketDataEntry> oldEntries,
            SortedMap<Quantity, WindowedLadderAggregation> sortedMap, Comparator<MarketDataEntry> comparator) {
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            MarketDataEntry bd = (MarketDataEntry) iterator.next();
            MarketDataEntry oldbd = bd.getDepthPosition() < oldEntries.size()
                    ? oldEntries.get(bd.getDepthPosition()) : null;
            // A new entry goes to the tier of its own quantity; a change or delete starts from the
            // tier of the old entry's quantity when there is one.
            Quantity tierQuantity = (oldbd == null || bd.getUpdateAction().getValue() == '0')
                    ? bd.getQuantity() : oldbd.getQuantity();
            WindowedLadderAggregation ladderAggregation = sortedMap.get(tierQuantity);
            if (ladderAggregation == null) {
                ladderAggregation = new WindowedLadderAggregation();
                sortedMap.put(tierQuantity, ladderAggregation);
            }

            // Update actions '0' new, '1' change and '2' delete; any other value leaves the tier
            // as it is.
            switch (bd.getUpdateAction().getValue()) {

            // new entry
            case '0': {
                // With a null best the comparator is called with null as first argument, so it
                // must accept null there for a first entry to become best.
                if (isBetter(comparator, ladderAggregation.bestEntry, bd)) {
                    if (ladderAggregation.bestEntry != null) {
                        ladderAggregation.entries.add(ladderAggregation.bestEntry);
                    }
                    ladderAggregation.bestEntry = bd;
                    mustSendMDS = true;

                } else {
                    ladderAggregation.entries.add(bd);
                }
                break;
            }
            // changed entry
            case '1': {
                // A change of quantity moves the entry: it leaves the tier of its old quantity
                // and is then handled in the tier of its new quantity.
                if (oldbd != null && LADDER_QUANTITY_COMPARATOR.compare(oldbd.getQuantity(), bd.getQuantity()) != 0) {
                    removeEntry(ladderAggregation, oldbd, comparator);
                    ladderAggregation = sortedMap.get(bd.getQuantity());
                    if (ladderAggregation == null) {
                        ladderAggregation = new WindowedLadderAggregation();
                        sortedMap.put(bd.getQuantity(), ladderAggregation);
                    }
                }
                // The changed entry was the best: start from the new version and let any kept
                // entry that ranks ahead take its place.
                if (oldbd == ladderAggregation.bestEntry) {
                    ladderAggregation.bestEntry = bd;
                    mustSendMDS = true;
                    for (MarketDataEntry oldorder : ladderAggregation.entries) {
                        if (isBetter(comparator, ladderAggregation.bestEntry, oldorder)) {
                            ladderAggregation.bestEntry = oldorder;
                        }
                    }

                    // When a kept entry wins, it leaves entries and the new version takes its
                    // place in the set.
                    if (ladderAggregation.bestEntry != bd) {
                        ladderAggregation.entries.add(bd);
                        ladderAggregation.entries.remove(ladderAggregation.bestEntry);
                    }

                } else {
                    // The old entry was not the best, so remove it
                    // and compare the new entry against the current best.
                    ladderAggregation.entries.remove(oldbd);

                    if (isBetter(comparator, ladderAggregation.bestEntry, bd)) {
                        if (ladderAggregation.bestEntry != null) {
                            ladderAggregation.entries.add(ladderAggregation.bestEntry);
                        }
                        ladderAggregation.bestEntry = bd;
                        mustSendMDS = true;
                    } else {
                        ladderAggregation.entries.add(bd);
                    }
                }

                break;
            }
            // deleted entry
            case '2': {
                removeEntry(ladderAggregation, oldbd, comparator);

                break;
            }
            default:
                break;
            }

        }
    }

    // takes the entry out of its tier; a removed best is replaced by the highest-ranked kept entry,
    // which leaves entries (null when none is kept), and the snapshot must be sent
    private void removeEntry(WindowedLadderAggregation ladderAggregation, MarketDataEntry entry,
            Comparator<MarketDataEntry> comparator) {
        if (ladderAggregation.bestEntry != entry) {
            ladderAggregation.entries.remove(entry);
            return;
        }
        mustSendMDS = true;
        ladderAggregation.bestEntry = null;
        for (MarketDataEntry mdentry : ladderAggregation.entries) {
            if (ladderAggregation.bestEntry == null || isBetter(comparator, ladderAggregation.bestEntry, mdentry)) {
                ladderAggregation.bestEntry = mdentry;
            }
        }
        ladderAggregation.entries.remove(ladderAggregation.bestEntry);
    }

    // true when the comparator ranks newEntry ahead of bestEntry
    private boolean isBetter(Comparator<MarketDataEntry> comparator, MarketDataEntry bestEntry,
            MarketDataEntry newEntry) {
        // Only an exact result of 1 counts; a comparator returning other positive values never
        // reports a better entry.
        if (comparator.compare(bestEntry, newEntry) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Appends the best entry of up to depthSize tiers in ascending quantity order, skipping tiers
     * with no best; always returns null.
     */
    protected MarketDataEntry fillTieredDepthAndReturnBestAggregated(int depthSize,
            SortedMap<Quantity, WindowedLadderAggregation> sortedEntries, List<MarketDataEntry> out) {
        int i = 0;
        for (Map.Entry<Quantity, WindowedLadderAggregation> entry : sortedEntries.entrySet()) {
            if (i >= depthSize) {
                break;
            }

            if (entry.getValue().bestEntry == null) {
                continue;
            }
            i++;
            out.add(entry.getValue().bestEntry);
        }
        return null;
    }

    /**
     * Per-tier state: the best entry and the other entries of the same quantity.
     */
    protected class WindowedLadderAggregation {
        MarketDataEntry bestEntry;
        /**
         * Hash-based, so removal relies on the equals and hashCode of MarketDataEntry.
         */
        Set<MarketDataEntry> entries = new HashSet<MarketDataEntry>();
    }

}
