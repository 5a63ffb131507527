/*
 * Keeps an order book of bid and offer entries, each in a concurrent set sorted by its own
 * comparator, and updates it from each incoming snapshot according to the snapshot's subscription
 * type. Type '1' applies updates by position in the previous snapshot, type '2' matches entries by
 * entry ID, and any other type replaces the previous snapshot's entries wholesale after an
 * out-of-range check. Subclasses can override mustFilterEntry to keep entries out of the book, and
 * computeAggregatableQuantity reports a tiered entry's quantity net of the same owner's earlier
 * tier.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.User;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class OrderBookAggregation extends Aggregation {
    protected final NavigableSet<MarketDataEntry> bidEntries;
    protected final NavigableSet<MarketDataEntry> offerEntries;
    protected final OutOfRangeDetector outOfRangeDetector;

    public OrderBookAggregation(MarketDataRequest marketDataRequest, Set<UserID> lpEndPoints, Comparator<MarketDataEntry> bidComparator,
            Comparator<MarketDataEntry> offerComparator, AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner, OutOfRangeDetector outOfRangeDetector) {
        super(marketDataRequest, lpEndPoints, scopeDefiner);
        // ConcurrentSkipListSet treats entries that the comparator ranks as equal as the same
        // element, so a second such entry is not added and removal of an old entry works by
        // comparator match, not by equals.
        bidEntries = new ConcurrentSkipListSet<MarketDataEntry>(bidComparator);
        offerEntries = new ConcurrentSkipListSet<MarketDataEntry>(offerComparator);
        this.outOfRangeDetector = outOfRangeDetector;
    }

    /**
     * The superclass update runs first; the book changes below then use previousMds as the
     * baseline that incremental and delta updates refer to.
     */
    public void aggregateAndSort(MarketDataSnapshot mds, MarketDataSnapshot previousMds,User lp) {
        super.aggregateAndSort(mds, previousMds,lp);
        switch (mds.getSubscriptionType().getValue()) {
        case '1':
            // incremental updates by depth position
            if (previousMds != null) {
                updateIncrementally(mds.getBidEntries(), previousMds.getBidEntries(), bidEntries);
                updateIncrementally(mds.getOfferEntries(), previousMds.getOfferEntries(), offerEntries);
            } else {
                // With no previous snapshot, the empty list makes replace actions behave as plain
                // adds and delete actions remove nothing.
                List<MarketDataEntry> entries = Collections.emptyList();
                updateIncrementally(mds.getBidEntries(), entries, bidEntries);
                updateIncrementally(mds.getOfferEntries(), entries, offerEntries);
            }
            break;
        case '2':
            // updates by entry id
            if (previousMds != null) {
                updateWithDelta(mds.getBidEntries(), previousMds.getBidEntries(), bidEntries);
                updateWithDelta(mds.getOfferEntries(), previousMds.getOfferEntries(), offerEntries);
            } else {
                List<MarketDataEntry> entries = Collections.emptyList();
                updateWithDelta(mds.getBidEntries(), entries, bidEntries);
                updateWithDelta(mds.getOfferEntries(), entries, offerEntries);
            }
            break;
        default:
            if (previousMds != null) {
                // With a single liquidity provider every entry came from the previous snapshot, so
                // the book is cleared; otherwise only that snapshot's entries are removed, leaving
                // other providers' entries in place.
                if (getLpSet().size() == 1) {
                    bidEntries.clear();
                    offerEntries.clear();
                } else {
                    bidEntries.removeAll(previousMds.getBidEntries());
                    offerEntries.removeAll(previousMds.getOfferEntries());
                }
            }
            // The check runs after removal and uses the current best (first) price of each side; a
            // cleared or empty side skips its check, and if either side is out of range neither
            // side's new entries are added.
            if ((!bidEntries.isEmpty() && outOfRangeDetector.isOutOfRange(this, mds.getBidEntries(), bidEntries.first().getPrice(), true))
                    || (!offerEntries.isEmpty() && outOfRangeDetector.isOutOfRange(this, mds.getOfferEntries(), offerEntries.first().getPrice(), false))) {
                // Bid or offer book is out of range, don't add the new entries.
                break;
            }
            addAll(mds.getBidEntries(), bidEntries);
            addAll(mds.getOfferEntries(), offerEntries);
        }
    }

    protected void addAll(List<MarketDataEntry> source, NavigableSet<MarketDataEntry> destination) {
        for (MarketDataEntry mde : source) {
            if (!mustFilterEntry(mde)) {
                destination.add(mde);
            }
        }
    }

    /**
     * Two null owners count as the same owner; a null owner never matches a non-null one.
     */
    private final static boolean sameOwner(MarketDataEntry e1, MarketDataEntry e2) {
        if (e1.getOwner() == null) {
            if (e2.getOwner() == null)
                return true;
            else
                return false;
        } else {
            return e1.getOwner().equals(e2.getOwner());
        }
    }

    private MarketDataEntry findPreviousTier(MarketDataEntry mde, NavigableSet<MarketDataEntry> sortedEntries) {
        // the last entry of the same owner sorted before mde
        MarketDataEntry previousTier = null;

        // Iterates in sort order and stops on the same instance (==), not an equal one; if mde is
        // not in the set, the whole set is scanned and the last same-owner entry overall is
        // returned.
        for (MarketDataEntry entry : sortedEntries) {
            if (entry == mde)
                break;
            if (sameOwner(entry, mde))
                previousTier = entry;
        }
        return previousTier;
    }

    /**
     * If entry is tiered, it returns the quantity it should report to client after discarding the tiers, otherwise the same initial quantity.
     */
    protected Quantity computeAggregatableQuantity(MarketDataEntry mde, NavigableSet<MarketDataEntry> sortedEntries) {
        // A null quantity is passed back as it is, before the tier logic can subtract from it.
        Quantity ret = mde.getQuantity();
        if (ret == null) return ret;

        if (!mde.getTiered()) {
            return ret;
        }
        MarketDataEntry previousTier = findPreviousTier(mde, sortedEntries);
        if (previousTier != null)
            ret = ret.substractQuantity(previousTier.getQuantity());
        // The floor at zero covers a tier smaller than the one before it, for example 3 after 5
        // gives -2 and reports 0.
        return Quantity.max(ret, Quantity.ZERO);
    }


    private void updateWithDelta(List<MarketDataEntry> entries, List<MarketDataEntry> oldEntries, NavigableSet<MarketDataEntry> sortedEntries) {
        for (MarketDataEntry entry : entries) {
            if (mustFilterEntry(entry)) {
                continue;
            }
            // Action '0' adds, '1' replaces the previous entry with the same ID or just adds when
            // none is found, '2' removes that previous entry; any other action is ignored.
            switch (entry.getUpdateAction().getValue()) {
            case '0':
                sortedEntries.add(entry);
                break;
            case '1':
                MarketDataEntry oldEntry = null;
                // A linear scan of the previous snapshot per entry, taking the first entry whose
                // ID matches.
                for (Iterator<MarketDataEntry> iter = oldEntries.iterator(); iter.hasNext();) {
                    MarketDataEntry marketDataEntry = iter.next();
                    if (marketDataEntry.getMDEntryID().equals(entry.getMDEntryID())) {
                        oldEntry = marketDataEntry;
                        break;
                    }
                }
                if (oldEntry != null) {
                    sortedEntries.remove(oldEntry);
                }
                sortedEntries.add(entry);
                break;
            case '2':
                oldEntry = null;
                for (Iterator<MarketDataEntry> iter = oldEntries.iterator(); iter.hasNext();) {
                    MarketDataEntry marketDataEntry = iter.next();
                    if (marketDataEntry.getMDEntryID().equals(entry.getMDEntryID())) {
                        oldEntry = marketDataEntry;
                        break;
                    }
                }
                if (oldEntry != null) {
                    sortedEntries.remove(oldEntry);
                }
                break;
            }
        }
    }

    private void updateIncrementally(List<MarketDataEntry> entries, List<MarketDataEntry> oldEntries, NavigableSet<MarketDataEntry> sortedEntries) {
        for (MarketDataEntry entry : entries) {
            if (mustFilterEntry(entry)) {
                continue;
            }
            switch (entry.getUpdateAction().getValue()) {
            case '0':
                sortedEntries.add(entry);
                break;
            case '1':
                // A position inside the previous snapshot replaces the entry at that index; a
                // position at or past its end only adds the new entry.
                if (entry.getDepthPosition() < oldEntries.size()) {
                    final MarketDataEntry oldEntry = oldEntries.get(entry.getDepthPosition());
                    sortedEntries.remove(oldEntry);
                    sortedEntries.add(entry);
                } else {
                    sortedEntries.add(entry);
                }
                break;
            case '2':
                // delete from the depth position downwards
                if (entry.getDepthPosition() < oldEntries.size()) {
                    // Removes from the last old index down to the given position inclusive, so
                    // with 5 old entries a delete at position 2 removes old indices 4, 3 and 2; a
                    // position past the end removes nothing.
                    for (int i = oldEntries.size() - 1; i >= entry.getDepthPosition(); i--) {
                        MarketDataEntry oldEntry = oldEntries.get(i);
                        sortedEntries.remove(oldEntry);
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns the set of entries from the corresponding side @see{@link Side}.
     *
     * @return Not null.
     */
    public NavigableSet<MarketDataEntry> getMDEntries(Side side) {
        // Compared by reference with Side.BUY(); any other value, including null, yields the offer
        // side.
        if (side == Side.BUY()) {
            return bidEntries;
        } else {
            return offerEntries;
        }
    }


    /**
     * Implementations may override this to filter entries out of the book.
     *
     * @return false default rule
     */
    protected boolean mustFilterEntry(MarketDataEntry entry) {
        return false;
    }

    @Override
    public String toString() {
        // Appends the bid and offer counts after the superclass text, for example 3/4 for three
        // bids and four offers.
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString());
        buf.append(' ');
        buf.append(this.bidEntries.size());
        buf.append('/');
        buf.append(this.offerEntries.size());
        return buf.toString();
    }


}
