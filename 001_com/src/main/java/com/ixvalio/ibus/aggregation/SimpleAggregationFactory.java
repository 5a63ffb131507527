package com.ixvalio.ibus.aggregation;

import com.ixvalio.ibus.aggregation.vwap.PriceRounder;
import com.ixvalio.ibus.aggregation.vwap.VwapAggregation;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.Comparator;
import java.util.Set;

/**
 * Factory for Aggregation. The comparators for a given side/price/yield are final fields
 * shared by every aggregation this factory creates.
 */
public class SimpleAggregationFactory implements AggregationFactory {

    /**
     * Wraps a replaceable inner ordering and breaks its ties by sequence number, so two distinct
     * entries only compare equal when their sequence numbers match. The instances are shared by
     * every aggregation this factory creates.
     */
    protected final class AggComparator implements Comparator<MarketDataEntry> {

        private  Comparator<MarketDataEntry> innerComparator;

        /**
         * The default inner ordering is by side and by price or yield, then by timestamp.
         */
        AggComparator(boolean bid, boolean isPrice) {
            innerComparator = new DefaultInnerComparator(bid, isPrice);
        }

        @Override
        public int compare(MarketDataEntry o1, MarketDataEntry o2) {
            int compare = innerComparator.compare(o1, o2);
            if (compare != 0) {
                return compare;
            }
            // This is reached only when the inner comparator returns 0. At that point both entries
            // must be AggregatedMarketDataEntry, or the cast throws.
            long seqNum1 = ((AggregatedMarketDataEntry) o1).getSequenceNumber();
            long seqNum2 = ((AggregatedMarketDataEntry) o2).getSequenceNumber();
            return compareSeqNum(seqNum1, seqNum2);
        }

        /**
         * The field is not final so the setters below can swap the ordering. Aggregations already
         * built hold this same instance, so the change reaches them too. Lists already sorted
         * under the old ordering are not re-sorted.
         */
        public void setInnerComparator(Comparator<MarketDataEntry> innerComparator) {
            this.innerComparator = innerComparator;
        }

    }


    /**
     * Orders entries best first for one side. Prices that compare equal are ordered by timestamp,
     * earliest first.
     */
    private final class DefaultInnerComparator implements Comparator<MarketDataEntry> {

        private final boolean bid; // true for buy side, false for offer
        private final boolean isPrice; // true for Price comparison, false for Yield

        DefaultInnerComparator(boolean bid, boolean isPrice) {
            this.bid = bid;
            this.isPrice = isPrice;
        }

        @Override
        public int compare(MarketDataEntry o1, MarketDataEntry o2) {
            int compare = comparePrices(bid, o1.getPrice(), o2.getPrice());
            if (compare != 0) {
                // For yield the price order is reversed, so a better bid is a lower value. The
                // negation also moves null and infinite prices from first place to last.
                return isPrice ? compare : -compare;
            }
            DateField date1 = o1.getTimeStamp();
            DateField date2 = o2.getTimeStamp();
            // Timestamps are compared directly, with no null check here.
            return date1.compareTo(date2);
        }
    }

    /**
     * Orders prices best first for one side, with null or infinite prices first.
     */
    public static class PriceComparator implements Comparator<Price> {

        private final boolean isBid;

        public PriceComparator(boolean isBid) {
            this.isBid = isBid;
        }

        @Override
        public int compare(Price o1, Price o2) {
            return comparePrices(isBid, o1, o2);
        }
    }


    /**
     * This is the reverse of PriceComparator for the same side. For example, bid yields 4.0 and
     * 4.5 sort as 4.0 first. Null and infinite prices end up last.
     */
    public static class YieldComparator implements Comparator<Price> {

        private final boolean isBid;

        public YieldComparator(boolean isBid) {
            this.isBid = isBid;
        }

        @Override
        public int compare(Price o1, Price o2) {
            return -comparePrices(isBid, o1, o2);
        }
    }

    /*
     * bidEntryComparatorByPrice: comparator for bid entries sorted by price (descending)
     */
    public final AggComparator bidEntryComparatorByPrice = new AggComparator(true, true);

    /*
     * offerEntryComparatorByPrice: comparator for offer entries sorted by price (ascending)
     */
    public final AggComparator offerEntryComparatorByPrice = new AggComparator(false, true);

    public final PriceComparator bidPriceComparator = new PriceComparator(true);

    public final PriceComparator offerPriceComparator = new PriceComparator(false);

    /*
     * bidEntryComparatorByYield: comparator for bid entries sorted by yield (ascending)
     */
    public final AggComparator bidEntryComparatorByYield = new AggComparator(true, false);

