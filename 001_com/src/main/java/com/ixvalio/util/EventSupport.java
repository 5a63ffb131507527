package com.ixvalio.util;

import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * EventSupport is a helper class that makes it easy to manage and multicast events to a list of subscribers. It uses a
 * dynamic proxy for each event type to do the actual multicasting.
 */
public class EventSupport<E> {
	/** the logger category */
	protected final String logCategory;
	/** true to continue multicasting in the even of exception in listener's code */
	protected final boolean continueMulticastonListenerException;
	/** keep the list of listeners */
	protected final List<E> listeners;
	/** the listener class object */
	protected final Class<E> listenerClass;
	/** dyn proxy buffering */
	protected E listenerMulticaster;

	/**
	 * Construct an EventSupport object to support the specified listener type.
	 * 
	 * @param listenerType
	 *            the type of the listener that we're managing and multicasting.
	 * @param continueMulitcastOnListenerException
	 *            true to continue multicasting in the even of exception in listener's code.
	 * @param logCategory
	 *            log category, optional
	 */
	public EventSupport(Class<E> listenerType, boolean continueMulitcastOnListenerException, String logCategory) {
		this.logCategory = logCategory;
		this.continueMulticastonListenerException = continueMulitcastOnListenerException;
		listenerClass = listenerType;
		// Copy-on-write lets listeners be added or removed while a multicast iterates over a
		// snapshot.
		listeners = new CopyOnWriteArrayList<E>();
	}

	public EventSupport(Class<E> listenerType) {
		this(listenerType, false, null);
	}

	/**
	 * The multicaster argument is not used; this behaves like the single-argument constructor.
	 */
	public EventSupport(Class<E> listenerType, ListenerMulticaster<E> listenerMulticaster) {
		this(listenerType, false, null);
	}

	public EventSupport(Class<E> listenerType, boolean continueMulitcastOnListenerException) {
		this(listenerType, continueMulitcastOnListenerException, null);
	}

	/**
	 * Add a listener of the specified type.
	 */
	public void addListener(E anObject) {
		if (anObject == null)
			throw new IllegalArgumentException("listener must not be null");
		listeners.add(anObject);
	}

	/**
	 * Remove the specified listener.
	 */
	public void removeListener(Object anObject) {
		listeners.remove(anObject);
	}

	/**
	 * Remove all the listeners.
	 */
	public void removeAllListeners() {
		listeners.clear();
	}

	/**
	 * Return the current number of listeners.
	 */
	public int getListenerCount() {
		return listeners.size();
	}

	/**
	 * Return true if has at least one listener registered.
	 */
	public boolean hasListeners() {
		if (listeners.size() != 0)
			return true;
		else
			return false;
	}

	/**
	 * Returns an object that multicasts to all listeners. Events can be thrown via this object.
	 */
	public E getListenerMulticaster() {
		// Built lazily and cached. The check is not synchronized, so two threads may each build a
		// proxy, but both see the same live listener list.
		if (listenerMulticaster == null) {
			listenerMulticaster = makeListenerMulticaster();
		}
		return listenerMulticaster;
	}

	/**
	 * construct a multicaster
	 */
	public E makeListenerMulticaster() {
		// The proxy implements only listenerClass, so E must be an interface for Proxy to accept
		// it.
		@SuppressWarnings("unchecked")
		E multicaster = (E) Proxy.newProxyInstance(this.getClass().getClassLoader(),
				new Class[] { listenerClass }, new ListenerMulticaster<E>(this, listeners,
						continueMulticastonListenerException, listenerClass));
		return multicaster;
	}

	public String toString() {
		StringBuffer stringValue = new StringBuffer("[");
		// With no listeners the result is just "[" with no closing bracket.
		Iterator<E> listenerItr = listeners.iterator();
		while (listenerItr.hasNext()) {
			E anObject = listenerItr.next();
			stringValue.append(anObject.getClass());
			if (listenerItr.hasNext())
				stringValue.append(", ");
			else
				stringValue.append(']');
		}
		return stringValue.toString();
	}

}
