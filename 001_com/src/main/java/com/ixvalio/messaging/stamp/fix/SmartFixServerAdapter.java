/*
 * Adapts the generic STAMP server adapter to FIX: the constructor installs a FIX codec and
 * session-ID factory, and the overridden hooks build a FIXServer (acceptor) or FIXClient
 * (initiator) connector and give it a FIX TCP transport. SSL, stale-connection and logger settings
 * are kept in fields until the hooks copy them into the shared TcpConfiguration. createConnector
 * must run before configureTransport and configureDynamicSession, since both use the connector it
 * creates. The setters only take effect if called before these hooks run.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messaging.stamp.STAMPServerAdapter;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpSocketConfiguration;
import com.ixvalio.sl.ssl.SSLEngineFactory;
import com.ixvalio.smartfix.DefaultFIXSessionIDFactory;
import com.ixvalio.smartfix.FIXClient;
import com.ixvalio.smartfix.FIXControlDictionary;
import com.ixvalio.smartfix.FIXServer;
import com.ixvalio.smartfix.FIXSessionConfiguration;
import com.ixvalio.smartfix.tcp.FIXTcpTransportFactory;
import com.ixvalio.stamp4j.Server;
import com.ixvalio.stamp4j.SessionConfiguration;

import java.util.List;

/**
 * SmartFix Server Adapter implementation.
 * 
 */
public class SmartFixServerAdapter extends STAMPServerAdapter {
	public static final String ADAPTER_NAME = "fix";
	private FIXSessionConfiguration dynamicSessionConfiguration;
	/**
	 * Given in seconds and turned into milliseconds by fillTcpConfiguration, so the default 4
	 * becomes 4000.
	 */
	private long staleConnectionThreshold = 4;
	protected TcpConfiguration configuration;
    private boolean useSSL = false;
    private boolean sslNeedClientAuth = false;
    private SSLEngineFactory sslContextFactory;
    private boolean useFixLogger = true;

    public void setUseFixLogger(boolean useFixLogger) {
        this.useFixLogger = useFixLogger;
    }

