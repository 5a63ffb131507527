/*
 * Gets an id from the native create or open call for a key and size, and wraps it in a
 * SharedMemory.
 */
package com.ixvalio.sm;

public class SharedMemoryFactory {

	public static SharedMemory create(String key, int size){
		int id = SharedMemoryJNI.create(key, size);
		return new SharedMemory(id);
	}
	
	public static SharedMemory open(String key, int size){
		int id = SharedMemoryJNI.open(key, size);
		return new SharedMemory(id);
	}
	
	
}
