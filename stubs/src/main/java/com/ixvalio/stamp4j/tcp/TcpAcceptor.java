/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.tcp;

import com.ixvalio.sl.SocketManager;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpSocketConfiguration;
import com.ixvalio.stamp4j.TransportException;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listens on every enabled socket configuration (host, port) of the TCP configuration. */
public class TcpAcceptor extends AbstractTcpTransport {

	private final List<SocketManager.Listener> listeners = new CopyOnWriteArrayList<SocketManager.Listener>();

	public TcpAcceptor(String name, TcpConfiguration configuration) {
		super(name, configuration);
	}

	@Override
	protected void doStart() throws TransportException {
		socketManager = new SocketManager(configuration);
		for (TcpSocketConfiguration socketConfiguration : configuration.getTcpSocketConfigurations()) {
			if (!socketConfiguration.isEnabled()) {
				continue;
			}
			try {
				InetAddress address = socketConfiguration.getHost() == null ? null : InetAddress.getByName(socketConfiguration.getHost());
				SocketManager.Listener listener = socketManager.listen(address, socketConfiguration.getPort(), socketConfiguration, this);
				listener.waitUntilReady();
				listeners.add(listener);
			} catch (IOException e) {
				doStop();
				throw new TransportException("Cannot listen on " + socketConfiguration.getHost() + ":" + socketConfiguration.getPort(), e);
			}
		}
	}

	@Override
	protected void doStop() throws TransportException {
		for (SocketManager.Listener listener : listeners) {
			listener.stop();
		}
		listeners.clear();
		stopConnections();
		disposeSocketManager();
	}
}
