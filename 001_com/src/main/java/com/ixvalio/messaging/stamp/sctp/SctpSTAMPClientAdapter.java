/*
 * Client adapter that connects over SCTP. configureTransport copies the target host and port from
 * serverURI, plus tuning values from the adapter properties, into one SctpConfiguration and
 * installs a STAMPSctpTransportFactory built on it. isAutoReconnect reads the same configuration
 * object, so its answer reflects the properties only after configureTransport has run.
 */
package com.ixvalio.messaging.stamp.sctp;

import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.messaging.stamp.STAMPClientAdapter;
import com.ixvalio.stamp4j.sctp.STAMPSctpTransportFactory;
import com.ixvalio.stamp4j.sctp.SctpConfiguration;

public class SctpSTAMPClientAdapter extends STAMPClientAdapter {
	private final SctpConfiguration configuration = new SctpConfiguration();

	@Override
	protected void configureTransport() {
		STAMPSctpTransportFactory transportFactory = new STAMPSctpTransportFactory();
		fillTcpConfiguration();
		transportFactory.setSctpConfiguration(configuration);
		
		connector.setTransportFactory(transportFactory);
	}

	private void fillTcpConfiguration() {
		final ClientAdapterProperties props = this.adapterConfig.getAdapterProperties();
		String host = serverURI.getHost();
		if (host == null) {
			throw new IllegalArgumentException("Host cannot be null");
		}
		configuration.setHost(host);
		String port = serverURI.getPort();
		if (port == null) {
			throw new IllegalArgumentException("Port cannot be null");
		}
		// The port arrives as a string, so a non-numeric value makes Integer.parseInt throw
		// NumberFormatException.
		configuration.setPort(Integer.parseInt(port));
		if (props instanceof SctpClientAdapterProperties){
			SctpClientAdapterProperties properties = (SctpClientAdapterProperties)props;
			
			configuration.setReceiveBufferSize(properties.getReceiveBufferSize());
			configuration.setReconnectInterval(properties.getReconnectInterval());
			configuration.setSendBufferSize(properties.getSendBufferSize());
			configuration.setTcpNoDelay(properties.isTcpnodelay());
			configuration.setThreadCount(properties.getThreadCount());
			configuration.setDiffServ(properties.getDiffServ());

		} else {
			// Host and port are still set in this case; the buffer sizes, reconnect interval and
			// other tuning values keep whatever SctpConfiguration holds by default.
			log.info("Unsupported ClientAdapterProperties - using default values");
		}
	}

	@Override
	protected boolean isAutoReconnect() {
		// Any positive interval enables reconnection; zero or a negative value disables it.
		if (configuration.getReconnectInterval() > 0){
			return true;
		}
		return false;
	}
}
