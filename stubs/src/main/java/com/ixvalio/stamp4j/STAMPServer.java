/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Connector that accepts connections (acceptor transport) and the logons of configured or dynamic sessions. */
public class STAMPServer extends AbstractConnector implements Server {
	public STAMPServer() {
		acceptor = true;
	}

	@Override
	public void setDynamicSessionConfiguration(SessionConfiguration configuration) {
		this.dynamicConfiguration = configuration;
	}

	@Override
	public void setDynamicBusinessContentReceptor(BusinessContentReceptor receptor) {
		this.dynamicReceptor = receptor;
	}
}
