/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Logs the life cycle of dynamic sessions. */
public class DynamicSessionLifeCycleLogger implements SessionLifeCycleListener {
	private static final Logger log = LoggerFactory.getLogger(DynamicSessionLifeCycleLogger.class);

	@Override
	public void onSessionCreated(Connector connector, Session session) {
		if (session.isDynamic()) {
			log.info("Dynamic session created: " + session.getName());
		}
	}

	@Override
	public void onSessionStarted(Connector connector, Session session) {
		if (session.isDynamic()) {
			log.info("Dynamic session started: " + session.getName());
		}
	}

	@Override
	public void onSessionDisconnected(Connector connector, Session session, TransportException exception) {
		if (session.isDynamic()) {
			log.info("Dynamic session disconnected: " + session.getName() + (exception != null ? ", reason: " + exception.getMessage() : ""));
		}
	}

	@Override
	public void onSessionDestroyed(Connector connector, Session session, TransportException exception) {
		if (session.isDynamic()) {
			log.info("Dynamic session destroyed: " + session.getName());
		}
	}
}
