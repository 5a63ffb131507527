/*
 * Connects to a FIX counterparty as a client through a FIXClient connector over TCP.
 * configureSession registers the adapter's own SmartFixClientAdapterConfiguration as the only
 * session configuration. configureTransport fills the shared TcpConfiguration from that
 * configuration's adapter URI and properties, then hands it to a FIXTcpTransportFactory. The
 * configuration and the on-the-wire codec are injected through setters, and most methods read
 * smartFixConfig, so it must be set before they run. Reconnection counts as enabled whenever the
 * filled configuration has a positive reconnect interval.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messaging.ClientAdapterConfiguration;
import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.messaging.stamp.AbstractClientAdapter;
import com.ixvalio.sl.HostPortPair;
import com.ixvalio.sl.MultiHostTcpConfigurationImpl;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.sl.TcpSocketConfiguration;
import com.ixvalio.sl.ssl.DefaultSSLEngineFactory;
import com.ixvalio.smartfix.FIXClient;
import com.ixvalio.smartfix.tcp.FIXTcpTransportFactory;
import com.ixvalio.stamp4j.Connector;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionConfiguration;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SmartFixClientAdapter extends AbstractClientAdapter {

	protected SmartFixClientAdapterConfiguration smartFixConfig;

	protected List<HostPortPair> hosts;

	/**
	 * A single instance kept for the adapter's life; each fillTcpConfiguration call writes into
	 * it, and isAutoReconnect reads it.
	 */
	private final TcpConfiguration tcpConfiguration = new TcpConfigurationImpl();

	public TcpConfiguration getTcpConfiguration() {
		return tcpConfiguration;
	}

	/**
	 * Separators used to parse the adapter URI, as in "hostA:9001,hostB:9002".
	 */
	public final static String HOST_PORT_SEP = ":";
	public final static String HOSTPORT_PAIR_SEP = ",";
	/**
	 * Passed to the FIXClient constructor, so changing it only affects connectors created
	 * afterwards.
	 */
	private boolean useFixLogger = true;

	public void setUseFixLogger(boolean aUseFixLogger) {
		useFixLogger = aUseFixLogger;
	}

	@Override
	public PeerID getClientPeerID() {
		// The peer id comes from the session name, the same name configureSession returns.
		return PeerID.createPeerID(smartFixConfig.getName());
	}

	@Override
	protected String configureSession() {
		// The list holds only this adapter's configuration, so the connector is given a single
		// session.
		List<SessionConfiguration> sessionConfigurations = new ArrayList<SessionConfiguration>();
		sessionConfigurations.add(smartFixConfig);
		connector.setSessionConfigurations(sessionConfigurations);
		return smartFixConfig.getName();
	}

	@Override
	protected void configureTransport() {
		FIXTcpTransportFactory transportFactory = new FIXTcpTransportFactory();
		// Must run before the configuration is given to the factory, so that the factory sees the
		// hosts, socket options and SSL settings.
		fillTcpConfiguration();
		transportFactory.setTcpConfiguration(tcpConfiguration);
		connector.setTransportFactory(transportFactory);
	}

	@Override
	protected Connector createConnector() {
		return new FIXClient(useFixLogger);
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected OnTheWireCodec<Message, Msg, Msg, Session> createOnTheWireCodec() {
		// Returns the codec injected by setOnTheWireCodec; no new codec is built here.
		return onTheWireCodec;
	}

	protected boolean isAutoReconnect() {
		// For example, a reconnect interval of 5000 yields true, while 0 or a negative value
		// yields false.
		if (tcpConfiguration.getReconnectInterval() > 0) {
			return true;
		} else {
			return false;
		}
	}

	public ClientAdapterConfiguration getClientAdapterConfiguration() {
		return smartFixConfig;
	}

	public void setClientAdapterConfiguration(ClientAdapterConfiguration aConfig) {
		// The cast throws ClassCastException for any other ClientAdapterConfiguration
		// implementation.
		smartFixConfig = (SmartFixClientAdapterConfiguration) aConfig;
	}

	public void setOnTheWireCodec(
			OnTheWireCodec<Message, Msg, Msg, Session> aOnTheWireCodec) {
		onTheWireCodec = aOnTheWireCodec;
	}

	private void fillTcpConfiguration() {
		// Build a multi host configuration from the comma separated host:port list
		String adapterURI = smartFixConfig.getAdapterURI();
		List<HostPortPair> hostPortPairs = new ArrayList<HostPortPair>();
		// A null URI leaves the socket configurations as they were.
		if (adapterURI != null) {
			// "hostA:9001,hostB:9002" yields two pairs in that order; "hostA" alone or
			// "hostA:9001:x" fails the length check below, and a non-numeric port makes
			// Integer.parseInt throw NumberFormatException.
			String[] multiHosts = adapterURI.split(HOSTPORT_PAIR_SEP);
			for (String multiHost : multiHosts) {
				String[] hostPort = multiHost.split(HOST_PORT_SEP);
				if (hostPort.length != 2) {
					throw new IllegalArgumentException(
							"Invalid format for host:port, " + multiHost);
				}
				String host = hostPort[0];
				if (host == null) {
					throw new IllegalArgumentException("Host cannot be null");
				}
				String port = hostPort[1];
				if (port == null) {
					throw new IllegalArgumentException("Port cannot be null");
				}
				HostPortPair pair = new HostPortPair(host, Integer
						.parseInt(port));
				hostPortPairs.add(pair);
			}
			// Reached for input such as ",," whose split drops the trailing empty strings and
			// leaves no entries; an empty URI instead gives one empty entry, which fails the
			// host:port check.
			if (hostPortPairs.size() == 0) {
				throw new IllegalArgumentException(
						"Need at least one host:port");
			}
			// All parsed hosts go into one multi-host socket configuration, which replaces the
			// whole list of socket configurations.
			MultiHostTcpConfigurationImpl tcpSocketConfiguration = new MultiHostTcpConfigurationImpl();
			tcpSocketConfiguration.setHosts(hostPortPairs);
			List<TcpSocketConfiguration> tcpSocketConfigurations = new ArrayList<TcpSocketConfiguration>();
			tcpSocketConfigurations.add(tcpSocketConfiguration);
			tcpConfiguration.setTcpSocketConfigurations(tcpSocketConfigurations);
		}
		// Set other properties
		ClientAdapterProperties props = smartFixConfig.getAdapterProperties();
		// Properties of any other type are ignored, so in that case only the URI affects the TCP
		// configuration.
		if (props instanceof TcpSmartFixClientAdapterProperties) {
			TcpSmartFixClientAdapterProperties stampProps = (TcpSmartFixClientAdapterProperties) props;
			// Each option is copied only when set, so a null property keeps the value already in
			// tcpConfiguration.
			if (stampProps.isKeepAlive() != null) {
				tcpConfiguration.setKeepAlive(stampProps.isKeepAlive());
			}
			if (stampProps.getReceiveBufferSize() != null) {
				tcpConfiguration.setReceiveBufferSize(stampProps
						.getReceiveBufferSize());
			}
			if (stampProps.getReconnectInterval() != null) {
				tcpConfiguration.setReconnectInterval(stampProps
						.getReconnectInterval());
			}
			if (stampProps.isReuseAddress() != null) {
				tcpConfiguration
						.setReuseAddress(stampProps.isReuseAddress());
			}
			if (stampProps.getSendBufferSize() != null) {
				tcpConfiguration.setSendBufferSize(stampProps
						.getSendBufferSize());
			}
			if (stampProps.isTcpNoDelay() != null) {
				tcpConfiguration.setTcpNoDelay(stampProps.isTcpNoDelay());
			}
			if (stampProps.getThreadCount() != null) {
				tcpConfiguration
						.setThreadCount(stampProps.getThreadCount());
			}
			if (stampProps.getDiffServ() != null) {
				tcpConfiguration.setDiffServ(stampProps.getDiffServ());
			}
			// SSL settings are built only when SSL is enabled; each keystore, truststore and
			// protocol value is applied only when non-null, so the factory keeps its own defaults
			// for the rest.
			if (stampProps.isUseSSL()) {
				tcpConfiguration.setUseSSL(true);
				DefaultSSLEngineFactory sslContextFactory = new DefaultSSLEngineFactory();
				String keyStoreFormat = stampProps.getKeystoreFormat();
				if (keyStoreFormat != null) {
					sslContextFactory.setKeyStoreFormat(keyStoreFormat);
				}
				String keyStoreFile = stampProps.getKeystoreFile();
				if (keyStoreFile != null) {
					sslContextFactory.setKeyStoreFile(keyStoreFile);
				}
				String keyStorePassphrase = stampProps.getKeystorePassphrase();
				if (keyStorePassphrase != null) {
					sslContextFactory.setKeyStorePassphrase(keyStorePassphrase);
				}
				String keyStoreCertificateFormat = stampProps
						.getKeystoreCertificateFormat();
				if (keyStoreCertificateFormat != null) {
					sslContextFactory
							.setKeyStoreCertificateFormat(keyStoreCertificateFormat);
				}
				String trustStoreFormat = stampProps.getTruststoreFormat();
				if (trustStoreFormat != null) {
					sslContextFactory.setTrustStoreFormat(trustStoreFormat);
				}
				String trustStoreFile = stampProps.getTruststoreFile();
				if (trustStoreFile != null) {
					sslContextFactory.setTrustStoreFile(trustStoreFile);
				}
				String trustStorePassphrase = stampProps
						.getTruststorePassphrase();
				if (trustStorePassphrase != null) {
					sslContextFactory.setTrustStorePassphrase(trustStorePassphrase);
				}
				String trustStoreCertificateFormat = stampProps
						.getTruststoreCertificateFormat();
				if (trustStoreCertificateFormat != null) {
					sslContextFactory
							.setTrustStoreCertificateFormat(trustStoreCertificateFormat);
				}
				String sslProtocol = stampProps.getSSLProtocol();
				if (sslProtocol != null) {
					sslContextFactory.setProtocol(sslProtocol);
				}
				tcpConfiguration.setSslContextFactory(sslContextFactory);
			}
		}
	}

	/**
	 * @return the session
	 */
	public Session getSession() {
		// Returns the session field inherited from the base adapter, without checking that a
		// session exists yet.
		return session;
	}
}
