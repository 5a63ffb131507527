/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Observes the business messages a session sends, buffers, retransmits and receives. */
public interface BusinessFlowListener {
	void onBusinessSending(Session session, String businessClass, Msg msg);

	void onBusinessBuffering(Session session, String businessClass, Msg msg);

	void onRetransBusiness(Session session, String businessClass, Msg msg);

	void onBusinessReceiving(Session session, String businessClass, Msg msg);
}
