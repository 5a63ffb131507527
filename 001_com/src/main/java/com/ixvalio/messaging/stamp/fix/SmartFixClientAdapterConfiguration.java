/*
 * Carries a FIX session configuration plus the adapter-level settings that SmartFixClientAdapter
 * reads: adapter properties, adapter URI and an application name. The adapter casts its
 * ClientAdapterConfiguration to this type and registers it directly as the connector's session
 * configuration.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messaging.ClientAdapterConfiguration;
import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.messaging.DemultiplexerFactory;
import com.ixvalio.smartfix.FIXSessionConfiguration;

public class SmartFixClientAdapterConfiguration extends
		FIXSessionConfiguration implements ClientAdapterConfiguration {

	/**
	 * SmartFixClientAdapter only uses TcpSmartFixClientAdapterProperties instances here and
	 * ignores other types.
	 */
	private ClientAdapterProperties adapterProperties;

	/**
	 * A comma-separated list of host:port pairs, which SmartFixClientAdapter parses when it fills
	 * its TCP configuration.
	 */
	private String adapterURI;

	private String applicationName;
	
	public ClientAdapterProperties getAdapterProperties() {
		return adapterProperties;
	}

	public void setAdapterProperties(ClientAdapterProperties aProperties) {
		adapterProperties = aProperties;
	}

	public String getAdapterURI() {
		return adapterURI;
	}

	public void setAdapterURI(String aAdapterURI) {
		adapterURI = aAdapterURI;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String aApplicationName) {
		applicationName = aApplicationName;
	}

	public void setEventsDispatchingMode(DemultiplexerFactory.DemuxType aeventsDispatchingMode) {
	}

	public DemultiplexerFactory.DemuxType getEventsDispatchingMode() {
		return null;
	}

}
