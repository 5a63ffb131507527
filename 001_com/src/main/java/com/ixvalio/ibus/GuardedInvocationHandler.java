/*
 * Dynamic-proxy handler that forwards calls to a delegate only after enable has been called. Until
 * then, every call except toString throws a RuntimeException carrying the given message. toString
 * is answered locally from the delegate's class name and identity hash, so it works while the
 * proxy is still disabled.
 */
package com.ixvalio.ibus;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Guarded proxy, reject all invocations, until explicitly enabled.
 */
public class GuardedInvocationHandler implements InvocationHandler {

	private static final String TO_STRING = "toString";
	/**
	 * Starts false and can only be set to true, by enable.
	 */
	private boolean enabled;
	private final Object delegate;
	private final String errorMessage;

	public GuardedInvocationHandler(Object delegate, String errorMessage) {
		this.delegate = delegate;
		this.errorMessage = errorMessage;
		
	}

	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		// The match is by name only, so every toString overload is answered here and never reaches
		// the delegate.
		if (method.getName().equals(TO_STRING))
			return "Guarded[" + delegate.getClass().getName() + "@"
					+ System.identityHashCode(delegate) + "]";
		assertEnabled();
		// Exceptions from the delegate arrive wrapped in InvocationTargetException and are rethrown unwrapped.
		try {
			return method.invoke(delegate, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private void assertEnabled() {
		if (!enabled)
			throw new RuntimeException(errorMessage);
	}

	public void enable() {
		this.enabled = true;
	}

	public Object getDelegate() {
		return delegate;
	}

}
