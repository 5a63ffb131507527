/*
 * Provides event support whose multicaster proxy uses NonBlockingListenerMulticaster as its
 * handler instead of the base handler.
 */
package com.ixvalio.util;

import java.lang.reflect.Proxy;

public class NonBlockingEventSupport<E> extends EventSupport<E> {

	public NonBlockingEventSupport(final Class<E> listenerClass, final boolean continueMulitcastOnListenerException) {
		super(listenerClass, continueMulitcastOnListenerException);
	}

	@SuppressWarnings("unchecked")
	@Override
	public E makeListenerMulticaster() {

		// The proxy implements only listenerClass and shares this support's listener list and
		// exception flag with the handler.
		return (E) Proxy.newProxyInstance(this.getClass().getClassLoader(), new Class[] { listenerClass },
				new NonBlockingListenerMulticaster<E>(this, this.listeners, continueMulticastonListenerException,
						listenerClass));
	}

}
