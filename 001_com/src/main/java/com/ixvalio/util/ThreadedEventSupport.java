/*
 * Builds listener proxies whose calls run on a background thread. makeListenerMulticaster returns
 * a dynamic proxy that implements the listener interface and is handled by a
 * ThreadedListenerMulticaster. That multicaster owns one thread with the configured name and
 * priority. Each call to makeListenerMulticaster creates a new handler, and with it a new executor
 * and thread.
 */
package com.ixvalio.util;

import java.lang.reflect.Proxy;

public class ThreadedEventSupport<E> extends EventSupport<E> {

	private String threadName = null;
	private final int threadPriority;
			
	public ThreadedEventSupport (Class<E> listenerClass,
	                             boolean continueMulitcastOnListenerException,
	                             String logCategory,
	                             String threadName,
	                             int threadPriority)
	{
		super (listenerClass, continueMulitcastOnListenerException, logCategory);
		this.threadName = threadName;
		this.threadPriority = threadPriority;
	}

	public ThreadedEventSupport (Class<E> listenerClass,
                               boolean continueMulitcastOnListenerException,
                               String logCategory,
                               String threadName)
	{
		// Without an explicit priority, the dispatch thread runs at Thread.MIN_PRIORITY.
		this (listenerClass, continueMulitcastOnListenerException, logCategory, threadName, Thread.MIN_PRIORITY);
	}
	
	@Override
	@SuppressWarnings({"unchecked"})
	public E makeListenerMulticaster()
	{
		// The proxy is defined in the class loader of this support object's runtime class, so
		// listenerClass must be visible from that loader.
		return (E)Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {listenerClass},
				new ThreadedListenerMulticaster<E>(this, listeners, continueMulticastonListenerException, threadName, threadPriority, listenerClass));
	}
}
