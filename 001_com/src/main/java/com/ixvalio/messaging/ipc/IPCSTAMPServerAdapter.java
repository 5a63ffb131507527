/*
 * Builds the IPC transport for a server-side STAMP adapter from values set through its setters.
 * configureTransport creates a fresh IPCConfiguration named after ipc, with the count and size
 * limits, a MessageQueueFactoryPretend and the stats listener. It then gives that configuration to
 * the inherited connector through an IPCTransportFactory. getAdapterName and toString expose the
 * same settings for display.
 */
package com.ixvalio.messaging.ipc;

import com.ixvalio.messaging.stamp.STAMPServerAdapter;
import com.ixvalio.mq.MessageQueueFactory;
import com.ixvalio.stamp4j.SessionConfiguration;
import com.ixvalio.stamp4j.ipc.IPCConfiguration;
import com.ixvalio.stamp4j.ipc.IPCTransportFactory;
import com.ixvalio.stamp4j.ipc.impl.MessageQueueFactoryPretend;

import java.util.List;

public class IPCSTAMPServerAdapter extends STAMPServerAdapter {

    private String ipc;
    /**
     * Defaults apply when no setter runs before configureTransport; each configureTransport call
     * copies the current values into a new configuration, so later setter calls only matter for a
     * later call.
     */
    private int maxMessageCount = 100;
    private int messageMaxSize = 4096;
    private final IPCTransportStatsCollector listener = new IPCTransportStatsCollector();

    public IPCSTAMPServerAdapter() {
    }

    @Override
    protected void checkIfPortFree() {
        // nothing to do for IPC servers
    }

    @Override
    protected void configureTransport() {
        MessageQueueFactory mqFactory = new MessageQueueFactoryPretend();
        IPCConfiguration ipcTransportFactoryConfiguration = new IPCConfiguration();
        ipcTransportFactoryConfiguration.setName(ipc);
        ipcTransportFactoryConfiguration.setMaxMessageCount(maxMessageCount);
        ipcTransportFactoryConfiguration.setMessageMaxSize(messageMaxSize);
        ipcTransportFactoryConfiguration.setIPCFactory(mqFactory);
        ipcTransportFactoryConfiguration.setIpcTransportListener(listener);

        IPCTransportFactory transportFactory = new IPCTransportFactory();
        transportFactory.setConfiguration(ipcTransportFactoryConfiguration);
        connector.setTransportFactory(transportFactory);
    }

    @Override
    protected String getAdapterName() {
        List<SessionConfiguration> confs = getSessionConfigurations();
        String name = this.ipc;

        if (confs != null && !confs.isEmpty()) {
            name += " " + confs.toString();
        }

        // For example, bean "md" with server true, ipc "quotes" and no session configurations
        // gives "md acceptor quotes"; any session configurations are appended using their list
        // toString.
        return getBeanName() + " " + (server ? "acceptor" : "initiator") + " " + name;
    }

    public void setIpc(String ipc) {
        this.ipc = ipc;
    }

    public int getMaxMessageCount() {
        return maxMessageCount;
    }

    public void setMaxMessageCount(int maxMessageCount) {
        this.maxMessageCount = maxMessageCount;
    }

    public int getMessageMaxSize() {
        return messageMaxSize;
    }

    public void setMessageMaxSize(int messageMaxSize) {
        this.messageMaxSize = messageMaxSize;
    }

    @Override
    public String toString() {
        return getClass().getName() + super.toString() + ", ipc=" + ipc + ", maxMessageCount=" + maxMessageCount + ", messageMaxSize=" + messageMaxSize + "]";
    }
}
