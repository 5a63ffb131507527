/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

/** Observes the connections and the traffic of a transport. */
public interface TransportListener {
	void onConnectionStarted(Transport transport, Object connectionCtx);

	void onConnectionStopped(Transport transport, Object connectionCtx, TransportException exception);

	void onEmission(Transport transport, Object connectionCtx, ByteBuffer encodedMessage);

	void onReception(Transport transport, Object connectionCtx, ByteBuffer encodedMessage);
}
