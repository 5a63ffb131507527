/*
 * Forwards each call made on a listener proxy to every registered listener in list order,
 * answering toString, equals and hashCode itself. A listener failure is unwrapped to its root
 * cause and either rethrown, stopping the loop, or logged before moving to the next listener.
 * invokeListener is the single point where one listener is called, so subclasses can change how
 * calls are delivered.
 */
package com.ixvalio.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Invocation handler forwarding each call to all registered listeners.
 * 
 * @param <E> the listener type
 */
class ListenerMulticaster<E> implements InvocationHandler {

	private static final Logger log = LoggerFactory.getLogger(ListenerMulticaster.class);

	protected final EventSupport<E> support;

	/**
	 * The list passed by the caller is stored as is and iterated on every call.
	 */
	protected List<E> eventListeners;

	private final boolean continueOnException;

	private final Class<E> listenerClass;

	public ListenerMulticaster(final EventSupport<E> support, final List<E> listeners,
			final boolean continueOnException, final Class<E> listenerClass) {
		this.support = support;
		this.eventListeners = listeners;
		this.continueOnException = continueOnException;
		this.listenerClass = listenerClass;
	}

	@Override
	public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
		// toString, equals and hashCode are answered by the proxy itself, so they are not forwarded
		// to the listeners.
		if ((args == null || args.length == 0) && method.getName().equals("toString")) {
			return "ListenerMulticaster[" + listenerClass.getName() + "]";
		} else if (args != null && args.length == 1 && method.getName().equals("equals")) {
			// True only when the other object is a proxy backed by this same handler.
			return (Proxy.getInvocationHandler(proxy) == this);
		} else if ((args == null || args.length == 0) && method.getName().equals("hashCode")) {
			return System.identityHashCode(this);
		}

		final Iterator<E> listenerItr = eventListeners.iterator();
		while (listenerItr.hasNext()) {
			final E listener = listenerItr.next();
			try {
				// Any listener return value is dropped and invoke returns null, so listener
				// methods are expected to return void.
				invokeListener(listener, method, args);
			} catch (final Exception e) {
				// The reflective call wraps listener failures, so the chain is followed to its
				// deepest cause; a listener's IllegalStateException caused by an IOException
				// surfaces as the IOException.
				Throwable nested = e.getCause();
				while (nested.getCause() != null) {
					nested = nested.getCause();
				}
				if (!continueOnException) {
					throw nested;
				}
				log.error("Continuing multicast after listener exception", nested);
			}
		}
		return null;
	}

	public void invokeListener(final E listener, final Method method, final Object[] args) throws Exception {
		method.invoke(listener, args);
	}

}
