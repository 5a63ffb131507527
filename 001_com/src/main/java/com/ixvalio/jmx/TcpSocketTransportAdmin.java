/*
 * Exposes a MultiHostTcpConfigurationImpl to JMX by handing every attribute read, write and
 * operation straight to it; the adapter keeps no state of its own beyond that reference. The
 * indexed host and port accessors look up the HostPortPair at the given position in getHosts() on
 * each call. An index outside that list makes List.get throw IndexOutOfBoundsException.
 */
package com.ixvalio.jmx;

import com.ixvalio.sl.HostPortPair;
import com.ixvalio.sl.MultiHostTcpConfigurationImpl;

import java.util.List;

public class TcpSocketTransportAdmin implements TcpSocketTransportAdminMBean {

    /**
     * The one object all methods delegate to, so every change made through JMX lands on this
     * configuration.
     */
    private final MultiHostTcpConfigurationImpl tcpSocketConfiguration;

    /**
     * Creates the JMX admin interface for the tcpSocketConfiguration
     *
     * @param tcpSocketConfiguration transport to be administrated
     */
    public TcpSocketTransportAdmin(MultiHostTcpConfigurationImpl tcpSocketConfiguration) {
        this.tcpSocketConfiguration = tcpSocketConfiguration;
    }

    @Override
    public boolean isEnabled() {
        return tcpSocketConfiguration.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        tcpSocketConfiguration.setEnabled(enabled);
    }

    @Override
    public int getCurrentPort() {
        return tcpSocketConfiguration.getPort();
    }

    @Override
    public String getCurrentHost() {
        return tcpSocketConfiguration.getHost();
    }

    @Override
    public String getHost(int index) {
        return tcpSocketConfiguration.getHosts().get(index).getHost();
    }

    @Override
    public List<HostPortPair> getHosts() {
        return tcpSocketConfiguration.getHosts();
    }

    @Override
    public int getPort(int index) {
        return tcpSocketConfiguration.getHosts().get(index).getPort();
    }

    @Override
    public void setHost(int index, String host) {
        // This sets the host on the list element at index. Choosing which entry is in use is done
        // separately, through switchToHost or switchToNextHost.
        tcpSocketConfiguration.getHosts().get(index).setHost(host);
    }

    @Override
    public void setPort(int index, int port) {
        tcpSocketConfiguration.getHosts().get(index).setPort(port);
    }

    @Override
    public void switchToHost(int hostNumber) {
        tcpSocketConfiguration.switchToHost(hostNumber);
    }

    @Override
    public void switchToNextHost() {
        tcpSocketConfiguration.switchToNextHost();
    }

    @Override
    public int getLocalPort() {
        return tcpSocketConfiguration.getLocalPort();
    }

    @Override
    public void setLocalPort(int port) {
        tcpSocketConfiguration.setLocalPort(port);
    }

    /**
     * useSSL and isUseSSL both return tcpSocketConfiguration.useSSL(). Only the is-prefixed name
     * pairs with setUseSSL as a standard MBean attribute; useSSL is exposed as an operation.
     */
    @Override
    public boolean useSSL() {
        return tcpSocketConfiguration.useSSL();

    }

    @Override
    public boolean isUseSSL() {
        return tcpSocketConfiguration.useSSL();
    }

    @Override
    public void setUseSSL(boolean useSSL) {
        tcpSocketConfiguration.setUseSSL(useSSL);
    }

    @Override
    public void setSSLNeedClientAuth(boolean needClientAuth) {
        tcpSocketConfiguration.setSSLNeedClientAuth(needClientAuth);
    }

    @Override
    public boolean isSSLNeedClientAuth() {
        return tcpSocketConfiguration.isSSLNeedClientAuth();
    }
}
