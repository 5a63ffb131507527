/*
 * Holds the socket-level and SSL options for TCP connections, plus the list of per-endpoint socket
 * configurations, as mutable fields with defaults set at declaration. The no-argument constructor
 * may take the thread count from the socketThreadCount system property. The one-argument
 * constructor skips that lookup and seeds the list with a single endpoint. equals and hashCode
 * cover every field. The static default reconnect interval is copied into an instance only when it
 * is constructed, so changing it later affects new instances only.
 */
package com.ixvalio.sl;

import com.ixvalio.sl.ssl.DefaultSSLEngineFactory;
import com.ixvalio.sl.ssl.SSLEngineFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds the configuration parameter for the TCP connection
 */
public class TcpConfigurationImpl implements TcpConfiguration {

    /**
     * Starts empty. The setter refuses null or empty lists, but the one-argument constructor and
     * callers of the getter change the contents directly.
     */
    private List<TcpSocketConfiguration> tcpSocketConfigurations = new ArrayList<TcpSocketConfiguration>();
    private boolean reuseAddress = true;
    private boolean tcpNoDelay = true;
    /**
     * Both buffer sizes default to 32 * 1024 = 32768.
     */
    private int sendBufferSize = 32 * 1024;
    private int receiveBufferSize = 32 * 1024;
    private boolean keepAlive = true;
    private long staleConnectionThreshold = 0;
    /**
     * Both this and staleConnectionThreshold are zero unless set. threadCount may also come from
     * the socketThreadCount system property in the no-argument constructor.
     */
    private int threadCount = 0;
    private String threadPrefixName;
    private DiffServ diffServ;
    private boolean useSSL = false;
    private boolean SSLNeedClientAuth = false;
    /**
     * Each instance gets its own DefaultSSLEngineFactory, so whether two configurations are equal
     * on this field depends on that factory's equals.
     */
    private SSLEngineFactory sslContextFactory = new DefaultSSLEngineFactory();

    // default is -1
    public static int DEFAULT_RECONNECT_INTERVAL = -1;
    
    // the reconnect interval, initialised from DEFAULT_RECONNECT_INTERVAL
    private int reconnectInterval = DEFAULT_RECONNECT_INTERVAL;

    
    public TcpConfigurationImpl() {
        // check if we have a socketThreadCount system property to configure
        // the threads number to read from
        String socketThreadCount = System.getProperty("socketThreadCount");
        // Only a present property is parsed. A value that is not a decimal integer makes
        // Integer.parseInt throw NumberFormatException out of the constructor.
        if (socketThreadCount != null)
            threadCount = Integer.parseInt(socketThreadCount);
    }

    /**
     * No system property lookup here, so threadCount stays 0. The given endpoint becomes the only
     * list entry.
     */
    public TcpConfigurationImpl(TcpSocketConfiguration tcpSocketConfiguration) {
        this.tcpSocketConfigurations.add(tcpSocketConfiguration);

    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses. Every
        // field is mixed in, so any setter call after the object is stored in a hash-based
        // collection changes its hash.
        result = prime * result + (SSLNeedClientAuth ? 1231 : 1237);
        result = prime * result + ((diffServ == null) ? 0 : diffServ.hashCode());
        result = prime * result + (keepAlive ? 1231 : 1237);
        result = prime * result + receiveBufferSize;
        result = prime * result + reconnectInterval;
        result = prime * result + (reuseAddress ? 1231 : 1237);
        result = prime * result + sendBufferSize;
        result = prime * result + ((sslContextFactory == null) ? 0 : sslContextFactory.hashCode());
        // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode does.
        result = prime * result + (int) (staleConnectionThreshold ^ (staleConnectionThreshold >>> 32));
        result = prime * result + (tcpNoDelay ? 1231 : 1237);
        result = prime * result + ((tcpSocketConfigurations == null) ? 0 : tcpSocketConfigurations.hashCode());
        result = prime * result + threadCount;
        result = prime * result + ((threadPrefixName == null) ? 0 : threadPrefixName.hashCode());
        result = prime * result + (useSSL ? 1231 : 1237);
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a
        // TcpConfigurationImpl even when all fields match.
        if (getClass() != obj.getClass())
            return false;
        TcpConfigurationImpl other = (TcpConfigurationImpl) obj;
        if (SSLNeedClientAuth != other.SSLNeedClientAuth)
            return false;
        // diffServ is compared by reference, not with equals.
        if (diffServ != other.diffServ)
            return false;
        if (keepAlive != other.keepAlive)
            return false;
        if (receiveBufferSize != other.receiveBufferSize)
            return false;
        if (reconnectInterval != other.reconnectInterval)
            return false;
        if (reuseAddress != other.reuseAddress)
            return false;
        if (sendBufferSize != other.sendBufferSize)
            return false;
        if (sslContextFactory == null) {
            if (other.sslContextFactory != null)
                return false;
        } else if (!sslContextFactory.equals(other.sslContextFactory))
            return false;
        if (staleConnectionThreshold != other.staleConnectionThreshold)
            return false;
        if (tcpNoDelay != other.tcpNoDelay)
            return false;
        // List equality is element by element in order, so the same endpoints in a different order
        // make two configurations unequal.
        if (tcpSocketConfigurations == null) {
            if (other.tcpSocketConfigurations != null)
                return false;
        } else if (!tcpSocketConfigurations.equals(other.tcpSocketConfigurations))
            return false;
        if (threadCount != other.threadCount)
            return false;
        if (threadPrefixName == null) {
            if (other.threadPrefixName != null)
                return false;
        } else if (!threadPrefixName.equals(other.threadPrefixName))
            return false;
        if (useSSL != other.useSSL)
            return false;
        return true;
    }


