/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Receives the business messages of a session, in sequence. */
public interface BusinessContentReceptor {
	void onReception(Session session, Msg msg);
}
