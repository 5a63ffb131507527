package com.ixvalio.jmx;

import com.ixvalio.sl.HostPortPair;

import java.util.List;

/**
 * Management interface for TcpSocketTransportAdmin; per the MBean naming rule it must keep this
 * exact name, the class name plus "MBean", for the standard MBean to register.
 */
public interface TcpSocketTransportAdminMBean {
    /**
     * Gets the current port
     *
     * @return currently used posrt
     */
    int getCurrentPort();

    /**
     * DNS or IP address of currently used remote host
     *
     * @return currently used host
     */
    String getCurrentHost();

    /**
     * checks if transport should be enabled
     *
     * @return true if should be enabled
     */
    boolean isEnabled();

    /**
     * Sets whether transport should be enabled
     *
     * @param enabled to be enabled
     */
    void setEnabled(boolean enabled);

    /**
     * switches to the next host in the host list
     */
    void switchToNextHost();

    /**
     * switches to the 'index' host in the host list
     *
     * @param index host to switch to
     */
    void switchToHost(int index);

    /**
     * sets the port for the host with index
     *
     * @param index to be set
     * @param port  to be set
     */
    void setPort(int index, int port);

    /**
     * sets the host for the host with index
     *
     * @param index to host to set
     * @param host  to be set
     */
    void setHost(int index, String host);

    /**
     * gets the port of a host with index
     *
     * @param index host index
     * @return the port of a host with index
     */
    int getPort(int index);

    /**
     * host of the index host
     *
     * @param index in the host list
     * @return host host for that index
     */
    String getHost(int index);

    /**
     * the full list of hosts
     *
     * @return list of hosts
     */
    List<HostPortPair> getHosts();

    /**
     * Attempts to set TCP local port per the value in request.
     *
     * @param port to be set
     */
    void setLocalPort(int port);

    /**
     * getter for assigned local port
     *
     * @return local port
     */
    int getLocalPort();

    /**
     * true if using SSL
     *
     * @return flag
     */
    boolean useSSL();

    /**
     * Return true if this connection uses SSL
     *
     * @return true if this connection uses SSL
     */
    public boolean isUseSSL();

    /**
     * if true then SSL is used
     *
     * @param useSSL flag
     */
    public void setUseSSL(boolean useSSL);

    /**
     * true if client needs certificate for SSL connection.
     *
     * @param sslNeedClientAuth flag
     */
    void setSSLNeedClientAuth(boolean sslNeedClientAuth);

    /**
     * flag if client is required to send certificate while making SSL connection.
     *
     * @return flag
     */
    boolean isSSLNeedClientAuth();
}
