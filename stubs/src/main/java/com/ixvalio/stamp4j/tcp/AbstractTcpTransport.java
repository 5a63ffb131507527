/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.tcp;

import com.ixvalio.sl.SocketManager;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import java.io.IOException;
import java.nio.channels.SocketChannel;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** STAMP transport over the project's socket layer; the connection context is the StampTcpConnection. */
abstract class AbstractTcpTransport extends Transport implements StampTcpConnection.Owner, SocketManager.ConnectionFactory {

	protected final String name;
	protected final TcpConfiguration configuration;
	protected volatile SocketManager socketManager;
	protected final Set<StampTcpConnection> connections = ConcurrentHashMap.newKeySet();

	AbstractTcpTransport(String name, TcpConfiguration configuration) {
		this.name = name;
		this.configuration = configuration;
		if (configuration != null && configuration.useSSL()) {
			throw new TransportException("SSL is not supported by this STAMP transport");
		}
	}

	@Override
	public StampTcpConnection createConnection(SocketChannel ch) throws IOException {
		return new StampTcpConnection(socketManager, ch, this);
	}

	@Override
	protected void doSend(Object connectionCtx, Msg msg, ByteBuffer encodedMessage) throws TransportException {
		StampTcpConnection connection = (StampTcpConnection) connectionCtx;
		if (connection.isStopped()) {
			throw new TransportException("Connection closed: " + connection);
		}
		connection.writeFrame(encodedMessage);
	}

	@Override
	public void closeConnection(Object connectionCtx, Exception e) {
		((StampTcpConnection) connectionCtx).stop(e);
	}

	@Override
	public void connectionStarted(StampTcpConnection connection) {
		connections.add(connection);
		fireOnStarted(connection);
	}

	@Override
	public void connectionStopped(StampTcpConnection connection, TransportException reason) {
		if (connections.remove(connection)) {
			fireOnStopped(connection, reason);
		}
	}

	@Override
	public void frameReceived(StampTcpConnection connection, ByteBuffer payload) {
		fireOnReceive(connection, payload);
	}

	protected void stopConnections() {
		for (StampTcpConnection connection : connections) {
			connection.stop(null);
		}
	}

	protected void disposeSocketManager() {
		SocketManager sm = socketManager;
		socketManager = null;
		if (sm != null) {
			sm.dispose();
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + name + "]";
	}
}
