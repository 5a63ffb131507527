/*
 * Mutable form of SocketManagerConfig that adds a setter for each of its eleven settings, plus SSL
 * options: whether to use SSL, whether client authentication is needed, and an SSLEngineFactory.
 * An implementation can be filled in through the setters and then handed to SocketManager, which
 * reads only the getters.
 */
package com.ixvalio.sl;

import com.ixvalio.sl.ssl.SSLEngineFactory;

import java.util.List;

public interface TcpConfiguration extends SocketManagerConfig{
	
	void setTcpSocketConfigurations(List<TcpSocketConfiguration> tcpSocketConfigurations);
	
	void setReuseAddress(boolean reuseAddress);

	void setTcpNoDelay(boolean tcpNoDelay);

	void setSendBufferSize(int sendBufferSize);

	void setReceiveBufferSize(int receiveBufferSize);

	void setKeepAlive(boolean keepAlive);

	void setReconnectInterval(int reconnectInterval);

	void setStaleConnectionThreshold(long staleConnectionThreshold);

	void setThreadCount(int threadCount);
	
    void setThreadPrefixName(String threadPrefixName);

    void setDiffServ(DiffServ diffServ);

    boolean useSSL();
	void setUseSSL(boolean useSSL);
	
	void setSSLNeedClientAuth(boolean needClientAuth);
	boolean isSSLNeedClientAuth();
	
	SSLEngineFactory getSslContextFactory();
    void setSslContextFactory(SSLEngineFactory sslContextFactory);
    
}
