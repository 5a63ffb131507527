package com.ixvalio.ibus.distribution;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.Collection;

/**
 * Decides which users receive a snapshot; a null source collection from getSources means
 * broadcast, so getDistribution may receive null as source.
 */
public interface MarketDataDistributionProvider {
	/**
	 * Get market data snapshot distribution.
	 * 
	 * @param mds
	 *            MarketDataSnapshot to build source collection from.
	 * @param source
	 *            Original source collection.
	 * @return Distribution collection.
	 */
	public Collection<UserID> getDistribution(MarketDataSnapshot mds, Collection<UserID> source);

	/**
	 * Get market data request source. This method is called every time source
	 * inference is required.
	 * 
	 * @param mdr
	 *            MarketDataRequest to build source collection from.
	 * @return collection of sources, null if broadcasting is required
	 */
	public Collection<UserID> getSources(MarketDataRequest mdr);
}
