/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.ipc;

import com.ixvalio.mq.MessageQueue;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connects to the acceptor's queue named by the configuration: makes its own queue (the acceptor's name, the process
 * id and a counter), then asks the acceptor to connect to it. The connection starts when the acceptor answers.
 * A missing acceptor makes start() throw.
 */
final class IPCInitiator extends IPCTransport {

	private static final AtomicInteger COUNTER = new AtomicInteger();

	private volatile MessageQueue in;
	private volatile IPCConnection connection;

	IPCInitiator(String name, IPCConfiguration configuration) {
		super(name, configuration);
	}

	@Override
	protected synchronized void doStart() throws TransportException {
		MessageQueue serverQueue;
		try {
			serverQueue = factory().open(configuration.getName(), configuration.getMaxMessageCount(), configuration.getMessageMaxSize());
		} catch (RuntimeException e) {
			throw new TransportException("No IPC acceptor on " + configuration.getName(), e);
		}
		String ownName = configuration.getName() + "-" + ProcessHandle.current().pid() + "-" + COUNTER.incrementAndGet();
		try {
			in = factory().create(ownName, configuration.getMaxMessageCount(), configuration.getMessageMaxSize());
		} catch (RuntimeException e) {
			serverQueue.close();
			throw new TransportException("Cannot create the IPC queue " + ownName, e);
		}
		IPCConnection c = new IPCConnection(0, serverQueue, configuration.getName(), ownPartSize());
		connection = c;
		startReading(in);
		try {
			writeControl(c, CONNECT, sizeAndName(configuration.getMessageMaxSize(), ownName));
		} catch (Exception e) {
			c.closed.set(true);
			doStop();
			throw new TransportException("Cannot connect to the IPC acceptor on " + configuration.getName(), e);
		}
	}

	@Override
	protected synchronized void doStop() throws TransportException {
		IPCConnection c = connection;
		if (c != null) {
			closeLocal(c, null, c.id != 0);
			synchronized (c) {
				c.out.close();
			}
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
		IPCConnection c = connection;
		if (c == null || c.closed.get()) {
			return;
		}
		if (type == ACCEPT) {
			c.id = id;
			c.partSize = Math.min(body.getInt(), configuration.getMessageMaxSize()) - HEADER_SIZE;
			fireOnStarted(c);
		} else if (type == DATA || type == DATA_MORE) {
			deliver(c, type, body);
		} else if (type == DISCONNECT) {
			closeLocal(c, null, false);
		}
	}

	@Override
	protected void onReadFailure(Throwable e) {
		IPCConnection c = connection;
		if (c != null) {
			closeLocal(c, new TransportException("IPC queue failed", e), true);
		}
	}

	@Override
	protected void forget(IPCConnection connection) {
		// the acceptor's queue is closed when the transport stops
	}
}
