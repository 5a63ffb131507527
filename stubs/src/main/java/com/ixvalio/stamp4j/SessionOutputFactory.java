/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import java.util.concurrent.Executor;

/** Gives a session the executor its outgoing writes run on. */
public interface SessionOutputFactory {
	Executor newSessionOutput(Session session);
}
