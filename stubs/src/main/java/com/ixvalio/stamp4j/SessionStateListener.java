/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Observes the state changes of a session. */
public interface SessionStateListener {
	void onStateChange(Session session, Session.SessionState oldState, Session.SessionState newState, String triggeringReason);
}
