package com.ixvalio.pipe;

import com.ixvalio.jni.JNICommon;

import java.io.File;
import java.nio.ByteBuffer;

import sun.nio.ch.DirectBuffer;

/**
 * Thin wrapper over native named-pipe calls; pipes are addressed by the int id that create or open
 * returns.
 */
public abstract class NamedPipeJNI extends JNICommon {
    
	/**
	 * READ_BLOCKING - Open pipe for reading. Use blocking read.
	 * READ_NON_BLOCKING - Open pipe for reading. Use non hanging mode. So returns -1 if it can't read something.
	 * WRITE_BLOCKING - Open pipe for writing. Use blocking write.
	 * WRITE_NON_BLOCKING - Open pipe for writing. Use non hanging mode. So returns number of bytes written.
	 */
	public enum OpeningMode{
		READ_BLOCKING, READ_NON_BLOCKING, WRITE_BLOCKING, WRITE_NON_BLOCKING
	}

	/**
	 * Reads into the buffer's remaining space and moves the position past the bytes read. For
	 * example, position 10 and 5 bytes read leave the position at 15.
	 */
	public static int read(int pipeID, ByteBuffer allocateBuffer) throws Exception {
		if (allocateBuffer.isDirect()) {
			// isDirect has already been checked, so the cast relies on direct buffers exposing
			// their address.
			DirectBuffer direct = (DirectBuffer) allocateBuffer;
			int position = allocateBuffer.position();
			// Offsetting the address by the position keeps bytes already in the buffer from being
			// overwritten.
			int bytesRead = read(pipeID, direct.address() + position, allocateBuffer.remaining());
			// -1 (nothing to read in non-blocking mode) leaves the position where it was
			allocateBuffer.position(position + Math.max(bytesRead, 0));
			return bytesRead;
		} else {
			throw new Exception("readDirectBuffer: Buffer not supported");
		}
	}
	
	/**
	 * Writes from the position up to the limit and advances the position by the count written, so
	 * a partial write can be resumed with the same buffer.
	 */
	public static int write(int pipeID, ByteBuffer allocateBuffer) throws Exception{
		if (allocateBuffer.isDirect()){
			DirectBuffer direct = (DirectBuffer) allocateBuffer;
			int position = allocateBuffer.position();
			int byteWritten = write(pipeID, direct.address() + position, allocateBuffer.remaining());
			allocateBuffer.position(position + byteWritten);
			return byteWritten;
		} else {
			throw new  Exception("write: Buffer not supported");
		}
	}
	/**
	 * Removes the pipe's file-system entry; the result of delete is ignored.
	 */
	public static void destroy(String name){
		File f = new File(name);
		if (f.exists()){
			f.delete();
		}
	}
	
	public static native int create(String pipeName);
	public static native int open(String pipeName, OpeningMode mode);
	public static native void close(int pipeID);
	private static native int read(int pipeID, long buffer, int size);
	private static native int write(int pipeID, long buffer, int size);
}
