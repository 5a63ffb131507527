/*
 * Holds the TCP and SSL settings for a FIX client adapter as a plain bean with one getter and
 * setter per field. The TCP options use boxed types, so each stays null until set, which tells
 * "not given" apart from false or 0. The SSL flag is a primitive and defaults to false. Key store,
 * trust store and protocol values are kept as strings exactly as given; nothing here checks or
 * loads them.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.sl.DiffServ;

public class TcpSmartFixClientAdapterProperties implements ClientAdapterProperties {

	/**
	 * Boxed, so null means the socket option was never set.
	 */
	private Boolean keepAlive;
	private Integer receiveBufferSize;
	/**
	 * Holds whatever value is set; nothing in this class fixes its unit or checks its range.
	 */
	private Integer reconnectInterval;
	private Boolean reuseAddress;
	private Integer sendBufferSize;
	private Boolean tcpnodelay;
	private Integer threadCount;
	/**
	 * Null until set, like the other boxed options.
	 */
	private DiffServ diffServ;

    /**
     * Primitive, so it reads false until setUseSSL(true) is called.
     */
    private boolean usessl;
    /**
     * The key store settings are a format, a file path, a passphrase and a certificate format,
     * each null until set.
     */
    private String keystoreFormat;
    private String keystoreFile;
    private String keystorePassphrase;
    private String keystoreCertificateFormat;
    /**
     * Trust store settings mirror the key store ones and are stored separately, so the two stores
     * can differ in format and file.
     */
    private String truststoreFormat;
    private String truststoreFile;
    private String truststorePassphrase;
    private String truststoreCertificateFormat;
    /**
     * Protocol name passed on as given; null until set.
     */
    private String sslProtocol;


	
	public Boolean isKeepAlive() {
		return keepAlive;
	}
	public void setKeepAlive(Boolean keepAlive) {
		this.keepAlive = keepAlive;
	}
	public Integer getReceiveBufferSize() {
		return receiveBufferSize;
	}
	public void setReceiveBufferSize(Integer receiveBufferSize) {
		this.receiveBufferSize = receiveBufferSize;
	}
	public Integer getReconnectInterval() {
		return reconnectInterval;
	}
	public void setReconnectInterval(Integer reconnectInterval) {
		this.reconnectInterval = reconnectInterval;
	}
	public Boolean isReuseAddress() {
		return reuseAddress;
	}
	public void setReuseAddress(Boolean reuseAddress) {
		this.reuseAddress = reuseAddress;
	}
	public Integer getSendBufferSize() {
		return sendBufferSize;
	}
	public void setSendBufferSize(Integer sendBufferSize) {
		this.sendBufferSize = sendBufferSize;
	}
	public Boolean isTcpNoDelay() {
		return tcpnodelay;
	}
	public void setTcpNoDelay(Boolean tcpnodelay) {
		this.tcpnodelay = tcpnodelay;
	}
	public Integer getThreadCount() {
		return threadCount;
	}
	public void setThreadCount(Integer threadCount) {
		this.threadCount = threadCount;
	}
	public DiffServ getDiffServ() {
		return diffServ;
	}
	public void setDiffServ(DiffServ diffServ) {
		this.diffServ = diffServ;
	}

    public boolean isUseSSL() {
        return usessl;
    }
    public void setUseSSL(boolean usessl) {
        this.usessl = usessl;
    }
    public String getKeystoreFormat() {
        return keystoreFormat;
    }
    public void setKeystoreFormat(String keystoreFormat) {
        this.keystoreFormat = keystoreFormat;
    }
    public String getKeystoreFile() {
        return keystoreFile;
    }
    public void setKeystoreFile(String keystoreFile) {
        this.keystoreFile = keystoreFile;
    }
    public String getKeystorePassphrase() {
        return keystorePassphrase;
    }
    public void setKeystorePassphrase(String keystorePassphrase) {
        this.keystorePassphrase = keystorePassphrase;
    }
    public String getKeystoreCertificateFormat() {
        return keystoreCertificateFormat;
    }
    public void setKeystoreCertificateFormat(String keystoreCertificateFormat) {
        this.keystoreCertificateFormat = keystoreCertificateFormat;
    }
    public String getTruststoreFormat() {
        return truststoreFormat;
    }
    public void setTruststoreFormat(String truststoreFormat) {
        this.truststoreFormat = truststoreFormat;
    }
    public String getTruststoreFile() {
        return truststoreFile;
    }
    public void setTruststoreFile(String truststoreFile) {
        this.truststoreFile = truststoreFile;
    }
    public String getTruststorePassphrase() {
        return truststorePassphrase;
    }
    public void setTruststorePassphrase(String truststorePassphrase) {
        this.truststorePassphrase = truststorePassphrase;
    }
    public String getTruststoreCertificateFormat() {
        return truststoreCertificateFormat;
    }
    public void setTruststoreCertificateFormat(String truststoreCertificateFormat) {
        this.truststoreCertificateFormat = truststoreCertificateFormat;
    }
    public String getSSLProtocol() {
        return sslProtocol;
    }
    public void setSSLProtocol(String sslProtocol) {
        this.sslProtocol = sslProtocol;
    }

}