    /*
     * offerEntryComparatorByYield: comparator for offer entries sorted by yield (descending)
     */
    public final AggComparator offerEntryComparatorByYield = new AggComparator(false, false);

    public final YieldComparator bidYieldComparator = new YieldComparator(true);

    public final YieldComparator offerYieldComparator = new YieldComparator(false);


    /**
     * This default detector is passed to every aggregation built by newAggregation.
     */
    protected OutOfRangeDetector outOfRangeDetector = new OutOfRangeDetectorImpl(true, ScaledDecimal.createScaledDecimal("0.5"));

    /**
     * By default prices pass through unchanged. The rounder is used only by VwapAggregation.
     */
    protected PriceRounder priceRounder = new PriceRounder() {
        @Override
        public Price roundPrice(SecurityDefinition secDef, Price rawPrice,
                                boolean bid) {
            return rawPrice;
        }
    };


    /**
     * @return the Aggregation. Cannot be null.
     */
    @Override
    public Aggregation newAggregation(MarketDataAggregationSender sender,
                                      MarketDataRequest mdr,
                                      Set<UserID> lpEndPoints,
                                      AggregationScopeDefinerFactory aggregationScopeDefinerFactory) {
        // The DepthType constants are matched by reference. Any depth type other than AGGREGATED
        // or VWAP falls through to an order-book aggregation.
        if (mdr.getDepthType() == DepthType.AGGREGATED()) {
            // Only aggregated depth needs the plain price comparators, to group entries by level.
            Comparator<Price> abidPriceComparator = getBidPriceComparator(mdr);
            Comparator<Price> aofferPriceComparator = getOfferPriceComparator(mdr);
            Comparator<MarketDataEntry> bidComparator = getBidMarketDataEntryComparator(mdr);
            Comparator<MarketDataEntry> offerComparator = getOfferMarketDataEntryComparator(mdr);
            return createSimpleAggregatedDepthAggregation(sender, mdr,
                    lpEndPoints,
                    aggregationScopeDefinerFactory,
                    abidPriceComparator,
                    aofferPriceComparator,
                    bidComparator,
                    offerComparator);
        } else if (mdr.getDepthType() == DepthType.VWAP()) {
            Comparator<MarketDataEntry> bidComparator = getBidMarketDataEntryComparator(mdr);
            Comparator<MarketDataEntry> offerComparator = getOfferMarketDataEntryComparator(mdr);
            // This branch has no protected factory hook, unlike the other two, so subclasses
            // cannot swap in their own VWAP type here.
            return new VwapAggregation(sender,
                    mdr,
                    lpEndPoints,
                    bidComparator,
                    offerComparator,
                    aggregationScopeDefinerFactory.newAggregationScopeDefiner(),
                    priceRounder,
                    outOfRangeDetector);
        } else {
            Comparator<MarketDataEntry> bidComparator = getBidMarketDataEntryComparator(mdr);
            Comparator<MarketDataEntry> offerComparator = getOfferMarketDataEntryComparator(mdr);
            return createSimpleOrderBookAggregation(sender,
                    mdr,
                    lpEndPoints,
                    aggregationScopeDefinerFactory,
                    bidComparator,
                    offerComparator);
        }
    }

    /**
     * This is a protected hook so subclasses can supply their own aggregated-depth type. Each call
     * gets a new scope definer.
     */
    protected SimpleAggregatedDepthAggregation createSimpleAggregatedDepthAggregation(MarketDataAggregationSender sender, MarketDataRequest mdr, Set<UserID> lpEndPoints, AggregationScopeDefinerFactory aggregationScopeDefinerFactory, Comparator<Price> abidPriceComparator, Comparator<Price> aofferPriceComparator, Comparator<MarketDataEntry> bidComparator, Comparator<MarketDataEntry> offerComparator) {
        return new SimpleAggregatedDepthAggregation(sender,
                mdr,
                lpEndPoints,
                aggregationScopeDefinerFactory.newAggregationScopeDefiner(),
                bidComparator,
                offerComparator,
                abidPriceComparator,
                aofferPriceComparator,
                outOfRangeDetector);
    }

    /**
     * This is a protected hook for the order-book type. Each call gets a new scope definer.
     */
    protected SimpleOrderBookAggregation createSimpleOrderBookAggregation(MarketDataAggregationSender sender, MarketDataRequest mdr, Set<UserID> lpEndPoints, AggregationScopeDefinerFactory aggregationScopeDefinerFactory, Comparator<MarketDataEntry> bidComparator, Comparator<MarketDataEntry> offerComparator) {
        return new SimpleOrderBookAggregation(sender,
                mdr,
                lpEndPoints,
                aggregationScopeDefinerFactory.newAggregationScopeDefiner(),
                bidComparator,
                offerComparator,
                outOfRangeDetector);
    }

