package com.ixvalio.ibus.feed;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;

/**
 * <p>
 * The provider of a basic market data feed, i.e. the minimal set of methods an object needs to
 * have in order to provide a set of market data providing features to its market listeners.
 * </p>
 * <p>
 * Market listeners are MarketListener objects that register with a FeedProvider in order to receive
 * a snapshot of the state of the market as well as updates to that state.
 * </p>
 * <p>
 * registration can be removed by CancelMarketDataRequest
 * </p>
 */
public interface FeedProvider
{

	/**
	 *
	 * @param mdr market data request
	 * @return the market data snapshot
	 */
	public MarketDataSnapshot snapshotMarket(MarketDataRequest mdr);

	/**
	 * Register a listener with this feed provider for receiving a snapshot of the market plus
	 * incremental updates to the underlying instruments in its list
	 *
	 * @param mdr The market data request
	 * @param listener The market listener
	 */
	public void registerMarketListener(MarketDataRequest mdr, MarketListener listener);

	/**
	 * Removes a market listener registration previously made with registerMarketListener method
	 *
	 * @param cmdr The market data cancel request
	 * @param listener The market listener
	 */
	public void removeMarketListener(CancelMarketDataRequest cmdr, MarketListener listener);

	/**
	 * Determines whether a market listener is already registered for a userid,
	 * securityid combination.
	 *
	 * @param securityID the security
	 * @param userID the user
	 * @param listener the market listener
	 * @return true if the listener is registered
	 */
	public boolean isMarketListenerRegistered(SecurityID securityID, UserID userID, MarketListener listener);



}
