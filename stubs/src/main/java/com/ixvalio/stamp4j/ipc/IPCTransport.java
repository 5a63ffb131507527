/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.ipc;

import com.ixvalio.mq.MessageQueue;
import com.ixvalio.mq.MessageQueueFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * STAMP transport over named message queues shared between processes. The acceptor reads the queue named by the
 * configuration; each initiator makes its own queue, which the acceptor opens when the initiator connects. Every queue
 * message is one byte of type, the connection id (int, big-endian), then a body:
 * <ul>
 * <li>CONNECT (initiator to acceptor, id 0): the message size of the initiator's queue (int), then its name (UTF-8);</li>
 * <li>ACCEPT (acceptor to initiator): the id given to the connection; body: the message size of the acceptor's queue;</li>
 * <li>DATA_MORE, DATA: a part of one encoded STAMP message; DATA ends the message (a message larger than a queue message
 * goes in several parts);</li>
 * <li>DISCONNECT: no body.</li>
 * </ul>
 * One thread per transport reads its queue.
 */
abstract class IPCTransport extends Transport {

	static final byte CONNECT = 1;
	static final byte ACCEPT = 2;
	static final byte DATA_MORE = 3;
	static final byte DATA = 4;
	static final byte DISCONNECT = 5;
	static final int HEADER_SIZE = 5;

	protected final Logger log = LoggerFactory.getLogger(getClass());
	protected final String name;
	protected final IPCConfiguration configuration;
	private volatile boolean reading;
	private volatile Thread reader;

	IPCTransport(String name, IPCConfiguration configuration) {
		this.name = name;
		this.configuration = configuration;
	}

	protected MessageQueueFactory factory() {
		return configuration.getIPCFactory();
	}

	/** Largest body of a queue message of this side's queues. */
	protected int ownPartSize() {
		return configuration.getMessageMaxSize() - HEADER_SIZE;
	}

	/** A queue message arrived on this side's queue: its type, connection id and body ([position, limit)). */
	protected abstract void onQueueMessage(byte type, int id, ByteBuffer body);

	protected void startReading(final MessageQueue in) {
		reading = true;
		final ByteBuffer buffer = ByteBuffer.wrap(java.nio.ByteBuffer.allocateDirect(configuration.getMessageMaxSize()));
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				while (reading) {
					try {
						if (in.receive(buffer) == 0) {
							continue;
						}
						if (buffer.limit() < HEADER_SIZE) {
							log.warn(name + ": queue message too short, dropped");
							continue;
						}
						byte type = buffer.get();
						int id = buffer.getInt();
						onQueueMessage(type, id, buffer);
					} catch (Throwable e) {
						if (reading) {
							log.error(name + ": error reading " + in, e);
							onReadFailure(e);
						}
						return;
					}
				}
			}
		}, name + "-IPCReader");
		t.setDaemon(true);
		reader = t;
		t.start();
	}

	/** The queue of this side cannot be read any more. */
	protected abstract void onReadFailure(Throwable e);

	protected void stopReading() {
		reading = false;
		Thread t = reader;
		reader = null;
		if (t != null && t != Thread.currentThread()) {
			try {
				t.join(2000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Sends one queue message with the given body bytes [offset, offset + length) of src (may be null). */
	protected static void write(IPCConnection connection, byte type, int id, java.nio.ByteBuffer src, int offset, int length) throws Exception {
		ByteBuffer frame = connection.sendBuffer;
		frame.clear();
		frame.put(type);
		frame.putInt(id);
		if (src != null) {
			java.nio.ByteBuffer part = src.duplicate();
			part.clear();
			part.position(offset).limit(offset + length);
			frame.put(part);
		}
		frame.flip();
		connection.out.send(frame);
	}

	protected static void writeControl(IPCConnection connection, byte type, byte[] body) throws Exception {
		synchronized (connection) {
			write(connection, type, connection.id, body == null ? null : java.nio.ByteBuffer.wrap(body), 0, body == null ? 0 : body.length);
		}
	}

	protected static byte[] sizeAndName(int size, String queueName) {
		byte[] nameBytes = queueName == null ? new byte[0] : queueName.getBytes(StandardCharsets.UTF_8);
		java.nio.ByteBuffer body = java.nio.ByteBuffer.allocate(4 + nameBytes.length);
		body.putInt(size).put(nameBytes);
		return body.array();
	}

	/** Sends the bytes [0, position()) of an encoded message, in as many parts as the peer's queue needs. */
	@Override
	protected void doSend(Object connectionCtx, Msg msg, ByteBuffer encodedMessage) throws TransportException {
		IPCConnection connection = (IPCConnection) connectionCtx;
		int length = encodedMessage.position();
		int parts = 0;
		try {
			synchronized (connection) {
				// checked under the lock that closing the peer's queue takes
				if (connection.closed.get()) {
					throw new TransportException("Connection closed: " + connection);
				}
				int offset = 0;
				do {
					int n = Math.min(connection.partSize, length - offset);
					write(connection, offset + n < length ? DATA_MORE : DATA, connection.id, encodedMessage.nioBuffer(), offset, n);
					offset += n;
					parts++;
				} while (offset < length);
			}
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			TransportException te = new TransportException("Cannot send on " + connection + ": " + e.getMessage(), e);
			closeLocal(connection, te, false);
			throw te;
		}
		IPCTransportListener listener = configuration.getIpcTransportListener();
		if (listener != null) {
			listener.onMessageSent(length, 0, parts * HEADER_SIZE);
		}
	}

	/** Adds a received part to its message and hands the message on when it is complete. */
	protected void deliver(IPCConnection connection, byte type, ByteBuffer body) {
		int length = body.remaining();
		byte[] bytes = new byte[length];
		body.get(bytes);
		connection.pending.write(bytes, 0, length);
		connection.pendingParts++;
		if (type == DATA) {
			byte[] message = connection.pending.toByteArray();
			int parts = connection.pendingParts;
			connection.pending.reset();
			connection.pendingParts = 0;
			IPCTransportListener listener = configuration.getIpcTransportListener();
			if (listener != null) {
				listener.onMessageReceived(message.length, parts * HEADER_SIZE, 0);
			}
			fireOnReceive(connection, ByteBuffer.wrap(message));
		}
	}

	@Override
	public void closeConnection(Object connectionCtx, Exception e) {
		TransportException reason = e == null ? null : e instanceof TransportException ? (TransportException) e : new TransportException(String.valueOf(e.getMessage()), e);
		closeLocal((IPCConnection) connectionCtx, reason, true);
	}

	/** Closes the connection once (telling the peer when asked) and reports it stopped. */
	protected void closeLocal(IPCConnection connection, TransportException reason, boolean tellPeer) {
		if (!connection.closed.compareAndSet(false, true)) {
			return;
		}
		if (tellPeer) {
			try {
				writeControl(connection, DISCONNECT, null);
			} catch (Exception e) {
				log.info(name + ": cannot tell " + connection + " of the disconnection: " + e);
			}
		}
		forget(connection);
		fireOnStopped(connection, reason);
	}

	/** Drops what this side holds for a closed connection. */
	protected abstract void forget(IPCConnection connection);

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + name + ", " + configuration.getName() + "]";
	}
}
