/*
 * Builds one DistributedMessageStore on the first newMessageStore call and hands the same instance
 * back on every later call. The store is given a STAMP TCP transport factory configured with the
 * port, plus the quorum, and is then started. Port and quorum default to 8070 and 1.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.sl.TcpSocketConfigurationImpl;
import com.ixvalio.stamp4j.ReplicationMessageStore;
import com.ixvalio.stamp4j.ReplicationMessageStoreFactory;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;

/**
 * creates a DistributedMessageStore once and returns it on every call
 * 
 */
public class DistributedMessageStoreFactory implements ReplicationMessageStoreFactory {

    private int port;
    private int quorum;
    private DistributedMessageStore messageStore;

    /**
     * Setters only matter if they are called before the first newMessageStore, because
     * buildMessageStore reads port and quorum just once.
     */
    public DistributedMessageStoreFactory() {
        this.port = 8070;
        this.quorum = 1;
    }

    @Override
    public ReplicationMessageStore newMessageStore(Session session) {
        // Later calls ignore their session argument and return the store built from the first
        // session.
        if (messageStore== null) {
            buildMessageStore(session);
            messageStore.start();
        }
        return messageStore;
    }

    /**
     * Assigns the field instead of returning a value. An override must set messageStore, or
     * newMessageStore will call start() on null.
     */
    protected void buildMessageStore(Session session) {
        messageStore = new DistributedMessageStore(session);
        TcpConfiguration tcpConfiguration = new TcpConfigurationImpl(new TcpSocketConfigurationImpl(port));
        STAMPTcpTransportFactory transportFactory = new STAMPTcpTransportFactory();
        transportFactory.setTcpConfiguration(tcpConfiguration);
        messageStore.setTransportFactory(transportFactory);
        messageStore.setQuorum(quorum);
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setQuorum(int quorum) {
        this.quorum = quorum;
    }
}
