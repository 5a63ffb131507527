/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Observes the sessions of a connector: created, logged on (started), disconnected, destroyed. */
public interface SessionLifeCycleListener {
	void onSessionCreated(Connector connector, Session session);

	void onSessionStarted(Connector connector, Session session);

	void onSessionDisconnected(Connector connector, Session session, TransportException exception);

	void onSessionDestroyed(Connector connector, Session session, TransportException exception);
}
