/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Connector that connects out (initiator transport) and logs its sessions on. */
public class STAMPClient extends AbstractConnector {
	public STAMPClient() {
		acceptor = false;
	}
}
