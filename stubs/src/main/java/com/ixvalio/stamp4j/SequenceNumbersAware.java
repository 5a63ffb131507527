/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/**
 * The library's own stores, and the project's replicated ones, let the session read the last incoming number and
 * force the next outgoing one.
 */
public interface SequenceNumbersAware {
	long getLastSequenceReceived();

	void setNextSequenceNumber(long nextSequenceNumber);
}
