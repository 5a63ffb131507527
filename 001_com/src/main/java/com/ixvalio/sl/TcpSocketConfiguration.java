/*
 * Describes one TCP endpoint: host and port, a name, a local port, an enabled flag, SSL options
 * with their engine factory, and a connection strategy. It also has methods to switch to the next
 * or a given host, plus an automatic-switch flag. It extends Serializable.
 */
package com.ixvalio.sl;

import com.ixvalio.sl.ssl.SSLEngineFactory;

import java.io.Serializable;

/**
 * Holds tcp connection socket information
 *
 *
 */
public interface TcpSocketConfiguration extends Serializable {

    public int getPort();

    public String getHost();

    public String getName();
    
    public boolean isEnabled();
    
    public void setEnabled(boolean enabled);

    public boolean switchToNextHost();
    
    public void switchToHost(int host);

    public boolean isAutomaticSwitchToNextHost();

    public int getLocalPort();

    public boolean useSSL();
    
    public void setUseSSL(boolean useSSL);
    
    public void setSSLNeedClientAuth(boolean useNeedClientAuth);

    public boolean isSSLNeedClientAuth();
    
    public SSLEngineFactory getSslContextFactory();
    
    public void setSslContextFactory(SSLEngineFactory sslContextFactory);

    public TCPConnectionStrategy getTCPConnectionStrategy();

    public void setTCPConnectionStrategy(TCPConnectionStrategy strategy);
}
