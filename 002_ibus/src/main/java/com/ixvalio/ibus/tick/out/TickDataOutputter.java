package com.ixvalio.ibus.tick.out;

import com.ixvalio.messages.structures.MarketDataSnapshot;

/**
 * Market data outputter interface
 */
public interface TickDataOutputter {
	
	/**
	 * Initializes the outputter for the given source
	 */
	public void init(String source);

	/**
	 * Callback method that persists the market data
	 */
	public void onMarketDataSnapshot(MarketDataSnapshot marketDataSnapshot, String screen, String src);
	
	/**
	 * Depth size for bid and offer entries
	 * 
	 * Default is 1
	 */
	public void setDepthSize(int depthSize);
	
}
