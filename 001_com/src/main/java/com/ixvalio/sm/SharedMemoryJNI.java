/*
 * Static bridge to native shared-memory code. create, open and close are native, while the public
 * read and write take a ByteBuffer and pass its native address to private native overloads.
 */
package com.ixvalio.sm;

import com.ixvalio.jni.JNICommon;

import java.nio.ByteBuffer;

import sun.nio.ch.DirectBuffer;

public abstract class SharedMemoryJNI extends JNICommon{

	/**
	 * JNI methods
	 */
	public native static int create(String key, int size);
	public native static int open(String key, int size);
	public native static void close(int id);
	
	
	/**
	 * Only direct buffers expose a native address, so any other buffer raises an Exception. The
	 * length sent is buffer.limit(), counted from the buffer's start whatever its position.
	 */
	public static void write(int id, int offset, ByteBuffer buffer) throws Exception{
		if (buffer instanceof DirectBuffer){
			DirectBuffer dBuff = (DirectBuffer) buffer;
			write(id, offset, dBuff.address(), buffer.limit());
		}else{
			throw new Exception("write: Buffer not supported");
		}
	}
	private native static void write(int id, int offset, long address, int length);

	
	/**
	 * Same rules as write: only direct buffers, with the length taken from limit().
	 */
	public static void read(int id, int offset, ByteBuffer buffer) throws Exception{
		if (buffer instanceof DirectBuffer){
			DirectBuffer dBuff = (DirectBuffer) buffer;
			read(id, offset, dBuff.address(), buffer.limit());
		}else{
			throw new Exception("readDirectBuffer: Buffer not supported");
		}
	}
	private native static void read(int id, int offset, long address, int length);
}
