/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes. This kernel has no SCTP: this SCTP transport carries the same STAMP
 * frames over TCP, on the host and port of its SctpConfiguration, with the TCP transports of this replacement.
 */
package com.ixvalio.stamp4j.sctp;

import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.sl.TcpSocketConfigurationImpl;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportFactory;
import com.ixvalio.stamp4j.TransportSessionBinder;
import com.ixvalio.stamp4j.TransportSessionBinderDefaultImpl;
import com.ixvalio.stamp4j.tcp.STAMPTcpInitiator;
import com.ixvalio.stamp4j.tcp.TcpAcceptor;

/** SCTP transports (acceptor or initiator) for an SCTP configuration, carried over TCP (see the top of this file). */
public class STAMPSctpTransportFactory implements TransportFactory {

	private SctpConfiguration sctpConfiguration;

	public void setSctpConfiguration(SctpConfiguration sctpConfiguration) {
		this.sctpConfiguration = sctpConfiguration;
	}

	private TcpConfiguration tcpConfiguration() {
		TcpConfiguration tcp = new TcpConfigurationImpl(new TcpSocketConfigurationImpl(sctpConfiguration.getHost(), sctpConfiguration.getPort()));
		// a size left unset (0) keeps the TCP default: a socket refuses a buffer size of 0
		if (sctpConfiguration.getReceiveBufferSize() > 0) {
			tcp.setReceiveBufferSize(sctpConfiguration.getReceiveBufferSize());
		}
		if (sctpConfiguration.getSendBufferSize() > 0) {
			tcp.setSendBufferSize(sctpConfiguration.getSendBufferSize());
		}
		tcp.setTcpNoDelay(sctpConfiguration.isTcpNoDelay());
		tcp.setThreadCount(sctpConfiguration.getThreadCount());
		tcp.setReconnectInterval(sctpConfiguration.getReconnectInterval());
		tcp.setDiffServ(sctpConfiguration.getDiffServ());
		return tcp;
	}

	@Override
	public Transport newTransportAcceptor(String name) {
		return new TcpAcceptor(name, tcpConfiguration());
	}

	@Override
	public Transport newTransportInitiator(String name) {
		return new STAMPTcpInitiator(name, tcpConfiguration());
	}

	@Override
	public TransportSessionBinder newTransportBinder() {
		return new TransportSessionBinderDefaultImpl();
	}
}
