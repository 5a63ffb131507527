/*
 * Builds the IPC transport for a client-side STAMP adapter. configureTransport fills the shared
 * IPCConfiguration from the adapter properties and the server URI, attaches a
 * MessageQueueFactoryPretend and a stats listener, and hands an IPCTransportFactory to the
 * inherited connector. Automatic reconnection is switched off.
 */
package com.ixvalio.messaging.ipc;

import com.ixvalio.messaging.stamp.STAMPClientAdapter;
import com.ixvalio.stamp4j.ipc.IPCConfiguration;
import com.ixvalio.stamp4j.ipc.IPCTransportFactory;
import com.ixvalio.stamp4j.ipc.impl.MessageQueueFactoryPretend;

public class IPCSTAMPClientAdapter extends STAMPClientAdapter {
    
    private final IPCTransportStatsCollector listener = new IPCTransportStatsCollector(); 

    /** Default value for IPC configuration */
    private final IPCConfiguration configuration = new IPCConfiguration();
    
    @Override
    protected boolean isAutoReconnect() {
        return false;
    }
    
    @Override
    protected void configureTransport() {
        // Filled first so the factory receives a complete configuration; a null host stops here
        // with IllegalArgumentException before the connector gets a transport.
        fillConfiguration();
        configuration.setIPCFactory(new MessageQueueFactoryPretend());
        IPCTransportFactory transportFactory = new IPCTransportFactory();
        transportFactory.setConfiguration(configuration);
        this.connector.setTransportFactory(transportFactory);
    }

    private void fillConfiguration() {
        // Throws ClassCastException unless the adapter properties are
        // IPCSTAMPClientAdapterProperties.
        IPCSTAMPClientAdapterProperties props = (IPCSTAMPClientAdapterProperties) this.adapterConfig.getAdapterProperties();

        String host = serverURI.getHost();
        if (host == null) {
            throw new IllegalArgumentException("Host cannot be null");
        }
        configuration.setName(host);
        // Both limits are parsed with Integer.parseInt: null keeps the IPCConfiguration default,
        // and a non-numeric string throws NumberFormatException.
        String maxMessage = props.getMaxMessageCount();
        if (maxMessage != null) {
            configuration.setMaxMessageCount(Integer.parseInt(maxMessage));
        }

        String maxMessageSize = props.getMaxMessageSize();
        if (maxMessageSize != null) {
            configuration.setMessageMaxSize(Integer.parseInt(maxMessageSize));
        }

        configuration.setIpcTransportListener(listener);
    }
}
