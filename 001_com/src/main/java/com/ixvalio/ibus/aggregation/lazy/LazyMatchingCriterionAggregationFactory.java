/*
 * Builds aggregations whose sort order is chosen lazily from the security's matching criterion.
 * The two inner comparator types are non-static, so each instance reads the factory's price, yield
 * and entry comparators when setMatchingCriterion is called, then delegates every compare to the
 * one it picked. newAggregation creates fresh comparator instances for each request through the
 * four getter overrides, so one aggregation configuring its comparators never affects another. The
 * aggregation classes then call setMatchingCriterion on the first snapshot.
 */
package com.ixvalio.ibus.aggregation.lazy;

import com.ixvalio.ibus.aggregation.Aggregation;
import com.ixvalio.ibus.aggregation.AggregationScopeDefinerFactory;
import com.ixvalio.ibus.aggregation.MarketDataAggregationSender;
import com.ixvalio.ibus.aggregation.SimpleAggregationFactory;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;

import java.util.Comparator;
import java.util.Set;

public class LazyMatchingCriterionAggregationFactory extends SimpleAggregationFactory {

  /**
   * Orders market data entries by delegating to a price-based or yield-based entry comparator
   * chosen for its side. setMatchingCriterion must run before compare, because the delegate starts
   * out null.
   */
  protected class LazyMatchingCriterionEntryComparator implements Comparator<MarketDataEntry> {
    private final boolean isBid;
    private AggComparator entryComparator;

    public LazyMatchingCriterionEntryComparator(boolean isBid) {
      this.isBid = isBid;
    }

    @Override
    public int compare(MarketDataEntry o1, MarketDataEntry o2) {
      return this.entryComparator.compare(o1, o2);
    }

    public void setMatchingCriterion(MatchingCriterion matchingCriterion) {
      // A null or PRICE criterion keeps price ordering; any other criterion switches to yield
      // ordering, and isBid picks the bid or offer variant.
      if(matchingCriterion != null && !MatchingCriterion.PRICE().equals(matchingCriterion)) {
        this.entryComparator = isBid ? bidEntryComparatorByYield : offerEntryComparatorByYield;
      } else {
        this.entryComparator = isBid ? bidEntryComparatorByPrice : offerEntryComparatorByPrice;
      }
    }
  }

  /**
   * Uses the same lazy delegation as the entry comparator, but over bare prices; only
   * aggregated-depth aggregations use it.
   */
  protected class LazyMatchingCriterionPriceComparator implements Comparator<Price> {
    private final boolean isBid;
    private Comparator<Price> priceComparator;

    public LazyMatchingCriterionPriceComparator(boolean isBid) {
      this.isBid = isBid;
    }

    @Override
    public int compare(Price o1, Price o2) {
      return this.priceComparator.compare(o1, o2);
    }

    public void setMatchingCriterion(MatchingCriterion matchingCriterion) {
      if(matchingCriterion != null && MatchingCriterion.PRICE() != matchingCriterion) {
        this.priceComparator = isBid ? bidYieldComparator : offerYieldComparator;
      } else {
        this.priceComparator = isBid ? bidPriceComparator : offerPriceComparator;
      }
    }
  }

  @Override
  public Aggregation newAggregation(MarketDataAggregationSender sender,
                                    MarketDataRequest mdr,
                                    Set<UserID> lpEndPoints,
                                    AggregationScopeDefinerFactory aggregationScopeDefinerFactory) {
    // Aggregated depth needs both price and entry comparators; every other depth type gets an
    // order book aggregation that sorts entries only.
    if (mdr.getDepthType() == DepthType.AGGREGATED()) {
        LazyMatchingCriterionPriceComparator bidPriceComparator = getBidPriceComparator(mdr);
        LazyMatchingCriterionPriceComparator offerPriceComparator = getOfferPriceComparator(mdr);
        LazyMatchingCriterionEntryComparator bidComparator = getBidMarketDataEntryComparator(mdr);
        LazyMatchingCriterionEntryComparator offerComparator = getOfferMarketDataEntryComparator(mdr);
        return new LazyMatchingCriterionAggregatedDepthAggregation(sender, mdr, lpEndPoints, aggregationScopeDefinerFactory.newAggregationScopeDefiner(), bidComparator, offerComparator, bidPriceComparator, offerPriceComparator, outOfRangeDetector);
    } else {
        LazyMatchingCriterionEntryComparator bidComparator = getBidMarketDataEntryComparator(mdr);
        LazyMatchingCriterionEntryComparator offerComparator = getOfferMarketDataEntryComparator(mdr);
        return new LazyMatchingCriterionOrderBookAggregation(sender, mdr, lpEndPoints, aggregationScopeDefinerFactory.newAggregationScopeDefiner(), bidComparator, offerComparator, outOfRangeDetector);
    }
  }

  /**
   * Ignores the request and returns a new unconfigured instance on each call, so comparators are
   * never shared between aggregations.
   */
  @Override
  public LazyMatchingCriterionEntryComparator getBidMarketDataEntryComparator(MarketDataRequest mdr) {
    return new LazyMatchingCriterionEntryComparator(true);
  }

  @Override
  public LazyMatchingCriterionEntryComparator getOfferMarketDataEntryComparator(MarketDataRequest mdr) {
    return new LazyMatchingCriterionEntryComparator(false);
  }

  /**
   * Returns a fresh bid-side price comparator whose ordering stays unset until
   * setMatchingCriterion is called.
   */
  @Override
  public LazyMatchingCriterionPriceComparator getBidPriceComparator(MarketDataRequest mdr) {
    return new LazyMatchingCriterionPriceComparator(true);
  }

  @Override
  public LazyMatchingCriterionPriceComparator getOfferPriceComparator(MarketDataRequest mdr) {
    return new LazyMatchingCriterionPriceComparator(false);
  }
}
