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
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/**
 * Connects to every enabled socket configuration of the TCP configuration, one connection each. With a positive
 * reconnect interval (seconds) a lost or failed connection is tried again at that interval (moving on to the next
 * host of a multi-host configuration that switches automatically); without, a failed first connection makes start()
 * throw a STAMPConnectionException.
 */
public abstract class TcpInitiator extends AbstractTcpTransport {

	private final List<TcpSocketConfiguration> socketConfigurations = new CopyOnWriteArrayList<TcpSocketConfiguration>();
	private final Map<TcpSocketConfiguration, StampTcpConnection> connectionByConfiguration = new ConcurrentHashMap<TcpSocketConfiguration, StampTcpConnection>();
	private volatile Timer guardian;
	private volatile boolean started;

	protected TcpInitiator(String name, TcpConfiguration configuration) {
		super(name, configuration);
		socketConfigurations.addAll(configuration.getTcpSocketConfigurations());
	}

	public List<TcpSocketConfiguration> getTcpSocketConfigurations() {
		return socketConfigurations;
	}

	public void addTcpSocketConfiguration(TcpSocketConfiguration socketConfiguration) {
		socketConfigurations.add(socketConfiguration);
		if (started) {
			tryConnect(socketConfiguration);
		}
	}

	public void removeTcpSocketConfiguration(TcpSocketConfiguration socketConfiguration) {
		socketConfigurations.remove(socketConfiguration);
		StampTcpConnection connection = connectionByConfiguration.remove(socketConfiguration);
		if (connection != null) {
			connection.stop(null);
		}
	}

	@Override
	protected synchronized void doStart() throws TransportException {
		socketManager = new SocketManager(configuration);
		started = true;
		boolean reconnect = configuration.getReconnectInterval() > 0;
		for (TcpSocketConfiguration socketConfiguration : socketConfigurations) {
			if (!socketConfiguration.isEnabled()) {
				continue;
			}
			try {
				connect(socketConfiguration);
			} catch (IOException e) {
				if (!reconnect) {
					doStop();
					throw new STAMPConnectionException("Cannot connect to " + socketConfiguration.getHost() + ":" + socketConfiguration.getPort(), e);
				}
				switchHost(socketConfiguration);
			}
		}
		if (reconnect) {
			long period = configuration.getReconnectInterval() * 1000L;
			guardian = new Timer(name + "-TcpInitiatorGuardian", true);
			guardian.schedule(new TimerTask() {
				@Override
				public void run() {
					for (TcpSocketConfiguration socketConfiguration : socketConfigurations) {
						if (socketConfiguration.isEnabled()) {
							tryConnect(socketConfiguration);
						}
					}
				}
			}, period, period);
		}
	}

	private void tryConnect(TcpSocketConfiguration socketConfiguration) {
		try {
			connect(socketConfiguration);
		} catch (IOException e) {
			log().info(name + ": cannot connect to " + socketConfiguration.getHost() + ":" + socketConfiguration.getPort() + ": " + e);
			switchHost(socketConfiguration);
		}
	}

	private static void switchHost(TcpSocketConfiguration socketConfiguration) {
		if (socketConfiguration.isAutomaticSwitchToNextHost()) {
			socketConfiguration.switchToNextHost();
		}
	}

	private synchronized void connect(TcpSocketConfiguration socketConfiguration) throws IOException {
		SocketManager sm = socketManager;
		if (!started || sm == null) {
			return;
		}
		StampTcpConnection existing = connectionByConfiguration.get(socketConfiguration);
		if (existing != null && !existing.isStopped()) {
			return;
		}
		InetSocketAddress local = socketConfiguration.getLocalPort() > 0 ? new InetSocketAddress(socketConfiguration.getLocalPort()) : null;
		StampTcpConnection connection = (StampTcpConnection) sm.connect(InetAddress.getByName(socketConfiguration.getHost()),
				socketConfiguration.getPort(), local, socketConfiguration, this);
		connectionByConfiguration.put(socketConfiguration, connection);
	}

	@Override
	protected synchronized void doStop() throws TransportException {
		started = false;
		if (guardian != null) {
			guardian.cancel();
			guardian = null;
		}
		connectionByConfiguration.clear();
		stopConnections();
		// disposed on a thread of its own: a selector thread may still be handing the stop of a connection to
		// a listener that waits for the caller of stop()
		final SocketManager sm = socketManager;
		socketManager = null;
		if (sm != null) {
			Thread disposer = new Thread(sm::dispose, name + "-dispose");
			disposer.setDaemon(true);
			disposer.start();
		}
	}

	private static org.slf4j.Logger log() {
		return org.slf4j.LoggerFactory.getLogger(TcpInitiator.class);
	}
}
