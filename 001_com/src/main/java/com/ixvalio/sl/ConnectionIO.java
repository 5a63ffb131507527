/*
 * Declares a single write operation that accepts a buffer to send.
 */
package com.ixvalio.sl;

import com.ixvalio.util.ByteBuffer;

public interface ConnectionIO {

	void write(ByteBuffer buffer);

}
