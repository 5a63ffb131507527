/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Builds the identity of a session from its configuration. */
public interface SessionIDFactory {
	SessionID newSessionID(SessionConfiguration configuration);
}
