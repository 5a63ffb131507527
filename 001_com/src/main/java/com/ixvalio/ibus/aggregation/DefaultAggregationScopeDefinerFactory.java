package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.structures.MarketDataEntry;

import java.util.NavigableSet;

/**
 * Scope definers that put every entry in both the best price and the depth; they keep no state
 * between passes.
 */
public class DefaultAggregationScopeDefinerFactory implements AggregationScopeDefinerFactory {

	private static final AggregationScopeDefiner ALL_ENTRIES = new AggregationScopeDefiner() {

		@Override
		public void reset() {
		}

		@Override
		public AggregationScope getScopeFor(MarketDataEntry entry, NavigableSet<MarketDataEntry> entries) {
			return AggregationScope.Both;
		}
	};

	/**
	 * Every call returns the same shared definer, which works only because its reset and
	 * getScopeFor keep no state.
	 */
	@Override
	public AggregationScopeDefiner newAggregationScopeDefiner() {
		return ALL_ENTRIES;
	}

}
