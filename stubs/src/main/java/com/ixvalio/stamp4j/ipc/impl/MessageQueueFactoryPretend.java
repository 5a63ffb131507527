/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.ipc.impl;

import com.ixvalio.mq.MessageQueue;
import com.ixvalio.mq.MessageQueueFactory;
import com.ixvalio.mq.MessageQueueJNI;
import com.ixvalio.mq.MessageQueueListener;
import com.ixvalio.util.ByteBuffer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Message queues of the operating system (POSIX message queues, through the project's com.ixvalio.mq native calls),
 * named so that another process reaches the same queue. create() makes a new queue, dropping one left under that
 * name; open() attaches to an existing one. Buffers must be direct (ByteBuffer.wrap of a direct nio buffer): a queue
 * message is the buffer's bytes [0, limit).
 */
public class MessageQueueFactoryPretend implements MessageQueueFactory {

	@Override
	public MessageQueue create(String mqName, int maxMessages, int messageSize) {
		MessageQueueJNI.remove(mqName);
		return new NativeMessageQueue(mqName, MessageQueueJNI.create(mqName, maxMessages, messageSize), true);
	}

	@Override
	public MessageQueue open(String mqName, int maxMessages, int messageSize) {
		return new NativeMessageQueue(mqName, MessageQueueJNI.open(mqName), false);
	}

	private static final class NativeMessageQueue implements MessageQueue {
		private final String name;
		private final int id;
		private final boolean owner;
		private final AtomicInteger sent = new AtomicInteger();
		private final AtomicInteger received = new AtomicInteger();
		private volatile MessageQueueListener listener;
		private volatile boolean closed;

		NativeMessageQueue(String name, int id, boolean owner) {
			this.name = name;
			this.id = id;
			this.owner = owner;
		}

		@Override
		public void send(ByteBuffer bb) throws Exception {
			int size = bb.limit();
			MessageQueueJNI.send(id, bb.nioBuffer());
			MessageQueueListener l = listener;
			if (l != null) {
				l.onMessageSent(id, sent.incrementAndGet(), size);
			}
		}

		/** Waits a little for one message: 1 with the message at [0, limit) of the buffer, 0 when none came. */
		@Override
		public int receive(ByteBuffer bb) throws Exception {
			bb.clear();
			int size = MessageQueueJNI.receive(id, bb.nioBuffer());
			if (size < 0) {
				return 0;
			}
			bb.limit(size);
			MessageQueueListener l = listener;
			if (l != null) {
				l.onMessageReceived(id, received.incrementAndGet(), size);
			}
			return 1;
		}

		@Override
		public void setListener(MessageQueueListener listener) {
			this.listener = listener;
		}

		/** Closes this handle; the creator also removes the queue's name. */
		@Override
		public synchronized void close() {
			if (closed) {
				return;
			}
			closed = true;
			MessageQueueJNI.close(id);
			if (owner) {
				MessageQueueJNI.remove(name);
			}
		}

		@Override
		public String toString() {
			return "MessageQueue[" + name + "]";
		}
	}
}
