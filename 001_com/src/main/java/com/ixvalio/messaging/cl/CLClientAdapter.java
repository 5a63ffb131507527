/*
 * Connects one client session to a shared CL server adapter and carries messages in both
 * directions as encoded byte buffers. init fixes the session name, builds the PeerID, gets the
 * server adapter, registers itself through a reflective bind call and then tells the status
 * listeners that communication is ready. sendMessage encodes the message and calls the server's
 * notifyMessageReception reflectively; notifyMessageReception on this side decodes incoming bytes
 * and passes the message to the sink set by setOut. The expected order is
 * setClientAdapterConfiguration, setOut, then init before any send, and stop to unbind.
 */
package com.ixvalio.messaging.cl;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfiguration;
import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.messaging.CommunicationStatusListener;
import com.ixvalio.services.BaseInvokationService;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * CL implementation of the ClientAdapter interface.
 */
public class CLClientAdapter extends AbstractCLAdapter implements ClientAdapter {

    /**
     * Static, yet the constructor replaces it with a logger named after the runtime class, so all
     * instances share whichever logger was created last.
     */
    private static Logger log = LoggerFactory.getLogger(CLClientAdapter.class);
    /**
     * Shared by all instances, so generated session names stay distinct within the JVM; the third
     * unnamed adapter to init gets a name ending in "-3".
     */
    private static AtomicInteger instanceCounter = new AtomicInteger();

    protected ClientAdapterConfiguration clientAdapterConfiguration;
    private String sessionName;

    /**
     * Copy-on-write list, so listeners can be added or removed while init or
     * fireOnCommunicationReady is iterating over them.
     */
    private final List<CommunicationStatusListener> communicationStatusListeners = new CopyOnWriteArrayList<CommunicationStatusListener>();

    private String partitionNodeName;
    private BaseInvokationService out;

    /**
     * Held as Object and reached only through reflection, so the returned object must expose
     * public bind, unbind and notifyMessageReception methods with matching parameter types.
     */
    private Object serverAdapter;

    /** PeerID created from the session name */
    private PeerID clientPeerID;

    public String getSessionName() {
        return sessionName;
    }

    public CLClientAdapter() {
        log = LoggerFactory.getLogger(getClass().getName());
        log.info("Inside new version of CLClientAdapter...");
    }

    @Override
    public ClientAdapterConfiguration getClientAdapterConfiguration() {
        return clientAdapterConfiguration;
    }

    @Override
    public void setClientAdapterConfiguration(ClientAdapterConfiguration aConfig) {
        clientAdapterConfiguration = aConfig;
        ClientAdapterProperties adapterProperties = clientAdapterConfiguration.getAdapterProperties();
        // Other property types leave sessionName unchanged, so init may generate a name instead.
        if (adapterProperties instanceof CLClientAdapterProperties) {
            this.sessionName = ((CLClientAdapterProperties) adapterProperties).getSessionName();
        }
    }

    @Override
    public void init() {
        log.info("Initializing...");
        if (sessionName == null) {
            // If the MDC has no "bridge" value, the name contains the text "null", as in
            // "ClSession-null-1".
            sessionName = "ClSession-" + MDC.get("bridge") + "-" + instanceCounter.incrementAndGet();
        }
        clientPeerID = PeerID.createPeerID(sessionName);
        serverAdapter = CLServerAdapter.getServerAdapter();

        // Binding runs before listeners are notified, but a failed bind is only logged, so
        // listeners are still told communication is ready.
        bindOnServer();
        
        // Notify listeners that communications are ready for this message adapter
        for (CommunicationStatusListener listener : communicationStatusListeners) {
            listener.onCommunicationReady(partitionNodeName);
        }
        log.info("Initialized.");

    }

    @Override
    public void start() {
        log.info("Started.");
    }

    private void bindOnServer() {
        try {
            Method bindMethod = serverAdapter.getClass().getMethod("bind", String.class, Object.class);
            bindMethod.invoke(serverAdapter, sessionName, this);
        } catch (Exception e) {
            log.error("", e);
        }
    }

    private void unbindOnServer() {
        try {
            // Unbinds by the current session name, so changing it with setSessionName after init
            // makes unbind use a different key than bind did.
            Method bindMethod = serverAdapter.getClass().getMethod("unbind", String.class);
            bindMethod.invoke(serverAdapter, sessionName);
        } catch (Exception e) {
            log.error("", e);
        }
    }

    @Override
    public void stop() {
        unbindOnServer();
    }

    /**
     * Repeats the readiness notification sent by init for callers that need to announce it again.
     */
    public void fireOnCommunicationReady() {
        // Notifies to all interested listeners
        for (CommunicationStatusListener communicationStatusListener : this.communicationStatusListeners) {
            communicationStatusListener.onCommunicationReady(partitionNodeName);
        }
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(getClass().getSimpleName());
        buffer.append("-");
        buffer.append(this.sessionName);

        return buffer.toString();
    }

    @Override
    public PeerID getClientPeerID() {
        return clientPeerID;
    }

    /**
     * Add a listener to the message adapter.
     * 
     * @param listener
     *            the listener
     */
    @Override
    public void addCommunicationStatusListener(CommunicationStatusListener listener) {
        communicationStatusListeners.add(listener);
    }

    /**
     * Remove a listener to the message adapter.
     * 
     * @param listener
     *            the listener
     */
    @Override
    public void removeCommunicationStatusListener(CommunicationStatusListener listener) {
        communicationStatusListeners.remove(listener);
    }

    /**
     * The message sink to route received messages to.
     * 
     * @param listener
     *            the sink
     */
    @Override
    public void setOut(BaseInvokationService listener) {
        out = listener;
    }

    /**
     * @return true if this adapter can send messages.
     */
    @Override
    public boolean canSendMessages() {
        // Inherits isReady, which returns true in AbstractCLAdapter unless a subclass overrides
        // it.
        return isReady();
    }

    @Override
    public void setPartitionNodeName(final String partitionNodeName) {
        this.partitionNodeName = partitionNodeName;
    }

    @Override
    public String getPartitionNodeName() {
        return partitionNodeName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    /**
     * Sends a message to the remote endPoint through the server adapter.
     * 
     * @param message
     *            the message to send
     */
    @Override
    public void sendMessage(Message message) {

        if (log.isDebugEnabled()) {
            log.debug("Sending message -> " + message);
        }

        if (log.isDebugEnabled()) {
            log.debug("Message codec type -> " + message.getCodecType());
        }

        try {
            // Encodes the message with STMessageFactory and hands the NIO view to the server; any
            // failure, including a null server adapter before init, is logged and not reported to
            // the caller.
            invokeOnRemoteAdapter(serverAdapter, message);

            if (log.isDebugEnabled()) {
                log.debug("Message processed by serverAdapter");
            }
        } catch (Exception e) {
            log.error("", e);
        }

    }

    @Override
    public void triggerHeartBeatFailure() {

    }

    @Override
    public void notifyMessageReception(java.nio.ByteBuffer byteBuffer) {

        if (log.isDebugEnabled()) {
            log.debug("Recieving message");
        }

        // Wraps the incoming NIO buffer in the project's ByteBuffer type so the shared decoder can
        // read it.
        Message msg = getMessageFromByteBuffer(com.ixvalio.util.ByteBuffer.wrap(byteBuffer));

        if (log.isDebugEnabled()) {
            log.debug("Recieving message-> " + msg);
        }

        // The sink must be set with setOut beforehand, or this throws a NullPointerException.
        out.sendMessage(msg);

    }

}
