package com.ixvalio.ibus.feed;

import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;

/**
 * Defines the interface for receiving market data initial snapshot as well as incremental
 * updates thereafter
 */
public interface MarketListener
{

	/**
	 * Delivered once per registration before any incremental report.
	 */
	public void onMarketDataSnapshot(MarketDataSnapshot mds);

	/**
	 * Incremental update applied on top of the last snapshot received.
	 */
	public void onMarketDataReport(MarketDataReport mdr);

}
