/*
 * Callbacks for a TCP connection's lifecycle: when it starts, when it stops with an exception, and
 * when a ByteBuffer is read from it.
 */
package com.ixvalio.sl;

import com.ixvalio.util.ByteBuffer;

/**
 * Interface for tcp connections
 * 
 */
public interface TcpConnectionAware {

	public void onConnectionStarted(Connection connection);

	public void onConnectionStopped(Connection connection, Exception e);

	public void onConnectionRead(Connection connection, ByteBuffer byteBuffer);

}
