/*
 * Describes one endpoint as a single host and port pair, kept at index 0 of the inherited host
 * list. The current host is fixed at 0 and automatic switching to the next host is turned off.
 */
package com.ixvalio.sl;

import java.util.Arrays;

/**
 * Implement a simple design with a unique host A single address ip
 * 
 */
public class TcpSocketConfigurationImpl extends MultiHostTcpConfigurationImpl {

    private static final String DEFAULT_HOST = "0.0.0.0";
    private static final int DEFAULT_PORT = 0;

    public TcpSocketConfigurationImpl() {
        this(DEFAULT_HOST, DEFAULT_PORT);
    }

    public TcpSocketConfigurationImpl(String host, int port) {
        setHosts(Arrays.asList(new HostPortPair(host, port)));
        currentHost = 0;
        setAutomaticSwitchToNextHost(false);
    }

    public TcpSocketConfigurationImpl(int port) {
        this(DEFAULT_HOST, port);
    }

    /**
     * The host and port accessors always address entry 0 of the host list.
     */
    public int getPort() {
        return getHosts().get(0).getPort();
    }

    public void setPort(int port) {
        setPort(0, port);
    }

    public String getHost() {
        return getHosts().get(0).getHost();
    }

    public void setHost(String host) {
        setHost(0, host);
    }

    @Override
    public String toString() {
        return "TcpSocketConfigurationImpl [host=" + getHost() + ", port=" + getPort() + "]";
    }

}
