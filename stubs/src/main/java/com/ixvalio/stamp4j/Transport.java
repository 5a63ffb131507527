/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A transport carries encoded STAMP messages over connections; a connection is identified by an opaque context
 * object. Implementations report connections and received messages through the fire methods.
 */
public abstract class Transport {

	private final List<TransportListener> listeners = new CopyOnWriteArrayList<TransportListener>();

	public void addTransportListener(TransportListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeTransportListener(TransportListener listener) {
		listeners.remove(listener);
	}

	public void start() throws TransportException {
		doStart();
	}

	public void stop() throws TransportException {
		doStop();
	}

	/** Sends the bytes [0, position()) of an encoded message on a connection. */
	public void send(Object connectionCtx, Msg msg, ByteBuffer encodedMessage) throws TransportException {
		doSend(connectionCtx, msg, encodedMessage);
		for (TransportListener listener : listeners) {
			listener.onEmission(this, connectionCtx, encodedMessage);
		}
	}

	public abstract void closeConnection(Object connectionCtx, Exception e);

	protected abstract void doSend(Object connectionCtx, Msg msg, ByteBuffer encodedMessage) throws TransportException;

	protected abstract void doStart() throws TransportException;

	protected abstract void doStop() throws TransportException;

	protected void fireOnReceive(Object connectionCtx, ByteBuffer encodedMessage) {
		for (TransportListener listener : listeners) {
			encodedMessage.rewind();
			listener.onReception(this, connectionCtx, encodedMessage);
		}
	}

	protected void fireOnStarted(Object connectionCtx) {
		for (TransportListener listener : listeners) {
			listener.onConnectionStarted(this, connectionCtx);
		}
	}

	protected void fireOnStopped(Object connectionCtx, TransportException exception) {
		for (TransportListener listener : listeners) {
			listener.onConnectionStopped(this, connectionCtx, exception);
		}
	}
}
