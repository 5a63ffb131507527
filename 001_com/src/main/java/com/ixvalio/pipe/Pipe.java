/*
 * Declares reading and writing a given number of bytes through a ByteBuffer, with readAll and
 * writeAll variants.
 */
package com.ixvalio.pipe;

import com.ixvalio.util.ByteBuffer;

public interface Pipe {

	public int read(ByteBuffer bb, int bytes) ;
	public int readAll(ByteBuffer bb, int bytes) ;

	public int write(ByteBuffer bb, int bytes) ;
	public int writeAll(ByteBuffer bb, int bytes) ;
}
