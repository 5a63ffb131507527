package com.ixvalio.ibus.stats;

import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.Trade;

/**
 * this interface defines methods that change instrument stats depending of
 * events, letting the developer implement his own instrument stats methods
 * depending of his business logics.
 */
public interface InstrumentStatsEnricher {

	/**
	 * when resetting the cache, what should be the instrumentStats state?
	 * 
	 * @param instrumentStats
	 * @return instrument stats being modified
	 */
	InstrumentStats enrichInstrumentStatsOnReset(InstrumentStats instrumentStats);

	/**
	 * trade creation change stats
	 * @param trade created trade
	 * @param instrumentStats instrument stats
	 * @return instrument stats being modified
	 */
	InstrumentStats enrichInstrumentStatsOnTradeCreated(Trade trade,  InstrumentStats instrumentStats);

	/**
	 * trade correction change stats
	 * @param trade corrected trade
	 * @param instrumentStats instrument stats
	 * @return instrument stats being modified.
	 */
	InstrumentStats enrichInstrumentStatsOnTradeCorrected(Trade trade, InstrumentStats instrumentStats);

	/**
	 * trade cancellation change stats
	 * @param trade canceled trade
	 * @param instrumentStats instrument stats
	 * @return instrument stats being modified
	 */
	InstrumentStats enrichInstrumentStatsOnTradeCanceled(Trade trade,  InstrumentStats instrumentStats);

	/**
	 * enrich instrument stats when a negotiation status changes.
	 * 
	 * @param negotiation
	 * @param instumentStats
	 * @return instrument stats being modified
	 */
	InstrumentStats enrichInstrumentStatsOnNegotiationStateChange(Negotiation negotiation,
			InstrumentStats instumentStats);
	
	
	/**
	 * Called at market open to clear the previous session's stats.
	 */
	InstrumentStats enrichInstrumentStatsOnMarketOpen(InstrumentStats instumentStats);
	
	
	/**
	 * Called at market close to settle the close price from the day's trades.
	 */
	InstrumentStats enrichInstrumentStatsOnMarketClose(InstrumentStats instumentStats);

	
	/**
	 * Called when matching starts; the default implementation returns null.
	 */
	InstrumentStats enrichInstrumentStatsOnMatchingStarting(InstrumentStats instumentStats);
	
	
	/**
	 * Called when matching ends; the default implementation returns null.
	 */
	InstrumentStats enrichInstrumentStatsOnMatchingEnded(InstrumentStats instumentStats);

}
