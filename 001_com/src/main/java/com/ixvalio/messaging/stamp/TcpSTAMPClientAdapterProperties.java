/*
 * Holds the TCP and SSL settings that TcpSTAMPClientAdapter copies into its transport
 * configuration, plus the URI parameter key that turns on failover. Wrapper-typed fields stay null
 * until set, and the adapter copies only non-null ones, so unset values keep the transport's
 * defaults; SSL is a primitive flag that starts false. The keystore and truststore fields are read
 * only when that flag is true, and toString lists every field for logging.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.sl.DiffServ;


public class TcpSTAMPClientAdapterProperties extends STAMPClientAdapterProperties
{
    /**
     * Name of the server URI parameter whose value the adapter parses as the failover partner's
     * server URI.
     */
    public static final String FAILOVER_PARTNER = "failoverPartner";
    /**
     * Separator placed between fields in toString.
     */
    private static final String SEP = ", ";

    private Boolean keepAlive;
    private Integer receiveBufferSize;
    /**
     * The adapter treats only a value above zero as enabling automatic reconnection.
     */
    private Integer reconnectInterval;
    private Boolean reuseAddress;
    private Integer sendBufferSize;
    private Boolean tcpnodelay;
    private Integer threadCount;
    private DiffServ diffServ;
    /**
     * Primitive, so SSL stays off unless setUseSSL(true) is called.
     */
    private boolean usessl;
    private String keystoreFormat;
    private String keystoreFile;
    private String keystorePassphrase;
    private String keystoreCertificateFormat;
    private String truststoreFormat;
    private String truststoreFile;
    private String truststorePassphrase;
    private String truststoreCertificateFormat;
    private String sslProtocol;

    public Boolean isKeepAlive()
    {
        return keepAlive;
    }

    public void setKeepAlive(Boolean keepAlive)
    {
        this.keepAlive = keepAlive;
    }

    public Integer getReceiveBufferSize()
    {
        return receiveBufferSize;
    }

    public void setReceiveBufferSize(Integer receiveBufferSize)
    {
        this.receiveBufferSize = receiveBufferSize;
    }

    public Integer getReconnectInterval()
    {
        return reconnectInterval;
    }

    public void setReconnectInterval(Integer reconnectInterval)
    {
        this.reconnectInterval = reconnectInterval;
    }

    public Boolean isReuseAddress()
    {
        return reuseAddress;
    }

    public void setReuseAddress(Boolean reuseAddress)
    {
        this.reuseAddress = reuseAddress;
    }

    public Integer getSendBufferSize()
    {
        return sendBufferSize;
    }

    public void setSendBufferSize(Integer sendBufferSize)
    {
        this.sendBufferSize = sendBufferSize;
    }

    /**
     * Uses the is prefix with a Boolean wrapper, so it can return null; callers must null-check
     * before unboxing, as the adapter does.
     */
    public Boolean isTcpNoDelay()
    {
        return tcpnodelay;
    }

    public void setTcpNoDelay(Boolean tcpnodelay)
    {
        this.tcpnodelay = tcpnodelay;
    }

    public Integer getThreadCount()
    {
        return threadCount;
    }

    public void setThreadCount(Integer threadCount)
    {
        this.threadCount = threadCount;
    }

    public DiffServ getDiffServ(){ return diffServ; }

    public void setDiffServ(DiffServ diffServ) { this.diffServ = diffServ; }

    /**
     * Returns the primitive flag directly, so the adapter tests it without a null check, unlike
     * the wrapper-typed settings.
     */
    public boolean isUseSSL()
    {
        return usessl;
    }

    public void setUseSSL(boolean usessl)
    {
        this.usessl = usessl;
    }

    /**
     * Each SSL getter from here on feeds the matching DefaultSSLEngineFactory setter, e.g.
     * getKeystoreFormat goes to setKeyStoreFormat, while getSSLProtocol goes to setProtocol.
     */
    public String getKeystoreFormat()
    {
        return keystoreFormat;
    }

    public void setKeystoreFormat(String keystoreFormat)
    {
        this.keystoreFormat = keystoreFormat;
    }

    public String getKeystoreFile()
    {
        return keystoreFile;
    }

    public void setKeystoreFile(String keystoreFile)
    {
        this.keystoreFile = keystoreFile;
    }

    public String getKeystorePassphrase()
    {
        return keystorePassphrase;
    }

    public void setKeystorePassphrase(String keystorePassphrase)
    {
        this.keystorePassphrase = keystorePassphrase;
    }

    public String getKeystoreCertificateFormat()
    {
        return keystoreCertificateFormat;
    }

    public void setKeystoreCertificateFormat(String keystoreCertificateFormat)
    {
        this.keystoreCertificateFormat = keystoreCertificateFormat;
    }

    public String getTruststoreFormat()
    {
        return truststoreFormat;
    }

    public void setTruststoreFormat(String truststoreFormat)
    {
        this.truststoreFormat = truststoreFormat;
    }

    public String getTruststoreFile()
    {
        return truststoreFile;
    }

    public void setTruststoreFile(String truststoreFile)
    {
        this.truststoreFile = truststoreFile;
    }

    public String getTruststorePassphrase()
    {
        return truststorePassphrase;
    }

    public void setTruststorePassphrase(String truststorePassphrase)
    {
        this.truststorePassphrase = truststorePassphrase;
    }

    public String getTruststoreCertificateFormat()
    {
        return truststoreCertificateFormat;
    }

    public void setTruststoreCertificateFormat(String truststoreCertificateFormat)
    {
        this.truststoreCertificateFormat = truststoreCertificateFormat;
    }

    public String getSSLProtocol()
    {
        return sslProtocol;
    }

    public void setSSLProtocol(String sslProtocol)
    {
        this.sslProtocol = sslProtocol;
    }

    /**
     * A null passphrase still prints as null while a set one prints as ****, so the log shows
     * whether it was configured without showing its value.
     */
    @Override
    public String toString()
    {
        // passphrases are masked so they never end up in logs
        return getClass().getName()
            + " ["
            + "keepAlive=" + isKeepAlive() + SEP
            + "receiveBufferSize=" + getReceiveBufferSize() + SEP
            + "reconnectInterval=" + getReconnectInterval() + SEP
            + "reuseAddress=" + isReuseAddress() + SEP
            + "sendBufferSize=" + getSendBufferSize() + SEP
            + "tcpnodelay=" + isTcpNoDelay() + SEP
            + "threadCount=" + getThreadCount() + SEP
            + "diffServ=" + getDiffServ() + SEP
            + "usessl=" + isUseSSL() + SEP
            + "keystoreFormat=" + getKeystoreFormat() + SEP
            + "keystoreFile=" + getKeystoreFile() + SEP
            + "keystorePassphrase=" + (getKeystorePassphrase() == null ? null : "****") + SEP
            + "keystoreCertificateFormat=" + getKeystoreCertificateFormat() + SEP
            + "truststoreFormat=" + getTruststoreFormat() + SEP
            + "truststoreFile=" + getTruststoreFile() + SEP
            + "truststorePassphrase=" + (getTruststorePassphrase() == null ? null : "****") + SEP
            + "truststoreCertificateFormat=" + getTruststoreCertificateFormat() + SEP
            + "sslProtocol=" + getSSLProtocol()
            + "]";
    }

}
