/*
 * Creates a named native semaphore with an initial count, or opens an existing one, and wraps the
 * returned id.
 */
package com.ixvalio.sem;

public class SharedSemaphoreFactory {

	public static SharedSemaphore create(String name, int initVal) {
		int id = SharedSemaphoreJNI.create(name, initVal);
		return new SharedSemaphore(id);
	}

	public static SharedSemaphore open(String name) {
		int id = SharedSemaphoreJNI.open(name);
		return new SharedSemaphore(id);
	}
}
