/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.Server;
import com.ixvalio.stamp4j.SessionConfiguration;

/** Connector that accepts connections (acceptor transport) and the logons of configured or dynamic FIX sessions. */
public class FIXServer extends FIXConnector implements Server {
	public FIXServer(boolean useFixLogger) {
		super(useFixLogger);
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
