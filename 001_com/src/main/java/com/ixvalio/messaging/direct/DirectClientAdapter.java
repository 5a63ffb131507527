/*
 * Client side of an in-process connection: init picks or generates a session name, derives the
 * client peer ID from it and binds to the DirectServerAdapter singleton. That adapter then
 * delivers messages for this session to the service set by setOut. sendMessage stamps the sender
 * peer ID and hands the message straight to the server adapter's inputMessage. Configuration and
 * setOut must come before init, and the server adapter must already exist with its peer manager
 * set.
 */
package com.ixvalio.messaging.direct;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfiguration;
import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.messaging.CommunicationStatusListener;
import com.ixvalio.services.BaseInvokationService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DirectClientAdapter implements ClientAdapter {

    private final Logger log = LoggerFactory.getLogger(DirectClientAdapter.class);

    /**
     * Static, so generated session names differ across instances in this class loader:
     * DirectSession-0, DirectSession-1 and so on.
     */
    private static AtomicInteger instanceCounter = new AtomicInteger();

    private ClientAdapterConfiguration clientAdapterConfiguration;
    private final List<CommunicationStatusListener> communicationStatusListeners = new CopyOnWriteArrayList<CommunicationStatusListener>();
    private String partitionNodeName;
    private PeerID clientPeerID;

    private BaseInvokationService out;

    private String sessionName;

    private DirectServerAdapter directServerAdapter;

    public ClientAdapterConfiguration getClientAdapterConfiguration() {
        return clientAdapterConfiguration;
    }

    public PeerID getClientPeerID() {
        return clientPeerID;
    }

    public String getPartitionNodeName() {
        return partitionNodeName;
    }

    public boolean isReady() {
        return true;
    }

    public void addCommunicationStatusListener(CommunicationStatusListener listener) {
        communicationStatusListeners.add(listener);
    }

    public void removeCommunicationStatusListener(CommunicationStatusListener listener) {
        communicationStatusListeners.remove(listener);
    }

    /**
     * Requires init, which sets clientPeerID and directServerAdapter.
     */
    public void sendMessage(Message message) {
        message.getMessageRouting().setSenderPeerID(clientPeerID);
        directServerAdapter.inputMessage(clientPeerID, message);
    }

    public void setClientAdapterConfiguration(ClientAdapterConfiguration config) {
        this.clientAdapterConfiguration = config;
        ClientAdapterProperties adapterProperties = clientAdapterConfiguration.getAdapterProperties();
        // Only DirectClientAdapterProperties carry a session name; with other properties the name
        // stays unset and init generates one.
        if (adapterProperties instanceof DirectClientAdapterProperties) {
            sessionName = ((DirectClientAdapterProperties) adapterProperties).getSessionName();
        }
    }

    public void setOut(BaseInvokationService listener) {
        this.out = listener;

    }

    public BaseInvokationService getOut() {
        return out;
    }

    public void setPartitionNodeName(String partitionNodeName) {
        this.partitionNodeName = partitionNodeName;
    }

    public void init() {
        log.info("Initializing...");

        if (sessionName == null) {
            sessionName = new StringBuilder().append("DirectSession-").append(DirectClientAdapter.instanceCounter.getAndIncrement()).toString();
        }

        log.info(new StringBuilder().append("Initializing direct client adapter ").append(sessionName).append(" in ").append(getClass().getClassLoader()).toString());
        clientPeerID = PeerID.createPeerID(sessionName);

        directServerAdapter = DirectServerAdapter.getServerAdapter();
        // Resolves to the DirectClientAdapter overload, which binds the service from getOut, so
        // setOut must be called first; a null service would make the server's ConcurrentHashMap
        // throw NullPointerException.
        directServerAdapter.bind(sessionName, this);

        // Listeners are told once, here; any added after init are not notified.
        for (CommunicationStatusListener csl : communicationStatusListeners) {
            csl.onCommunicationReady(partitionNodeName);
        }

        log.info("Initialized.");
    }

    public void start() {
        log.info("Started...");
    }

    public void stop() {
        // Removes this session from the server adapter and unregisters its peer, after which the
        // server drops messages for it.
        directServerAdapter.unbind(sessionName);
    }

    public void triggerHeartBeatFailure() {
    }

    public boolean canSendMessages() {
        return isReady();
    }

}
