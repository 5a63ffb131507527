package com.ixvalio.ibus.tick.in;

import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.Collection;

/**
 * Reads tick-data stored in a collection into {@link com.ixvalio.messages.structures.MarketDataSnapshot} objects
 */
public interface TickDataReader {

	/**
	 * Reads data from a collection and stores them in MarketDataSnapshots
	 */
	Collection<MarketDataSnapshot> readData(String securityID, String collectionName);
	
}
