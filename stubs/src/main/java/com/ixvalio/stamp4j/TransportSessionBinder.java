/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Decides which sessions a connection may carry. */
public interface TransportSessionBinder {
	boolean canBind(String sessionName, Object connectionCtx);
}
