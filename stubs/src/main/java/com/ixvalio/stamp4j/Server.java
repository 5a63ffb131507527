/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Connector accepting dynamic sessions: peers that log on with a session it does not know. */
public interface Server {
	void setDynamicSessionConfiguration(SessionConfiguration configuration);

	void setDynamicBusinessContentReceptor(BusinessContentReceptor receptor);
}
