package com.ixvalio.ibus.position;

import com.ixvalio.messages.structures.AbstractPosition;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.messages.structures.PositionRequest;

import java.util.Iterator;

/**
 * Derives position keys from incoming messages and writes key fields back onto outgoing position
 * reports and positions.
 */
public interface PositionKeyProvider {

	/**
	 * Returns a set of position key(s) that will identify
	 * the position to update. If it returns one key this means there is only
	 * one position to update. If it returns several, this means that this
	 * execution report will have an impact on several positions. This is
	 * usefull in cases of multi-leg execution reports.
	 * 
	 * @param er
	 * @return list of position-keys
	 */
	public Iterator<PositionKey> getKeys(final ExecutionReport er);
	
	/**
	 * Returns a position key from the {@link PositionRequest}.
	 * 
	 * @param cpr
	 * @return position key from the position request
	 */
	public PositionKey getKey(final PositionRequest cpr);
	
	/**
	 * Returns a list of {@link PositionKey} affected by this marketdata
	 * snapshot.
	 * 
	 * @param mdsp
	 * @return list of position keys affected by mds
	 */
	public Iterator<PositionKey> getKeysImpactedByMarketData(final MarketDataSnapshot mdsp);
	
	/**
	 * Returns an iterator of position keys impacted by this administrative
	 * messages
	 * 
	 * @param am
	 * @return an iterator of position keys impacted by this administrative messages
	 */
	public Iterator<PositionKey> getKeys(final AdministrativeMessage am);
	
	/**
	 * In some cases, the {@link PositionKey} is only partially set in the
	 * message {@link PositionReport} or {@link AbstractPosition}. This method is in
	 * charge of setting back the missing information from the key.
	 * 
	 * @param pk
	 * @param pr
	 */
	public void mapKeyTo(final PositionKey pk, final PositionReport pr);
	
	/**
	 * In some cases, the {@link PositionKey} is only partially set in the
	 * message {@link PositionReport} or {@link AbstractPosition}. This method is in
	 * charge of setting back the missing information from the key.
	 * 
	 * @param pk the position key
	 * @param pos the position
	 */
	public void mapKeyTo(final PositionKey pk, final AbstractPosition pos);
	
}
