package com.ixvalio.ibus.position;

import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.PositionRequest;

/**
 * This interface handles the way the Ixvalio Instrument is converted to a
 * listener for Market Data. Usually there is no risk regarding duplicates as
 * Market Data are dispatched by instruments and duplicates messages should be
 * dispatched to the very same consumer. Of course if this consumer has
 * registered several times for various data, your data will be mixed up...
 * 
 */
public interface PositionMarketDataProvider {

	/**
	 * Creates and returns a new {@link MarketDataRequest} based on this position
	 * to get the adequate market data for it.
	 * 
	 * @param cpr
	 * @return MarketDataRequest generated from the position request
	 */
	public MarketDataRequest newMarketDataRequest(final PositionRequest cpr);
	
}