    public SmartFixServerAdapter() {
		codec = new SmartFixOTWMessageCodec();
		sessionIDFactory = new DefaultFIXSessionIDFactory();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String buildUserIDForSession(SessionConfiguration sessionConfiguration) {
		// The cast throws ClassCastException unless the configuration is a
		// FIXSessionConfiguration; the user ID is the session's TargetCompID.
		return ((FIXSessionConfiguration) sessionConfiguration).getTargetCompID();
	}
	
	@Override
	protected void configureDynamicSession() {
		if (server) {
			// Built lazily with dynamic=true and no business-content factory, unless one was
			// supplied through setDynamicSessionConfiguration; once built, later calls reuse the
			// same instance.
			if (dynamicSessionConfiguration == null) {
				dynamicSessionConfiguration = new FIXSessionConfiguration();
				dynamicSessionConfiguration.setBusinessContentFactory(null);
				dynamicSessionConfiguration.setMessageStoreFactory(getMessageStoreFactory());
				dynamicSessionConfiguration.setForceResync(getForceResync());
				dynamicSessionConfiguration.setHeartBeatPeriod(heartBeatPeriod);
				dynamicSessionConfiguration.setDynamic(true);
			}
			((Server)connector).setDynamicSessionConfiguration(dynamicSessionConfiguration);
		}
	}
	
	@Override
	protected void configureTransport() {
		FIXTcpTransportFactory transportFactory = new FIXTcpTransportFactory();
		transportFactory.setTransportSessionBinder(transportSessionBinder);
		// Copies the SSL and stale-connection settings into the configuration before it goes to
		// the factory; a null configuration fails here with a NullPointerException.
		fillTcpConfiguration();
		transportFactory.setTcpConfiguration(configuration);
		connector.setTransportFactory(transportFactory);
	}

    @Override
    protected void createConnector() {
        if (server) {
            // useFixLogger is read only at this point, so setUseFixLogger must be called before
            // the connector is created.
            connector = new FIXServer(useFixLogger);
            ((Server) connector).setDynamicBusinessContentReceptor(this);
        } else {
            connector = new FIXClient(useFixLogger);
        }
        connector.setSessionIDFactory(sessionIDFactory);
    }

    protected void fillTcpConfiguration() {
		// Logs only when this adapter turns the check on, that is a non-zero threshold replacing a
		// configured 0; either way the value in the configuration is overwritten.
		if (staleConnectionThreshold != 0 && configuration.getStaleConnectionThreshold() == 0) {
			log.info("Slow consumer algo activated with a threshold of {} seconds", staleConnectionThreshold);
		}
		configuration.setStaleConnectionThreshold(staleConnectionThreshold*1000);
        configuration.setUseSSL(useSSL);
        configuration.setSSLNeedClientAuth(sslNeedClientAuth);
        configuration.setSslContextFactory(sslContextFactory);
	}

    @Override
    protected String getAdapterName() {
        List<SessionConfiguration> confs = getSessionConfigurations();
		String name = configuration.getClass().getSimpleName();
		if (confs != null && !confs.isEmpty()) {
			name += " " + confs.toString();
		}
		// Example: bean "gw" acceptor with a TcpConfiguration and sessions [A] gives "gw acceptor
		// TcpConfiguration [A]"; with no sessions the list is left out.
		return getBeanName() + " "+ (server ? "acceptor" : "initiator") + " " 
				+ name;
	}
	
	@Override
	protected String getSeqNumIdentifier() {
		// Names the FIX header field that holds the message sequence number.
		return FIXControlDictionary.H_MsgSeqNum.getIdentifier();
	}

	public void setDynamicSessionConfiguration(FIXSessionConfiguration dynamicSessionConfiguration) {
		this.dynamicSessionConfiguration = dynamicSessionConfiguration;
	}
	
	public void setStaleConnectionThreshold(long staleConnectionThreshold) {
		this.staleConnectionThreshold = staleConnectionThreshold;
	}
	
	public void setTcpConfiguration(TcpConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public TcpConfiguration getTcpConfiguration() {
		return configuration;
	}
	
	public FIXSessionConfiguration getFIXSessionConfiguration(String sessionName) {
		// Linear scan that returns the first session whose name matches, cast to
		// FIXSessionConfiguration; returns null when none matches.
		for(SessionConfiguration sc : getSessionConfigurations()) {
			if(sc.getName().equals(sessionName)) {
				return (FIXSessionConfiguration) sc;
			}
		}
		return null;
	}


    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    public void setSSLContextFactory(SSLEngineFactory sslContextFactory) {
        this.sslContextFactory = sslContextFactory;
    }

    public void setSSLNeedClientAuth(boolean sslNeedClientAuth) {
        this.sslNeedClientAuth = sslNeedClientAuth;
    }

    @Override
    public String toString() {
        return getClass().getName() + super.toString() + ", dynamicSessionConfiguration=" + dynamicSessionConfiguration
                + ", sslContextFactory=" + sslContextFactory + ", sslNeedClientAuth=" + sslNeedClientAuth
                + ", staleConnectionThreshold=" + staleConnectionThreshold + ", tcpConfiguration=" + configuration
                + ", useFixLogger=" + useFixLogger + ", useSSL=" + useSSL + "]";
    }

	@Override
	protected void checkIfPortFree() {
		List<TcpSocketConfiguration> tcpSocketConfigurations = configuration.getTcpSocketConfigurations();
		for (TcpSocketConfiguration tcpSocketConfiguration : tcpSocketConfigurations) {
			// An initiator walks the list without checking anything, since it connects out and
			// binds no local port.
			if (server) {// only the acceptor checks its configured host/port
				int port = tcpSocketConfiguration.getPort();
				String host = tcpSocketConfiguration.getHost();
				log.info("Checking the port availability on " + host + ":" + port);
				isPortTaken(host, port);
			}
		}
	}
}
