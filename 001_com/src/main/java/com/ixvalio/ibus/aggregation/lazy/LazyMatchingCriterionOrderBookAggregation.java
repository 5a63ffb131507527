/*
 * Order book counterpart of the lazy aggregated-depth aggregation. It passes two unconfigured
 * entry comparators to the parent order book aggregation. On the first snapshot it sets both from
 * the security definition's matching criterion, before the parent aggregates and sorts. Only entry
 * ordering is configured here, because no price comparators are involved.
 */
package com.ixvalio.ibus.aggregation.lazy;

import com.ixvalio.ibus.aggregation.AggregationScopeDefinerFactory;
import com.ixvalio.ibus.aggregation.MarketDataAggregationSender;
import com.ixvalio.ibus.aggregation.OutOfRangeDetector;
import com.ixvalio.ibus.aggregation.SimpleOrderBookAggregation;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.User;

import java.util.Set;

public class LazyMatchingCriterionOrderBookAggregation extends SimpleOrderBookAggregation {

  /**
   * These are the same instances the parent sorts with, kept so they can be configured after
   * construction.
   */
  private final LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionEntryComparator bidComparator;
  private final LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionEntryComparator offerComparator;
  /**
   * Set after the first snapshot and never cleared.
   */
  private boolean isSet;

  public LazyMatchingCriterionOrderBookAggregation(MarketDataAggregationSender sender,
                                                   MarketDataRequest mdr,
                                                   Set<UserID> lpEndPoints,
                                                   AggregationScopeDefinerFactory.AggregationScopeDefiner defaultScopeDefiner,
                                                   LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionEntryComparator bidComparator,
                                                   LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionEntryComparator offerComparator,
                                                   OutOfRangeDetector outOfRangeDetector) {
    super(sender, mdr, lpEndPoints, defaultScopeDefiner, bidComparator, offerComparator, outOfRangeDetector);
    this.bidComparator = bidComparator;
    this.offerComparator = offerComparator;
  }

  @Override
  public void aggregateAndSort(MarketDataSnapshot mds, MarketDataSnapshot previousMds, User lp) {
    // Runs once, so later snapshots keep the first criterion. It must come before the parent call,
    // whose sorting would otherwise use comparators with no delegate.
    if(!isSet) {
      MatchingCriterion matchingCriterion = mds.getSecurityDefinition().getMatchingCriterion();
      bidComparator.setMatchingCriterion(matchingCriterion);
      offerComparator.setMatchingCriterion(matchingCriterion);
      isSet = true;
    }
    super.aggregateAndSort(mds, previousMds, lp);
  }
}
