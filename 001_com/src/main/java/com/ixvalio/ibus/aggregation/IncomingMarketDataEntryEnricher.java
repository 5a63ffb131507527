package com.ixvalio.ibus.aggregation;

/**
 * Hook handed an aggregated entry; it returns nothing, so any enrichment must act on that entry.
 */
public interface IncomingMarketDataEntryEnricher {

	void enrichMarketDataEntry(AggregatedMarketDataEntry aggregatedEntry);

}
