/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.tcp;

import com.ixvalio.sl.TcpConfiguration;

/** The TCP initiator of STAMP connectors. */
public class STAMPTcpInitiator extends TcpInitiator {
	public STAMPTcpInitiator(String name, TcpConfiguration configuration) {
		super(name, configuration);
	}
}
