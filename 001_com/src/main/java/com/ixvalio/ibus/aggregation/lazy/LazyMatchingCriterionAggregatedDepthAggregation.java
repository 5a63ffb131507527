/*
 * Aggregates depth for an aggregated-depth market data request, and waits for data before choosing
 * between price and yield ordering. The four comparators are handed to the parent aggregation at
 * construction but are not yet configured. The first snapshot passed to aggregateAndSort supplies
 * the security's matching criterion, which is pushed into all four before the parent sorts with
 * them. After that first call the criterion stays fixed for the life of this object.
 */
package com.ixvalio.ibus.aggregation.lazy;

import com.ixvalio.ibus.aggregation.AggregationScopeDefinerFactory;
import com.ixvalio.ibus.aggregation.MarketDataAggregationSender;
import com.ixvalio.ibus.aggregation.OutOfRangeDetector;
import com.ixvalio.ibus.aggregation.SimpleAggregatedDepthAggregation;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.User;

import java.util.Set;

public class LazyMatchingCriterionAggregatedDepthAggregation extends SimpleAggregatedDepthAggregation {

  /**
   * These are the same instances given to the parent, so the parent's sorting uses the criterion
   * set here.
   */
  private final LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionPriceComparator bidPriceComparator;
  private final LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionPriceComparator offerPriceComparator;
  private final LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionEntryComparator bidComparator;
  private final LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionEntryComparator offerComparator;
  /**
   * False until the first snapshot has configured the comparators; it is never reset.
   */
  private boolean isSet;

  public LazyMatchingCriterionAggregatedDepthAggregation(MarketDataAggregationSender aggregationEngine,
                                                         MarketDataRequest mdr,
                                                         Set<UserID> lpEndPoints,
                                                         AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner,
                                                         LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionEntryComparator bidComparator,
                                                         LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionEntryComparator offerComparator,
                                                         LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionPriceComparator bidPriceComparator,
                                                         LazyMatchingCriterionAggregationFactory.LazyMatchingCriterionPriceComparator offerPriceComparator,
                                                         OutOfRangeDetector outOfRangeDetector) {
    super(aggregationEngine, mdr, lpEndPoints, scopeDefiner, bidComparator, offerComparator, bidPriceComparator, offerPriceComparator, outOfRangeDetector);
    this.bidPriceComparator = bidPriceComparator;
    this.offerPriceComparator = offerPriceComparator;
    this.bidComparator = bidComparator;
    this.offerComparator = offerComparator;
  }

  @Override
  public void aggregateAndSort(MarketDataSnapshot mds, MarketDataSnapshot previousMds, User lp) {
    // Configuration must happen before the parent call below, because the comparators have no
    // delegate until setMatchingCriterion runs. A null criterion selects price ordering.
    if(!isSet) {
      MatchingCriterion matchingCriterion = mds.getSecurityDefinition().getMatchingCriterion();
      bidComparator.setMatchingCriterion(matchingCriterion);
      offerComparator.setMatchingCriterion(matchingCriterion);
      bidPriceComparator.setMatchingCriterion(matchingCriterion);
      offerPriceComparator.setMatchingCriterion(matchingCriterion);
      isSet = true;
    }
    // Later snapshots reuse the first snapshot's criterion, even if their security definition
    // differs.
    super.aggregateAndSort(mds, previousMds, lp);
  }
}