    @Override
    public List<TcpSocketConfiguration> getTcpSocketConfigurations() {
        // Returns the live internal list, so changes made through it alter this configuration and
        // its hash.
        return tcpSocketConfigurations;
    }

    @Override
    public void setTcpSocketConfigurations(List<TcpSocketConfiguration> tcpSocketConfigurations) {
        // Stores the caller's list itself rather than a copy. A null or empty list throws
        // IllegalArgumentException and leaves the current list in place.
        if (tcpSocketConfigurations != null && !tcpSocketConfigurations.isEmpty()) {
            this.tcpSocketConfigurations = tcpSocketConfigurations;
        } else {
            throw new IllegalArgumentException("Please set a non null and non empty list of tcpSocketConfiguration");
        }

    }

    @Override
    public boolean isReuseAddress() {
        return reuseAddress;
    }

    @Override
    public void setReuseAddress(boolean reuseAddress) {
        this.reuseAddress = reuseAddress;
    }

    @Override
    public boolean isTcpNoDelay() {
        return tcpNoDelay;
    }

    @Override
    public void setTcpNoDelay(boolean tcpNoDelay) {
        this.tcpNoDelay = tcpNoDelay;
    }

    @Override
    public int getSendBufferSize() {
        return sendBufferSize;
    }

    @Override
    public void setSendBufferSize(int sendBufferSize) {
        this.sendBufferSize = sendBufferSize;
    }

    @Override
    public int getReceiveBufferSize() {
        return receiveBufferSize;
    }

    @Override
    public void setReceiveBufferSize(int receiveBufferSize) {
        this.receiveBufferSize = receiveBufferSize;
    }

    @Override
    public boolean isKeepAlive() {
        return keepAlive;
    }

    @Override
    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    @Override
    public int getReconnectInterval() {
        return reconnectInterval;
    }

    @Override
    public void setReconnectInterval(int reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }

    /**
     * Changes only the static default. The instance field reconnectInterval is initialised from it
     * at construction, so existing instances keep their value. With the default of -1 and no
     * setter call, getReconnectInterval returns -1.
     */
    public static void setDefaultReconnectInterval(int seconds) {
        DEFAULT_RECONNECT_INTERVAL = seconds;
    }

    
    /**
    * @return the staleConnectionThreshold
    */
    public long getStaleConnectionThreshold() {
        return staleConnectionThreshold;
    }

    /**
     * @param staleConnectionThreshold
     *            the staleConnectionThreshold to set
     */
    public void setStaleConnectionThreshold(long staleConnectionThreshold) {
        this.staleConnectionThreshold = staleConnectionThreshold;
    }

    /**
     * @return the threadCount
     */
    public int getThreadCount() {
        return threadCount;
    }

    /**
     * @param threadCount
     *            the threadCount to set
     */
    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    /**
     * @return the threadPrefixName
     */
    public String getThreadPrefixName() {
        return threadPrefixName;
    }

    /**
     * @param threadPrefixName
     *            the threadPrefixName to set
     */
    public void setThreadPrefixName(String threadPrefixName) {
        this.threadPrefixName = threadPrefixName;
    }

    public DiffServ getDiffServ() {
        return diffServ;
    }

    public void setDiffServ(DiffServ diffServ) {
        this.diffServ = diffServ;
    }

    public boolean useSSL() {
        return useSSL;
    }

    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }
    
    public void setSSLNeedClientAuth(boolean sSLNeedClientAuth) {
        SSLNeedClientAuth = sSLNeedClientAuth;
    }
    
    public boolean isSSLNeedClientAuth() {
        return SSLNeedClientAuth;
    }

    public SSLEngineFactory getSslContextFactory() {
        return sslContextFactory;
    }

    public void setSslContextFactory(SSLEngineFactory sslContextFactory) {
        this.sslContextFactory = sslContextFactory;
    }


    @Override
    public String toString() {
        // Builds the text from the runtime class name followed by the field values.
        return getClass().getName() + " [keepAlive=" + keepAlive + ", reuseAddress=" + reuseAddress + ", SSLNeedClientAuth=" + SSLNeedClientAuth + ", tcpNoDelay=" + tcpNoDelay + ", diffServ=" + diffServ
                + ", receiveBufferSize=" + receiveBufferSize + ", reconnectInterval=" + reconnectInterval + ", sendBufferSize=" + sendBufferSize + ", sslContextFactory=" + sslContextFactory + ", SSLNeedClientAuth=" + SSLNeedClientAuth + ", staleConnectionThreshold=" + staleConnectionThreshold
                + ", tcpSocketConfigurations=" + tcpSocketConfigurations + ", threadCount=" + threadCount + ", threadPrefixName=" + threadPrefixName + ", useSSL=" + useSSL + "]";
    }

}
