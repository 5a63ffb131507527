/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.tunneling;

import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.stamp4j.SessionID;
import com.ixvalio.stamp4j.SessionIDCodec;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;
import com.ixvalio.stamp4j.tcp.StampTcpConnection;
import com.ixvalio.stamp4j.tcp.TcpAcceptor;
import com.ixvalio.util.ByteBuffer;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * TCP transports behind a tunneling proxy: on each accepted connection the proxy first sends one frame holding the
 * session ID of the peer it relays (text form of the session ID codec); the STAMP frames follow. The given transport
 * listeners are added to the transports.
 */
public class ProxyTcpTransportFactory extends STAMPTcpTransportFactory {

	private SessionIDCodec<?> sessionIDCodec;
	private List<TransportListener> transportListeners;

	public void setSessionIDCodec(SessionIDCodec<?> sessionIDCodec) {
		this.sessionIDCodec = sessionIDCodec;
	}

	public void setTransportListeners(List<TransportListener> transportListeners) {
		this.transportListeners = transportListeners;
	}

	@Override
	public Transport newTransportAcceptor(String name) {
		return addListeners(new ProxyTcpAcceptor(name, tcpConfiguration, sessionIDCodec));
	}

	@Override
	public Transport newTransportInitiator(String name) {
		return addListeners(super.newTransportInitiator(name));
	}

	private Transport addListeners(Transport transport) {
		if (transportListeners != null) {
			for (TransportListener listener : transportListeners) {
				transport.addTransportListener(listener);
			}
		}
		return transport;
	}

	/** Acceptor reading the proxy's session ID frame first on each connection. */
	public static class ProxyTcpAcceptor extends TcpAcceptor {
		private final SessionIDCodec<?> codec;
		private final Map<Object, SessionID> sessionIDs = new ConcurrentHashMap<Object, SessionID>();

		public ProxyTcpAcceptor(String name, TcpConfiguration configuration, SessionIDCodec<?> codec) {
			super(name, configuration);
			this.codec = codec;
		}

		/** The session ID the proxy announced on a connection, or null before it did. */
		public SessionID getSessionID(Object connectionCtx) {
			return sessionIDs.get(connectionCtx);
		}

		@Override
		public void frameReceived(StampTcpConnection connection, ByteBuffer payload) {
			if (sessionIDs.containsKey(connection)) {
				super.frameReceived(connection, payload);
				return;
			}
			byte[] bytes = new byte[payload.remaining()];
			payload.get(bytes);
			try {
				sessionIDs.put(connection, codec.decode(new String(bytes, StandardCharsets.UTF_8)));
			} catch (CodecException e) {
				connection.stop(e);
			}
		}

		@Override
		public void connectionStopped(StampTcpConnection connection, com.ixvalio.stamp4j.TransportException reason) {
			sessionIDs.remove(connection);
			super.connectionStopped(connection, reason);
		}
	}
}
