/*
 * Holds a shared message text for exceptions raised inside listeners.
 */
package com.ixvalio.util;

public final class Debug {

	public static final String LISTENER_EXCEPTION = "An exception occured in a listener.";

}
