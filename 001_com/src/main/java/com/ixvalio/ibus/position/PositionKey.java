/*
 * Declares no methods, so any implementing class can serve as a position key.
 */
package com.ixvalio.ibus.position;

public interface PositionKey {
	
}
