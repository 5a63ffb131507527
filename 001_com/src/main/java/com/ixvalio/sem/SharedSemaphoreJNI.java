/*
 * Native entry points for named semaphores. create and open return an int id, which close, post
 * and wait then take.
 */
package com.ixvalio.sem;

import com.ixvalio.jni.JNICommon;

public abstract class SharedSemaphoreJNI extends JNICommon {
	public static native int create(String name, int initVal);

	public static native int open(String name);

	public static native void close(int semID);

	public static native void post(int semID);

	public static native void wait(int semID);

}
