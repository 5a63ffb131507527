/*
 * Fans one message out to a list of listeners, calling each in the order added, so the multicaster
 * can itself serve as a single listener.
 */
package com.ixvalio.messaging.vm;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessagePipeMulticaster implements MessagePipeListener {
	/**
	 * A copy-on-write list lets listeners be added or removed while onMessage iterates, without
	 * affecting that iteration.
	 */
	private final List<MessagePipeListener> listeners = new CopyOnWriteArrayList<MessagePipeListener>();

	@Override
	public void onMessage(Object message) {
		Iterator<MessagePipeListener> i = listeners.iterator();
		while (i.hasNext()) {
			i.next().onMessage(message);
		}
	}

	public void addListener(MessagePipeListener l) {
		listeners.add(l);
	}

	public void removeListener(MessagePipeListener l) {
		listeners.remove(l);
	}

	public void removeAllListeners() {
		listeners.clear();
	}

	public int getListenerCount() {
		return listeners.size();
	}

	@Override
	public String toString() {
		return new StringBuilder("Multicaster:")
				.append(listeners.toString())
				.toString();
	}
}
