/*
 * Keeps aggregated bid and offer books built from market data snapshots. Entries are stored in two
 * sorted multi-maps keyed by the price that getSortablePrice returns. aggregateAndSort first lets
 * the base class process the snapshot, then branches on the subscription type. Type '1' applies
 * updates addressed by depth position, and type '2' applies updates matched by MDEntryID. Any
 * other type treats the snapshot as complete: it removes the previous snapshot's entries, or
 * clears both books when the lp set has exactly one element, consults the out-of-range detector,
 * then inserts every new entry. Each insertion path first asks mustFilterEntry, which subclasses
 * may override.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.User;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.concurrent.SortedConcurrentHashListSet;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AggregatedDepthAggregation extends Aggregation
{
    
    /**
     * Bid entries grouped under their sortable price, ordered by the bid comparators given to the
     * constructor.
     */
    protected final SortedConcurrentHashListSet<Price, MarketDataEntry> bidEntriesByPrice;
    protected final SortedConcurrentHashListSet<Price, MarketDataEntry> offerEntriesByPrice;
    /**
     * Consulted only by the complete-snapshot branch, once per non-empty side.
     */
    protected final OutOfRangeDetector outOfRangeDetector;
    
    public AggregatedDepthAggregation(MarketDataRequest mdr, Set<UserID> lpEndPoints, Comparator<MarketDataEntry> bidcomparator,
            Comparator<MarketDataEntry> offercomparator, Comparator<Price> bidPriceComparator, Comparator<Price> offerPriceComparator,
            AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner, OutOfRangeDetector outOfRangeDetector)
    {
        super(mdr, lpEndPoints, scopeDefiner);
        bidEntriesByPrice = new SortedConcurrentHashListSet<Price, MarketDataEntry>(bidPriceComparator, bidcomparator);
        offerEntriesByPrice = new SortedConcurrentHashListSet<Price, MarketDataEntry>(offerPriceComparator, offercomparator);
        this.outOfRangeDetector = outOfRangeDetector;
    }
    
    @Override
    public void aggregateAndSort(MarketDataSnapshot mds, MarketDataSnapshot previousMds, User lp)
    {
        // The base class sees the snapshot before either book is changed here.
        super.aggregateAndSort(mds, previousMds, lp);
        
        // The subscription type's character selects how the snapshot's entries are applied to the
        // books.
        switch (mds.getSubscriptionType().getValue())
        {
            case '1':
            {
                // updates addressed by depth position
                if (previousMds != null)
                {
                    updateIncrementally(mds.getBidEntries(), previousMds.getBidEntries(), bidEntriesByPrice);
                    updateIncrementally(mds.getOfferEntries(), previousMds.getOfferEntries(), offerEntriesByPrice);
                }
                else
                {
                    // With no previous snapshot, an empty list makes every old-entry lookup fail,
                    // so changes only insert and deletes remove nothing.
                    List<MarketDataEntry> entries = Collections.emptyList();
                    updateIncrementally(mds.getBidEntries(), entries, bidEntriesByPrice);
                    updateIncrementally(mds.getOfferEntries(), entries, offerEntriesByPrice);
                }
                break;
            }
            case '2':
            {
                // updates addressed by MDEntryID
                if (previousMds != null)
                {
                    updateWithDelta(mds.getBidEntries(), previousMds.getBidEntries(), bidEntriesByPrice);
                    updateWithDelta(mds.getOfferEntries(), previousMds.getOfferEntries(), offerEntriesByPrice);
                }
                else
                {
                    List<MarketDataEntry> entries = Collections.emptyList();
                    updateWithDelta(mds.getBidEntries(), entries, bidEntriesByPrice);
                    updateWithDelta(mds.getOfferEntries(), entries, offerEntriesByPrice);
                }
                break;
            }
            default:
            {
                if (previousMds != null)
                {
                    // Unless the lp set holds exactly one element, only the entries of the
                    // previous snapshot are taken out, and other entries stay in the books. With
                    // exactly one element, both books are emptied instead.
                    if (getLpSet().size() != 1)
                    {
                        for (MarketDataEntry prevBid : previousMds.getBidEntries())
                        {
                            //inline code to use sortable price instead of price
                            Price sortablePrice = getSortablePrice(prevBid.getPrice());
                            // The key is rebuilt through getSortablePrice so it matches the key
                            // used when the entry was inserted.
                            bidEntriesByPrice.remove(sortablePrice, prevBid);
                            if (bidEntriesByPrice.isEmpty(sortablePrice))
                            {
                                bidEntriesByPrice.remove(sortablePrice);
                            }
                        }
                        for (MarketDataEntry prevOffer : previousMds.getOfferEntries())
                        {
                            //inline code to use sortable price instead of price
                            Price sortablePrice = getSortablePrice(prevOffer.getPrice());
                            offerEntriesByPrice.remove(sortablePrice, prevOffer);
                            // An offer price level left with no entries is dropped so it no longer
                            // counts as a level; bid levels are dropped the same way.
                            if (offerEntriesByPrice.isEmpty(sortablePrice))
                            {
                            	offerEntriesByPrice.remove(sortablePrice);
                            }
                        }
                    }
                    else
                    {
                        bidEntriesByPrice.clear();
                        offerEntriesByPrice.clear();
                    }
                }
                
                // The detector sees the new entries and the first bid level left after the old
                // entries were removed, and before the new ones are added. It is skipped on an
                // empty book because there is no first level; true marks the bid side.
                if (bidEntriesByPrice.size() > 0)
                {
                    outOfRangeDetector.isOutOfRange(this, mds.getBidEntries(), bidEntriesByPrice.first(), true);
                }
                
                if (offerEntriesByPrice.size() > 0)
                {
                    // false marks the offer side.
                    outOfRangeDetector.isOutOfRange(this, mds.getOfferEntries(), offerEntriesByPrice.first(), false);
                }
                
                // New entries are inserted only after the old ones were removed, so an unchanged
                // entry is not counted twice.
                for(MarketDataEntry entry: mds.getBidEntries())
                {
                    if (mustFilterEntry(entry))
                    {
                        continue;
                    }
                    
                    //inline code to use sortable price instead of price
                    bidEntriesByPrice.put(getSortablePrice(entry.getPrice()), entry);
                }
                for(MarketDataEntry entry: mds.getOfferEntries())
                {
                    if (mustFilterEntry(entry))
                    {
                        continue;
                    }
                    
                    //inline code to use sortable price instead of price
                    offerEntriesByPrice.put(getSortablePrice(entry.getPrice()), entry);
                }
                break;
            }
        }
        
    }
    
    /**
     * Action '0' inserts the entry, and '1' removes the old entry at the same depth position and
     * then inserts the new one. Action '2' only removes. If the position is at or past the end of
     * the old list, nothing is removed; for example, with 3 old entries a change at position 5
     * just inserts. Other action values are ignored.
     */
    private void updateIncrementally(List<MarketDataEntry> entries, List<MarketDataEntry> oldEntries,
            SortedConcurrentHashListSet<Price, MarketDataEntry> entriesByPrice)
    {
        for(MarketDataEntry entry: entries)
        {
            if (mustFilterEntry(entry))
            {
                continue;
            }
            
            switch (entry.getUpdateAction().getValue())
            {
                case '0':
                {
                    //inline code to use sortable price instead of price
                    entriesByPrice.put(getSortablePrice(entry.getPrice()), entry);
                    break;
                }
                case '1':
                {
                    // The position indexes the previous snapshot's list, not the current book.
                    if (entry.getDepthPosition() < oldEntries.size())
                    {
                        MarketDataEntry oldEntry = oldEntries.get(entry.getDepthPosition());
                        //inline code to use sortable price instead of price
                        entriesByPrice.remove(getSortablePrice(oldEntry.getPrice()), oldEntry);
                    }
                    //inline code to use sortable price instead of price
                    entriesByPrice.put(getSortablePrice(entry.getPrice()), entry);
                    break;
                }
                case '2':
                {
                    if (entry.getDepthPosition() < oldEntries.size())
                    {
                        MarketDataEntry oldEntry = oldEntries.get(entry.getDepthPosition());
                        //inline code to use sortable price instead of price
                        entriesByPrice.remove(getSortablePrice(oldEntry.getPrice()), oldEntry);
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Actions work as in updateIncrementally, but the old entry is found by a linear scan of the
     * previous list for an equal MDEntryID, and the first match wins. A change whose ID is not
     * found still inserts the new entry. Every change or delete scans the old list again.
     */
    private void updateWithDelta(List<MarketDataEntry> entries, List<MarketDataEntry> oldEntries,
            SortedConcurrentHashListSet<Price, MarketDataEntry> entriesByPrice)
    {
        // old entries are matched to the new ones by MDEntryID
        for (MarketDataEntry entry : entries)
        {
            if (mustFilterEntry(entry))
            {
                continue;
            }
            
            switch (entry.getUpdateAction().getValue())
            {
                case '0':
                {
                    //inline code to use sortable price instead of price
                    entriesByPrice.put(getSortablePrice(entry.getPrice()), entry);
                    break;
                }
                case '1':
                {
                    Iterator<MarketDataEntry> iter = oldEntries.iterator();
                    MarketDataEntry oldEntry = null;
                    while (iter.hasNext())
                    {
                        MarketDataEntry marketDataEntry = iter.next();
                        if (marketDataEntry.getMDEntryID().equals(entry.getMDEntryID()))
                        {
                            oldEntry = marketDataEntry;
                            break;
                        }
                    }
                    //little bit paranoiac check
                    if (oldEntry != null)
                    {
                        //inline code to use sortable price instead of price
                        entriesByPrice.remove(getSortablePrice(oldEntry.getPrice()), oldEntry);
                    }
                    //inline code to use sortable price instead of price
                    entriesByPrice.put(getSortablePrice(entry.getPrice()), entry);
                    break;
                }
                case '2':
                {
                    Iterator<MarketDataEntry> iter = oldEntries.iterator();
                    MarketDataEntry oldEntry = null;
                    while (iter.hasNext())
                    {
                        MarketDataEntry marketDataEntry = iter.next();
                        if (marketDataEntry.getMDEntryID().equals(entry.getMDEntryID()))
                        {
                            oldEntry = marketDataEntry;
                            break;
                        }
                    }
                    //little bit paranoiac check
                    if (oldEntry != null)
                    {
                        //inline code to use sortable price instead of price
                        entriesByPrice.remove(getSortablePrice(oldEntry.getPrice()), oldEntry);
                    }
                    break;
                }
            }
        }
    }
    
    
    /**
     * A null price becomes Price.POSITIVE_INFINITY. Any other price is rebuilt from only its
     * unscaled value and scale, so the key carries nothing else from the original Price. For
     * example, unscaled 12345 with scale 2 gives a fresh Price of 123.45.
     */
    protected Price getSortablePrice(Price p)
    {
    	if (p == null)
        {
            return Price.POSITIVE_INFINITY;
        }
        return Price.createPrice(ScaledDecimal.createScaledDecimal(p.getValueAsScaledDecimal().getUnscaledValue(),
                p.getValueAsScaledDecimal().getScale()));        
    }
    
    /**
     * To be overridden by subclasses if they want to filter market data entries from MDS.
     */
    protected boolean mustFilterEntry(MarketDataEntry entry)
    {
        // Nothing is filtered by default. A filtered entry is skipped entirely, so in the '1' and
        // '2' paths a filtered change or delete also leaves the old entry in the book.
        return false;
    }
    
    @Override
    public String toString()
    {
        // Appends the sizes of the two books to the base text, for example base text followed by "
        // 3/5" for 3 bid and 5 offer.
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString());
        buf.append(' ');
        buf.append(this.bidEntriesByPrice.size());
        buf.append('/');
        buf.append(this.offerEntriesByPrice.size());
        return buf.toString();
    }
}
