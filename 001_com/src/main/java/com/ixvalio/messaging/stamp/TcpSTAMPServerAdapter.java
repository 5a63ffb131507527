/*
 * Connects the STAMP server adapter to a TCP transport: configureTransport builds a
 * STAMPTcpTransportFactory, gives it the transport session binder and a TcpConfiguration, and
 * installs it on the connector. The configuration is either supplied whole through
 * setTcpConfiguration or assembled by fillTcpConfiguration from the host, port, socket, SSL,
 * DiffServ, thread and reconnect fields that the setters change. Assembly happens only while no
 * configuration exists, so the individual setters take effect only if they are called before the
 * transport is configured.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.sl.DiffServ;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.sl.TcpSocketConfigurationImpl;
import com.ixvalio.sl.ssl.SSLEngineFactory;
import com.ixvalio.stamp4j.SessionConfiguration;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;

import java.util.List;

public class TcpSTAMPServerAdapter extends STAMPServerAdapter {
	
	/**
	 * Socket option defaults that are copied into the assembled configuration; both buffer sizes
	 * default to 32 * 1024 = 32768 bytes.
	 */
	private boolean reuseAddress = true;
	private boolean tcpNoDelay = true;
	private int sendBufferSize = 32 * 1024;
	private int receiveBufferSize = 32 * 1024;
	private boolean keepAlive = true;
	
	private String host = "127.0.0.1";
	private int port = 8090;
	/**
	 * Held in seconds, as the log message in fillTcpConfiguration states; it is multiplied by 1000
	 * when passed on, so the default of 4 becomes 4000.
	 */
	private long staleConnectionThreshold = 4;
	/**
	 * Zero means the configuration's own thread count is left unchanged.
	 */
	private int threadCount = 0;
	private DiffServ diffServ;
	private boolean useSSL = false;
	private boolean sslNeedClientAuth = false;
	private SSLEngineFactory sslContextFactory;
	private int reconnectInterval = TcpConfigurationImpl.DEFAULT_RECONNECT_INTERVAL;
	/**
	 * When this is set directly, fillTcpConfiguration is skipped and configureTransport ignores
	 * every individual field above.
	 */
	protected TcpConfiguration configuration;

	public TcpSTAMPServerAdapter() {
        super();
        
        this.controlFlowLogger = new ControlFlowLogger();
    }

    @Override
    protected void configureTransport() {
    	STAMPTcpTransportFactory transportFactory = new STAMPTcpTransportFactory();
    	transportFactory.setTransportSessionBinder(this.transportSessionBinder);
    	// The configuration is assembled only on the first call while none exists; later calls, or
    	// a configuration given through setTcpConfiguration, reuse the existing object.
    	if (this.configuration == null) {
            fillTcpConfiguration();
        }
    	transportFactory.setTcpConfiguration(this.configuration);
    	this.connector.setTransportFactory(transportFactory);
    }

    protected void fillTcpConfiguration() {
        this.configuration = new TcpConfigurationImpl(new TcpSocketConfigurationImpl(this.host, this.port));
        this.configuration.setKeepAlive(this.keepAlive);
        this.configuration.setReceiveBufferSize(this.receiveBufferSize);
        this.configuration.setReuseAddress(this.reuseAddress);
        this.configuration.setSendBufferSize(this.sendBufferSize);
        this.configuration.setTcpNoDelay(this.tcpNoDelay);
        // This check only controls logging; the threshold is still passed on below, so zero
        // reaches the configuration as 0.
        if (this.staleConnectionThreshold != 0) {
        	this.log.info("Slow consumer algo activated with a threshold of " + this.staleConnectionThreshold + " seconds");
        }
        if (this.threadCount != 0) {
        	this.configuration.setThreadCount(this.threadCount);
        }
        // Seconds to milliseconds, for example 4 * 1000 = 4000.
        this.configuration.setStaleConnectionThreshold(this.staleConnectionThreshold * 1000);
        this.configuration.setDiffServ(this.diffServ);
        this.configuration.setUseSSL(this.useSSL);
        this.configuration.setSSLNeedClientAuth(this.sslNeedClientAuth);
        this.configuration.setSslContextFactory(this.sslContextFactory);
        this.configuration.setReconnectInterval(this.reconnectInterval);
    }

	@Override
	protected String getAdapterName() {
		// With bean name "md", the server flag set and no session configurations, the result is
		// "md acceptor " with a trailing space; any configurations add their list text after an
		// extra space.
		String name = "";
		final List<SessionConfiguration> confs = this.getSessionConfigurations();		
		if (confs != null && !confs.isEmpty()) {
			name += " " + confs.toString();
		}
		return this.getBeanName() + " " + (this.server ? "acceptor" : "initiator") + " " + name;
	}

    /**
     * Replaces any assembled configuration, so the host, port, socket, SSL and thread setters no
     * longer affect the transport.
     */
    public void setTcpConfiguration(final TcpConfiguration tcpConfiguration) {
        this.configuration = tcpConfiguration;
    }

    public void setReuseAddress(final boolean reuseAddress) {
        this.reuseAddress = reuseAddress;
    }

    public void setTcpNoDelay(final boolean tcpNoDelay) {
        this.tcpNoDelay = tcpNoDelay;
    }

    public void setSendBufferSize(final int sendBufferSize) {
        this.sendBufferSize = sendBufferSize;
    }

    public void setReceiveBufferSize(final int receiveBufferSize) {
        this.receiveBufferSize = receiveBufferSize;
    }

    public void setKeepAlive(final boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setHost(final String host) {
        this.host = host;
    }

    public void setPort(final int port) {
        this.port = port;
    }

    public void setStaleConnectionThreshold(final long aStaleConnectionThreshold) {
        this.staleConnectionThreshold = aStaleConnectionThreshold;
    }

    public void setThreadCount(final int threadCount) {
        this.threadCount = threadCount;
    }

    public void setDiffServ(final DiffServ diffServ) {
        this.diffServ = diffServ;
    }

    public void setUseSSL(final boolean useSSL) {
        this.useSSL = useSSL;
    }

    public void setSSLContextFactory(final SSLEngineFactory sslContextFactory) {
        this.sslContextFactory = sslContextFactory;
    }

    public void setSSLNeedClientAuth(final boolean sslNeedClientAuth) {
        this.sslNeedClientAuth = sslNeedClientAuth;
    }
    
    public int getReconnectInterval() {
		return reconnectInterval;
	}

	public void setReconnectInterval(final int reconnectInterval) {
		this.reconnectInterval = reconnectInterval;
	}

	@Override
    public String toString() {
        return getClass().getName() + super.toString() + ", tcpConfiguration=" + configuration + ", reuseAddress=" + reuseAddress + ", tcpNoDelay="
                + tcpNoDelay + ", sendBufferSize=" + sendBufferSize + ", receiveBufferSize=" + receiveBufferSize + ", keepAlive=" + keepAlive
                + ", host=" + host + ", port=" + port + ", staleConnectionThreshold=" + staleConnectionThreshold
                + ", threadCount=" + threadCount + ", diffServ=" + diffServ + ", useSSL=" + useSSL + ", sslContextFactory=" + sslContextFactory
                + ", sslNeedClientAuth=" + sslNeedClientAuth + ", reconnectInterval=" + reconnectInterval + "]";
    }

	@Override
	protected void checkIfPortFree() {
		// Uses the host and port fields, which keep their defaults when the configuration was
		// supplied whole through setTcpConfiguration.
		super.isPortTaken(host, port);
	}
}
