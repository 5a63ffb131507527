/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Creates the message store of a session. */
public interface MessageStoreFactory {
	MessageStore newMessageStore(Session session);
}
