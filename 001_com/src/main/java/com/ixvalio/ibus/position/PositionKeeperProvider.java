package com.ixvalio.ibus.position;

/**
 * Chooses the position keeper that handles a given position key.
 */
public interface PositionKeeperProvider {

	/**
	 * Returns which position keeper is best handling this key.
	 * 
	 * @param pk
	 * @return the position keeper
	 */
	public PositionKeeper getPositionKeeper(final PositionKey pk);
	
 }
