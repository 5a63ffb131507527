/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Creates the transport of a connector: an acceptor (listening) or an initiator (connecting). */
public interface TransportFactory {
	Transport newTransportAcceptor(String name);

	Transport newTransportInitiator(String name);

	TransportSessionBinder newTransportBinder();
}
