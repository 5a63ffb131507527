/*
 * Bridges client adapters, bound by session name, to the peer manager: each bound session becomes
 * a registered peer. Outgoing messages for a peer are sent to that session's adapter, found
 * through the static binding strategy, and incoming byte buffers are decoded and passed to the
 * receptor service. setIn must run before init and bind, since both use the peer manager it
 * stores. The remoting listener sees each message in both directions, and its errors are logged
 * without stopping the flow.
 */
package com.ixvalio.messaging.cl;

import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messaging.ServerAdapter;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerOutputFactory;
import com.ixvalio.messaging.stamp.StaticSessionUserBindingDefaultStrategy;
import com.ixvalio.messaging.stamp.StaticSessionUserBindingStrategy;
import com.ixvalio.monitoring.AverageDataMonitor;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.services.BaseInvokationService;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CLServerAdapter extends AbstractCLAdapter implements ServerAdapter {

    private static Logger log = LoggerFactory.getLogger(CLServerAdapter.class);

    private final static LatencyMonitor remotingMessageListenerIn = Monitor.getLatencyMonitor("RemotingMessageListener_onIncomingMessageProcessingLatency");
    protected final static LatencyMonitor remotingMessageListenerOut = Monitor.getLatencyMonitor("RemotingMessageListener_onOutGoingMessageProcessingLatency");

    private static final LatencyMonitor getMessageFromByteBufferMonitor = Monitor.getLatencyMonitor("CLServerAdapter_getMessageFromByteBufferLatency");
    private final static AverageDataMonitor incomingMessageSizeMonitor = Monitor.getAverageDataMonitor("CLServerAdapter_incomingMessageSize");

    /**
     * Set only by the first constructor call; later instances log a warning and leave it pointing
     * at the first, which getServerAdapter returns as a plain Object.
     */
    public static Object _instance;

    /**
     * Session name to client adapter, filled by bind and emptied by unbind; ConcurrentHashMap
     * rejects null keys and values, so binding a null session or adapter throws
     * NullPointerException.
     */
    private final Map<String, Object> clientAdaptersBySession;
    private BaseInvokationService receptor;
    private AbstractPeerManager peerManager;
    private RemotingMessageListener remotingMessageListener;

    /**
     * Supplies the static peer-to-user assignments and maps a peer back to a session name; replace
     * it before setIn, since only the strategy present then receives the service and peer manager.
     */
    protected StaticSessionUserBindingStrategy staticSessionUserBindingStrategy;

    protected static final String ORIGINATOR_IP = "localhost";
    protected static final String APPLICATION_NAME = "DirectApp";

    public CLServerAdapter() {
        staticSessionUserBindingStrategy = new StaticSessionUserBindingDefaultStrategy();
        clientAdaptersBySession = new ConcurrentHashMap<String, Object>();
        {
            if (_instance != null) {
                log.warn("CLServerAdapter is a singleton, " + "should not be instantiated more than once but needed for HA test suites");
            } else{
                _instance = this;
            }

        }

    }
    /**
     * Statically binds, through the peer manager, each user the strategy assigns to each peer; a
     * peer with a null or empty user list only logs a warning. For example, peer A with users u1
     * and u2 and peer B with none give two bind calls for A and one warning for B.
     */
    protected void bindAssignments() {
        Collection<PeerID> peerIDs = staticSessionUserBindingStrategy.getPeerIDs();
        for (Iterator<PeerID> iterator = peerIDs.iterator(); iterator.hasNext();) {
            PeerID peerID = iterator.next();
            Collection<UserID> userIDs = staticSessionUserBindingStrategy
                    .getUserIDsByPeerID(peerID);
            if (userIDs == null || userIDs.isEmpty()) {
                log.warn(new StringBuilder().append("No user assigned on peerID ").append(peerID).toString());
                continue;
            }
            for (Iterator<UserID> iter = userIDs.iterator(); iter.hasNext();) {
                UserID user = iter.next();
                log.info(new StringBuilder().append("Assigning ").append(user).append(" to peerID ").append(peerID).append(" for binding").toString());
                peerManager.staticBindUserToPeer(peerID, user, ORIGINATOR_IP, APPLICATION_NAME,  this);
            }
        }
    }

    /**
     * Stores the service that receives decoded incoming messages and the peer manager used by
     * init, bind and unbind, and passes both on to the current binding strategy.
     */
    public void setIn(BaseInvokationService in, AbstractPeerManager peerManager) {
        this.receptor = in;
        this.peerManager = peerManager;
        staticSessionUserBindingStrategy.setIn(in, peerManager);
        if (log.isDebugEnabled()) {
            this.log.debug("setIn is called ! ");
        }
    }

    public void init() {
        bindAssignments();
    }

    public void start() {
        this.log.info("Started.");

    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass().getSimpleName());

        return buffer.toString();
    }

    public void stop() {
        this.log.info("Stopped.");
    }

    /**
     * The listener sees the message first, timed by the outgoing latency monitor; then the target
     * session is resolved from the peer and the message is handed to that session's adapter.
     */
    public void sendMessage(Peer peer, Message message) {
        final boolean debug = this.log.isDebugEnabled();
        if (debug) {
            this.log.debug(new StringBuilder().append("Sending message-> ").append(message).toString());

            this.log.debug(new StringBuilder().append("Message codec type -> ").append(message.getCodecType()).toString());
        }
        remotingMessageListenerOut.start();
        try{
            remotingMessageListener.onOutGoingMessage(message);
        }catch(Throwable t){
            log.error("",t);
        }finally{
            remotingMessageListenerOut.stop();
        }

        String sessionName = staticSessionUserBindingStrategy.getSessionNameByPeerID(peer.getPeerID(), message);
        Object clientAdapter = clientAdaptersBySession.get(sessionName);
        // No adapter is bound under that session, for example after unbind, so the message is
        // logged at info level and dropped, although the listener has already seen it.
        if (clientAdapter == null) {
            if (log.isInfoEnabled())
                log.info(new StringBuilder().append("Can not send message to invalid session : ").append(sessionName).append(": ").append(message).toString());
            return;
        }

        // Exceptions from delivery are logged and not passed to the caller.
        try {
            invokeOnRemoteAdapter(clientAdapter, message);
            if(debug) {
                log.debug("Message processed by clientAdapter");
            }
        } catch (Exception exc) {
            this.log.error("", exc);
        }
    }

    public static Object getServerAdapter() {
      return _instance;
    }

    public PeerOutputFactory getPeerOutputFactory() {
        return defaultPeerOutputFactory;
    }

    public void setRemotingMessageInterceptor(RemotingMessageListener remotingMessageListener) {
        this.remotingMessageListener = remotingMessageListener;
    }

    /**
     * Always returns 0 and leaves the message unchanged.
     */
    public long getAndIncrementSequenceNumber(Peer peer, Message message) {
            return 0;
    }

    public void notifyMessageReception(ByteBuffer bytebBuffer) {

        if (this.log.isDebugEnabled()) {
            this.log.debug(new StringBuilder().append("Receiving message-> ").append(bytebBuffer.toString()).toString());
        }

        // Records limit(), which equals the received byte count when the buffer starts at position
        // 0.
        incomingMessageSizeMonitor.addValue(bytebBuffer.limit());

        getMessageFromByteBufferMonitor.start();
        Message msg;
        // If decoding throws, the finally block still stops the timer, but the exception
        // propagates and neither the listener nor the receptor is reached.
        try {
            msg = getMessageFromByteBuffer(com.ixvalio.util.ByteBuffer.wrap(bytebBuffer));
        } finally {
            getMessageFromByteBufferMonitor.stop();
        }

        remotingMessageListenerIn.start();
        try{
            remotingMessageListener.onIncomingMessage(msg);
        } catch (Throwable t) {
            log.error("",t);
        }finally{
            remotingMessageListenerIn.stop();
        }

        receptor.sendMessage(msg);
    }

    /**
     * Static session assignment management
     */
    public void addStaticSessionAssignment(String sessionName, Set<UserID> users) {
        staticSessionUserBindingStrategy.addUserIDsBySessionName(sessionName,
                users);
    }

    public void removeStaticSessionAssignment(String sessionName) {
        staticSessionUserBindingStrategy.removeUserIDsBySessionName(sessionName);
    }

    /**
     * @param staticSessionUserBindingStrategy
     *            the staticSessionUserBindingStrategy to set
     */
    public void setStaticSessionUserBindingStrategy(StaticSessionUserBindingStrategy staticSessionUserBindingStrategy) {
        this.staticSessionUserBindingStrategy = staticSessionUserBindingStrategy;
    }

    /**
     * Stores the adapter under its session name, then registers a peer whose ID is built from that
     * name, with application name CLDirectApp, and points the peer back at this adapter; binding
     * the same name again replaces the map entry.
     */
    public void bind(String sessionName, Object clientAdapter) {
        log.info(new StringBuilder().append("Registered session ").append(sessionName).toString());
        clientAdaptersBySession.put(sessionName, clientAdapter);
        Peer peer = peerManager.registerPeer(PeerID.createPeerID(sessionName), ORIGINATOR_IP, "CL" + APPLICATION_NAME, true, this);
        peer.setServerAdapter(this);

    }

    /**
     * Reverses bind: dropping the adapter makes later sends to this session be discarded, and the
     * peer found by the same session-derived ID is unregistered.
     */
    public void unbind(String sessionName) {
        log.info(new StringBuilder().append("Unregistered session ").append(sessionName).toString());
        clientAdaptersBySession.remove(sessionName);
        Peer peer = peerManager.getPeer(PeerID.createPeerID(sessionName));
        peerManager.unregisterPeer(peer);
    }
}
