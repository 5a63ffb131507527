/*
 * Wraps a native semaphore id. V posts, P waits and close releases it, each through
 * SharedSemaphoreJNI.
 */
package com.ixvalio.sem;

public class SharedSemaphore {
	final private int shSemID;

	public SharedSemaphore(int shSemID) {
		this.shSemID = shSemID;
	}

	public void V() {
		SharedSemaphoreJNI.post(shSemID);
	}

	public void P() {
		SharedSemaphoreJNI.wait(shSemID);
	}

    public void close() {
        SharedSemaphoreJNI.close(shSemID);
    }
}
