/*
 * Holds the integer id returned by SharedMemoryJNI and forwards read, write and close to its
 * static methods with that id.
 */
package com.ixvalio.sm;

import java.nio.ByteBuffer;

public class SharedMemory {

	private final int shMemID;
	
	
	public SharedMemory(int shMemID){
		this.shMemID = shMemID;
	}
	

	public void write(int offset, ByteBuffer buffer) throws Exception{
		SharedMemoryJNI.write(shMemID, offset, buffer);
	}
	
	public void read(int offset, ByteBuffer buffer) throws Exception{
		SharedMemoryJNI.read(shMemID, offset, buffer);
	}
	
	public void close(){
		SharedMemoryJNI.close(shMemID);
	}
	
}
