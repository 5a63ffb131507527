package com.ixvalio.ibus.position;

import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Position;

/**
 * Applies execution reports, market data and administrative messages to a position; each refresh
 * returns a boolean result.
 */
public interface PositionKeeper {

	/**
	 * Refreshes the position from the execution report, and make sure that the
	 * refreshed exec report can be converted to one or more position key.
	 * Note that the position key invoked is not necessary the same than
	 * returned.
	 * 
	 * @param pos the position
	 * @param er the execution report
	 * @param pk the key to check
	 */
	public boolean refreshPosition(Position pos, ExecutionReport er, final PositionKey pk);
	
	/**
	 * Refreshes the position based on a existing market data snapshot.
	 * Note that several fields from the md snapshot might be used to update
	 * the position.
	 * 
	 * @param pos the position
	 * @param mds the market data
	 */
	public boolean refreshPosition(final Position pos, final MarketDataSnapshot mds);
	
	/**
	 * Refreshes the position based on adminitrative messages.
	 * 
	 * @param pos the position
	 * @param admin coming from the stream
	 */
	public boolean refreshPosition(final Position pos, final AdministrativeMessage admin);
	
	/**
	 * 
	 * @return the position key in this keeper
	 */
	public Class<? extends PositionKey> getPositionKeyClass();

}
