package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.List;

/**
 * One snapshot can come out as none, one or several.
 */
public interface IncomingMarketDataFilter {

	/**
	 * @return the list of MarketDataSnapshot that passed the filter
	 */
	List<MarketDataSnapshot> filter(MarketDataSnapshot mds);

}
