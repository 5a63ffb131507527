/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.ipc;

import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportFactory;
import com.ixvalio.stamp4j.TransportSessionBinder;
import com.ixvalio.stamp4j.TransportSessionBinderDefaultImpl;

/** IPC transports (acceptor or initiator) over the named message queues of an IPC configuration. */
public class IPCTransportFactory implements TransportFactory {

	private IPCConfiguration configuration;

	public void setConfiguration(IPCConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	public Transport newTransportAcceptor(String name) {
		return new IPCAcceptor(name, configuration);
	}

	@Override
	public Transport newTransportInitiator(String name) {
		return new IPCInitiator(name, configuration);
	}

	@Override
	public TransportSessionBinder newTransportBinder() {
		return new TransportSessionBinderDefaultImpl();
	}
}
