/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Any session on any connection. */
public class TransportSessionBinderDefaultImpl implements TransportSessionBinder {
	@Override
	public boolean canBind(String sessionName, Object connectionCtx) {
		return true;
	}
}
