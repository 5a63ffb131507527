/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.ipc;

import com.ixvalio.mq.MessageQueue;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the queue named by the configuration and takes the connections of the initiators that write to it. */
final class IPCAcceptor extends IPCTransport {

	private final Map<Integer, IPCConnection> connections = new ConcurrentHashMap<Integer, IPCConnection>();
	private final AtomicInteger lastId = new AtomicInteger();
	private volatile MessageQueue in;

	IPCAcceptor(String name, IPCConfiguration configuration) {
		super(name, configuration);
	}

	@Override
	protected synchronized void doStart() throws TransportException {
		try {
			in = factory().create(configuration.getName(), configuration.getMaxMessageCount(), configuration.getMessageMaxSize());
		} catch (RuntimeException e) {
			throw new TransportException("Cannot create the IPC queue " + configuration.getName(), e);
		}
		startReading(in);
		log.info(name + ": accepting IPC connections on " + configuration.getName());
	}

	@Override
	protected synchronized void doStop() throws TransportException {
		for (IPCConnection connection : new ArrayList<IPCConnection>(connections.values())) {
			closeLocal(connection, null, true);
		}
		stopReading();
		MessageQueue queue = in;
		in = null;
		if (queue != null) {
			queue.close();
		}
	}

	@Override
	protected void onQueueMessage(byte type, int id, ByteBuffer body) {
		if (type == CONNECT) {
			accept(body);
			return;
		}
		IPCConnection connection = connections.get(id);
		if (connection == null) {
			log.debug(name + ": message of type " + type + " for unknown IPC connection " + id);
			return;
		}
		if (type == DATA || type == DATA_MORE) {
			deliver(connection, type, body);
		} else if (type == DISCONNECT) {
			closeLocal(connection, null, false);
		}
	}

	private void accept(ByteBuffer body) {
		int peerSize = body.getInt();
		byte[] nameBytes = new byte[body.remaining()];
		body.get(nameBytes);
		String peerQueueName = new String(nameBytes, StandardCharsets.UTF_8);
		IPCConnection connection;
		try {
			MessageQueue out = factory().open(peerQueueName, configuration.getMaxMessageCount(), peerSize);
			connection = new IPCConnection(lastId.incrementAndGet(), out, peerQueueName, Math.min(peerSize, configuration.getMessageMaxSize()) - HEADER_SIZE);
		} catch (RuntimeException e) {
			log.warn(name + ": cannot open the queue " + peerQueueName + " of a connecting initiator", e);
			return;
		}
		connections.put(connection.id, connection);
		fireOnStarted(connection);
		try {
			writeControl(connection, ACCEPT, sizeAndName(configuration.getMessageMaxSize(), null));
		} catch (Exception e) {
			closeLocal(connection, new TransportException("Cannot answer " + connection, e), false);
		}
	}

	@Override
	protected void onReadFailure(Throwable e) {
		TransportException reason = new TransportException("IPC queue " + configuration.getName() + " failed", e);
		for (IPCConnection connection : new ArrayList<IPCConnection>(connections.values())) {
			closeLocal(connection, reason, true);
		}
	}

	@Override
	protected void forget(IPCConnection connection) {
		connections.remove(connection.id);
		synchronized (connection) {
			connection.out.close();
		}
	}
}
