/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.ipc;

import com.ixvalio.mq.MessageQueue;
import com.ixvalio.util.ByteBuffer;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/** One IPC connection (the connection context of an IPC transport): the peer's queue and this side's state. */
final class IPCConnection {
	/** Given by the acceptor; the initiator learns it from the ACCEPT message. */
	volatile int id;
	final MessageQueue out;
	final String peerQueueName;
	/** Largest body of one queue message towards the peer. */
	volatile int partSize;
	/** Frames of the messages to the peer are built here, under the connection's lock. */
	final ByteBuffer sendBuffer;
	/** Parts of a message from the peer received so far (read by the transport's reading thread only). */
	final ByteArrayOutputStream pending = new ByteArrayOutputStream();
	int pendingParts;
	final AtomicBoolean closed = new AtomicBoolean();

	IPCConnection(int id, MessageQueue out, String peerQueueName, int partSize) {
		this.id = id;
		this.out = out;
		this.peerQueueName = peerQueueName;
		this.partSize = partSize;
		this.sendBuffer = ByteBuffer.wrap(java.nio.ByteBuffer.allocateDirect(partSize + IPCTransport.HEADER_SIZE));
	}

	@Override
	public String toString() {
		return "IPCConnection[" + id + " -> " + peerQueueName + "]";
	}
}
