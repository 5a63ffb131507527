/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/**
 * A message store implementing this filters the incoming messages: the session hands it each business message it
 * receives and drops those for which it returns null.
 */
public interface MessageRetransmissionFilter {
	Msg filter(Msg msg);
}
