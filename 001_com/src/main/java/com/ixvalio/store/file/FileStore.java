/*
 * Store file that a rollover listener can still append buffers to.
 */
package com.ixvalio.store.file;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface FileStore {

	public void writeDuringRollOver(ByteBuffer... buffers) throws IOException;

}