    public Comparator<MarketDataEntry> getBidMarketDataEntryComparator(
            MarketDataRequest mdr) {
        if (isPriceMatchingCriterion(mdr)) {
            return bidEntryComparatorByPrice;
        } else {
            return bidEntryComparatorByYield;
        }
    }

    public Comparator<MarketDataEntry> getOfferMarketDataEntryComparator(
            MarketDataRequest mdr) {
        if (isPriceMatchingCriterion(mdr)) {
            return offerEntryComparatorByPrice;
        } else {
            return offerEntryComparatorByYield;
        }
    }

    public Comparator<Price> getBidPriceComparator(MarketDataRequest mdr) {
        if (isPriceMatchingCriterion(mdr)) {
            return bidPriceComparator;
        } else {
            return bidYieldComparator;
        }
    }


    public Comparator<Price> getOfferPriceComparator(MarketDataRequest mdr) {
        if (isPriceMatchingCriterion(mdr)) {
            return offerPriceComparator;
        } else {
            return offerYieldComparator;
        }
    }

    /**
     * Set the new bid comparator for Price matching criterion.
     * One needs to make sure that the new comparator provide similar behavior,
     * as otherwise list manipulations may not work.
     */
    public void setBidPriceComparator(Comparator<MarketDataEntry> bidcomparator) {
        bidEntryComparatorByPrice.setInnerComparator(bidcomparator);
    }


    /**
     * Set the new offer comparator for Price matching criterion.
     * One needs to make sure that the new comparator provide similar behavior,
     * as otherwise list manipulations may not work.
     */
    public void setOfferPriceComparator(Comparator<MarketDataEntry> offercomparator) {
        offerEntryComparatorByPrice.setInnerComparator(offercomparator);
    }

    /**
     * Set the new bid comparator for Yield matching criterion.
     * One needs to make sure that the new comparator provide similar behavior,
     * as otherwise list manipulations may not work.
     */
    public void setBidYieldComparator(Comparator<MarketDataEntry> bidcomparator) {
        bidEntryComparatorByYield.setInnerComparator(bidcomparator);
    }

    /**
     * Set the new offer comparator for Yield matching criterion.
     * One needs to make sure that the new comparator provide similar behavior,
     * as otherwise list manipulations may not work.
     */
    public void setOfferYieldcomparator(Comparator<MarketDataEntry> offercomparator) {
        offerEntryComparatorByYield.setInnerComparator(offercomparator);
    }


    /**
     * The new detector applies only to aggregations created after this call. Existing aggregations
     * keep the one they were given.
     */
    public void setOutOfRangeDetector(OutOfRangeDetector outOfRangeDetector) {
        this.outOfRangeDetector = outOfRangeDetector;
    }
    /**
     * @param bid true if comparing prices on bid side
     * @return 0 if the prices are equal, < 0 if the first price is better than second one, > 0 if the second price is better
     */
    public static int comparePrices(boolean bid, Price p1, Price p2) {
        // Null and POSITIVE_INFINITY are both matched by reference and treated as equal. Either
        // one ranks ahead of any finite price.
        if (p1 == null || p1 == Price.POSITIVE_INFINITY) {
            if (p2 == null || p2 == Price.POSITIVE_INFINITY) {
                return 0;
            } else {
                return -1;
            }
        } else {
            if (p2 == null || p2 == Price.POSITIVE_INFINITY) {
                return 1;
            } else {
                // On the bid side the order is reversed so that the higher price comes first. For
                // example, a bid of 1.20 ranks ahead of 1.10. On the offer side the lower price
                // comes first.
                return bid ? p2.compareTo(p1) : p1.compareTo(p2);
            }
        }
    }

    /**
     * @return a negative value if a precedes b (is the smaller one), 0 if they are equal, a positive value otherwise
     */
    public static int compareSeqNum(long a, long b) {
        // Explicit comparisons are used instead of a - b, which can overflow for sequence numbers
        // far apart.
        return a < b ? -1 : ((a == b) ? 0 : 1);
    }

    private boolean isPriceMatchingCriterion(MarketDataRequest mdr) {
        // A security with no matching criterion is treated as price-based.
        MatchingCriterion matchingCriterion = mdr.getSecurityDefinition().getMatchingCriterion();
        if (matchingCriterion == null || MatchingCriterion.PRICE().equals(matchingCriterion)) {
            return true;
        }
        return false;
    }

    public PriceRounder getPriceRounder() {
        return priceRounder;
    }

    public void setPriceRounder(PriceRounder priceRounder) {
        this.priceRounder = priceRounder;
    }
}
