/*
 * Base for the in-process client and server adapters: each owns a blocking queue of incoming
 * messages, drained by one daemon listener thread that hands every message to the subclass's
 * notifyMessageReception. Two static structures are shared by every adapter in the JVM: a
 * per-thread record of the message being handled, and a map from a message to the client adapter
 * that sent it. A message added before start waits in the queue.
 */
package com.ixvalio.messaging.vm;

import com.ixvalio.messages.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;

abstract class AbstractVMAdapter {

	protected Logger log;

	/**
	 * Set only on a listener thread while a message is being handled, so code called from there
	 * can find the message that caused the call.
	 */
	protected static ThreadLocal<Message> threadIncomingMessage = new ThreadLocal<Message>();
	private static Map<Message, VMClientAdapter> clientAdapterForMessage = new ConcurrentHashMap<Message, VMClientAdapter>();

	protected LinkedBlockingQueue<Message> incomingMessages = new LinkedBlockingQueue<Message>();
	protected final MessagePipeMulticaster listeners = new MessagePipeMulticaster();
	private Thread listenerThread;

	protected int port = 0;

	public void setPort(int port) {
		this.port = port;
	}

	public void addIncomingMessage(Message message) {
		incomingMessages.add(message);
	}

	public void addMessageListener(MessagePipeListener messageListener) {
		this.listeners.addListener(messageListener);
	}

	public void removeMessageListener(MessagePipeListener listener) {
		this.listeners.removeListener(listener);
	}

	protected void startListenerThread() {
		String threadName = toString();
		listenerThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Only an interrupt ends the loop; any other error is logged and the next message
				// is taken.
				while (true) {
					try {
						Message incomingMessage = incomingMessages.take();
						threadIncomingMessage.set(incomingMessage);
						try {
							notifyMessageReception(incomingMessage);
						} finally {
							// Removing the sender mapping after each message stops the shared
							// static map from growing.
							clearClientAdapter(incomingMessage);
							threadIncomingMessage.set(null);
						}
					} catch (InterruptedException ie) {
						log.info(Thread.currentThread() + " exiting.");
						return;
					} catch (Throwable t) {
						log.error("Error catched in AbstractVMAdapter Thread: ", t);
					}
				}
			}
		}, threadName);
		listenerThread.setDaemon(true);
		listenerThread.start();
	}

	protected abstract void notifyMessageReception(Message incomingMessage);

	protected void stopListenerThread() {
		if (null != listenerThread) {
			listenerThread.interrupt();
		}
		listenerThread = null;
	}

	protected VMClientAdapter getClientAdapter(Object message) {
		return clientAdapterForMessage.get(message);
	}

	protected void setClientAdapter(Message message, VMClientAdapter clientAdapter) {
		clientAdapterForMessage.put(message, clientAdapter);
	}

	protected void clearClientAdapter(Message message) {
		clientAdapterForMessage.remove(message);
	}

	public boolean isReady() {
		if (listenerThread != null) {
			return true;
		}
		return false;
	}

}
