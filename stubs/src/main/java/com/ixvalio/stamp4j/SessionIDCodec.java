/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Text form of session IDs (used by the tunneling transport's connection header). */
public interface SessionIDCodec<T extends SessionID> {
	String encode(T sessionID);

	T decode(String encoded);
}
