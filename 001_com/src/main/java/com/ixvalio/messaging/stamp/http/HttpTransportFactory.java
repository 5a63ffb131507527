/*
 * Creates the two ends of the http transport: acceptors, which serve polls through the web server
 * set with setWebServer, and initiators, which poll using the configuration set with
 * setInitiatorConfiguration. Both settings are plain fields, so they must be set before the
 * matching new... method is called. newTransportBinder hands out one shared binder.
 */
package com.ixvalio.messaging.stamp.http;

import com.ixvalio.messaging.web.WebServer;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportFactory;
import com.ixvalio.stamp4j.TransportSessionBinder;
import com.ixvalio.stamp4j.TransportSessionBinderDefaultImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http transport factory
 *
 */
public class HttpTransportFactory implements TransportFactory {

	private static Logger log = LoggerFactory.getLogger(HttpTransportFactory.class);

	private HttpInitiatorConfiguration initiatorConfiguration;

	/**
	 * This one binder instance is returned by every newTransportBinder call until
	 * setTransportSessionBinder replaces it.
	 */
	private TransportSessionBinder transportSessionBinder = new TransportSessionBinderDefaultImpl();
	
	private WebServer webServer;
	
	public HttpTransportFactory() {		
	}
	
	public HttpInitiatorConfiguration getInitiatorConfiguration() {
		return initiatorConfiguration;
	}

	public void setInitiatorConfiguration(
			HttpInitiatorConfiguration initiatorConfiguration) {
		this.initiatorConfiguration = initiatorConfiguration;
	}

	@Override
	public Transport newTransportAcceptor(String name) {
		// Each call builds a new acceptor on the same web server. The acceptor only uses the
		// server when it starts, so setWebServer must have been called by then.
		return new HttpAcceptor(webServer);
	}

	@Override
	public Transport newTransportInitiator(String name) {
		// Without a configuration, the caller gets null and a logged error instead of an
		// exception, so callers must check for null.
		if (initiatorConfiguration == null) {
			log.error("Can not create HttpInitiator as no HttpInitiatorConfiguration has been set");
			return null;
		}
		return new HttpInitiator(initiatorConfiguration);
	}

	public WebServer getWebServer() {
		return webServer;
	}

	public void setWebServer(WebServer webServer) {
		this.webServer = webServer;
	}

	@Override
	public TransportSessionBinder newTransportBinder() {
		return transportSessionBinder;
	}

	public void setTransportSessionBinder(TransportSessionBinder transportSessionBinder) {
		this.transportSessionBinder = transportSessionBinder;
	}

}
