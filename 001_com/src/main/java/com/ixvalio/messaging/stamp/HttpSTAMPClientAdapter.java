/*
 * Uses HTTP for the STAMP client: it builds an initiator configuration from serverURI's host and
 * port, with a reconnect interval of 3, and installs it in the connector. Auto-reconnect is off,
 * so a startup timeout makes start fail.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messaging.stamp.http.HttpInitiatorConfiguration;
import com.ixvalio.messaging.stamp.http.HttpTransportFactory;

public class HttpSTAMPClientAdapter extends STAMPClientAdapter {

    @Override
    protected void configureTransport() {
        HttpTransportFactory transportFactory = new HttpTransportFactory();
        HttpInitiatorConfiguration httpInitiatorConfiguration = new HttpInitiatorConfiguration();
        httpInitiatorConfiguration.setReconnectInterval(3);
        httpInitiatorConfiguration.setHost(serverURI.getHost());
        // The port is parsed from a string, so a non-numeric value throws NumberFormatException
        // here.
        httpInitiatorConfiguration.setPort(Integer.parseInt(serverURI.getPort()));

        transportFactory.setInitiatorConfiguration(httpInitiatorConfiguration);

        connector.setTransportFactory(transportFactory);
    }

	@Override
	protected boolean isAutoReconnect() {	
		// Returning false makes start throw a CommunicationException when the connection times
		// out.
		return false;
	}
}
