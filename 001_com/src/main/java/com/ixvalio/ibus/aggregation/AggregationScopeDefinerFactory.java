/*
 * Produces AggregationScopeDefiner instances that decide, for one market data entry within its
 * navigable set of entries, which aggregation it takes part in. AggregationScope pairs two flags:
 * one for the best price and one for depth.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.structures.MarketDataEntry;

import java.util.NavigableSet;

public interface AggregationScopeDefinerFactory {

	AggregationScopeDefiner newAggregationScopeDefiner();

	public static interface AggregationScopeDefiner {

		/**
		 * Flag pairs: None is neither, Both is both, Best is best only, Depth is depth only.
		 */
		public static enum AggregationScope {
			None(false, false),
			Both(true, true),
			Best(true, false),
			Depth(false, true),
			;

			private final boolean scopedForBest;
			private final boolean scopedForDepth;

			private AggregationScope(boolean scopedForBest, boolean scopedForDepth) {
				this.scopedForBest = scopedForBest;
				this.scopedForDepth = scopedForDepth;
			}

			public boolean isScopedForBest() {
				return this.scopedForBest;
			}

			public boolean isScopedForDepth() {
				return this.scopedForDepth;
			}
		};

		void reset();

		AggregationScope getScopeFor(MarketDataEntry entry, NavigableSet<MarketDataEntry> entries);

	}

}
