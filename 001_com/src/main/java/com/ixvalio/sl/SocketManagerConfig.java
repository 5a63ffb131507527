/*
 * Read-only settings used by SocketManager: socket options applied to each accepted or connected
 * socket, worker thread count and name prefix, the socket configurations whose ports name threads,
 * and stale-connection and reconnect timing values.
 */
package com.ixvalio.sl;

import java.util.List;

public interface SocketManagerConfig {

    public List<TcpSocketConfiguration> getTcpSocketConfigurations();

    public boolean isReuseAddress();

    public boolean isTcpNoDelay();

    public int getSendBufferSize();

    public int getReceiveBufferSize();

    public boolean isKeepAlive();

    public long getStaleConnectionThreshold();

    public int getThreadCount();
    
    public int getReconnectInterval();
    
    public String getThreadPrefixName();

    public DiffServ getDiffServ();

}
