/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.concurrent.SafeIterator;

/** Message store whose messages can be read back in order. */
public interface ReplicationMessageStore extends MessageStore {
	SafeIterator<Msg> getMessageIterator();

	SafeIterator<Msg> getReverseMessageIterator();
}
