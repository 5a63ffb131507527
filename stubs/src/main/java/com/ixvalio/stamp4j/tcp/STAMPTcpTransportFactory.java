/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.tcp;

import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportFactory;
import com.ixvalio.stamp4j.TransportSessionBinder;
import com.ixvalio.stamp4j.TransportSessionBinderDefaultImpl;

/** TCP transports (acceptor or initiator) for a TCP configuration. */
public class STAMPTcpTransportFactory implements TransportFactory {

	protected TcpConfiguration tcpConfiguration;
	protected TransportSessionBinder transportSessionBinder = new TransportSessionBinderDefaultImpl();

	public void setTcpConfiguration(TcpConfiguration tcpConfiguration) {
		this.tcpConfiguration = tcpConfiguration;
	}

	public void setTransportSessionBinder(TransportSessionBinder transportSessionBinder) {
		this.transportSessionBinder = transportSessionBinder;
	}

	@Override
	public Transport newTransportAcceptor(String name) {
		return new TcpAcceptor(name, tcpConfiguration);
	}

	@Override
	public Transport newTransportInitiator(String name) {
		return new STAMPTcpInitiator(name, tcpConfiguration);
	}

	@Override
	public TransportSessionBinder newTransportBinder() {
		return transportSessionBinder;
	}
}
