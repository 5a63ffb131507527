/*
 * Server side of an in-process connection: client adapters bind by session name, and each binding
 * registers a peer with the peer manager. inputMessage accepts a client's message only if the peer
 * manager confirms the sender's user binding, then counts it, shows it to the listener and
 * forwards it to the service given to setIn. sendMessage counts an outgoing message, shows it to
 * the listener and calls the service bound for the peer's session directly. The latest instance
 * built is kept in a static field, which client adapters look up during init.
 */
package com.ixvalio.messaging.direct;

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
import com.ixvalio.monitoring.DataMonitor;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.services.BaseInvokationService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DirectServerAdapter implements ServerAdapter {

    private static final Logger log = LoggerFactory.getLogger(DirectServerAdapter.class);
    /**
     * Overwritten by each constructor call, so the most recently built instance is the one
     * getServerAdapter returns.
     */
    private static DirectServerAdapter _instance;

    /**
     * Static, so every instance shares it: stop on any instance clears all sessions, and a session
     * bound through one instance is visible to sendMessage on another.
     */
    private final static Map<String, BaseInvokationService> clientAdaptersBySession = new ConcurrentHashMap<String, BaseInvokationService>();
    protected PeerOutputFactory peerOutputFactory = defaultPeerOutputFactory;

    private final static DataMonitor outgoingMessagesMonitor = Monitor.getDataMonitor("OutgoingMsgNumber");
    private final static DataMonitor incomingMessagesMonitor = Monitor.getDataMonitor("IncomingMsgNumber");
    private final static DataMonitor outgoingMdsMonitor = Monitor.getDataMonitor("OutgoingMdsNumber");
    private final static LatencyMonitor incomingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onIncomingMessageProcessingLatency");
    protected final static LatencyMonitor outGoingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onOutGoingMessageProcessingLatency");

    private BaseInvokationService out;
    protected AbstractPeerManager peerManager;

    private RemotingMessageListener remotingMessageListener;

    /**
     * Replace it before setIn, since only the strategy present then receives the service and peer
     * manager.
     */
    protected StaticSessionUserBindingStrategy staticSessionUserBindingStrategy;

    protected static final String ORIGINATOR_IP = "localhost";
    protected static final String APPLICATION_NAME = "DirectApp";

    public DirectServerAdapter() {
        staticSessionUserBindingStrategy = new StaticSessionUserBindingDefaultStrategy();
        if (_instance != null) {
            log.warn("DirectServerAdapter is a singleton, " + "should not be instantiated more than once but needed for HA test suites");
        }
        _instance = this;
    }

    public void sendMessage(Peer peer, Message message) {
        outgoingMessagesMonitor.increment(1);
        // Messages with codec type 59 are also counted in a separate monitor.
        if (message.getCodecType() == 59) {
            outgoingMdsMonitor.increment(1);

        }

        outGoingLatencyMonitor.start();
        try {
            remotingMessageListener.onOutGoingMessage(message);
        } catch (Throwable t) {
            log.error("", t);
        } finally {
            outGoingLatencyMonitor.stop();
        }

        String sessionName = staticSessionUserBindingStrategy.getSessionNameByPeerID(peer.getPeerID(), message);

        // If the session has no bound service, for example after unbind or stop, the message is
        // dropped without a log entry, though it was already counted and shown to the listener.
        BaseInvokationService clientAdapter = clientAdaptersBySession.get(sessionName);
        if (clientAdapter != null) {
            clientAdapter.sendMessage(message);
        }
    }

    public void init() {
        log.info(new StringBuilder().append("Initializing direct server adapter in ").append(getClass().getClassLoader().toString()).toString());
        bindAssignments();
    }

    public void start() {
    }

    /**
     * Binds each user the strategy assigns to a peer through the peer manager, so init needs setIn
     * first; peers with a null or empty user list only log a warning.
     */
    protected void bindAssignments() {
        Collection<PeerID> peerIDs = staticSessionUserBindingStrategy.getPeerIDs();
        for (PeerID peerID : peerIDs) {
            Collection<UserID> userIDs = staticSessionUserBindingStrategy.getUserIDsByPeerID(peerID);
            if (userIDs == null || userIDs.isEmpty()) {
                log.warn(new StringBuilder().append("No user assigned on peerID ").append(peerID).toString());
                continue;
            }
            for (UserID user : userIDs) {
                log.info(new StringBuilder().append("Assigning ").append(user).append(" to peerID ").append(peerID).append(" for binding").toString());
                peerManager.staticBindUserToPeer(peerID, user, ORIGINATOR_IP, APPLICATION_NAME, this);
            }
        }
    }

    /**
     * Only clears the shared session map; registered peers are not unregistered here.
     */
    public void stop() {
        clientAdaptersBySession.clear();
    }

    /**
     * The given service becomes out, the target of every accepted incoming message.
     */
    public void setIn(BaseInvokationService in, AbstractPeerManager peerManager) {
        this.out = in;
        log.info(new StringBuilder().append("setting peerManager in ").append(getClass().getClassLoader()).toString());

        this.peerManager = peerManager;
        staticSessionUserBindingStrategy.setIn(in, peerManager);
    }

    /**
     * Called by the client adapter
     * 
     * @param message
     */
    public void inputMessage(PeerID peerID, Message message) {
        // First step is check the user binding

        if (!peerManager.checkUserBinding(peerID, message)) {
            // The sender is not bound to this peer: the users attached to it are joined with
            // commas for the warning, so u1 and u2 give "u1, u2", and the message is dropped
            // uncounted.
            String bounds = "";
            List<UserID> connectedUsers = peerManager.getConnectedUserIDs();
            for (UserID userID : connectedUsers) {
                Peer peer = peerManager.getAttachedPeer(userID);
                if (peerID.equals(peer.getPeerID())) {
                    if (!bounds.isEmpty()) {
                        bounds = new StringBuilder().append(bounds).append(", ").toString();
                    }
                    bounds = new StringBuilder().append(bounds).append(userID).toString();
                }
            }
            log.warn(new StringBuilder().append("User #").append(message.getMessageRouting().getSenderSubID()).append(" not bound to peer #").append(peerID).append(". Bound users: ")
                    .append(bounds).append(". Message dropped: ").append(message).toString());
            return;
        }
        // Only messages that passed the binding check reach the counter, listener and out;
        // listener failures are logged and do not block forwarding.
        incomingMessagesMonitor.increment(1);

        incomingLatencyMonitor.start();
        try {
            remotingMessageListener.onIncomingMessage(message);
        } catch (Throwable t) {
            log.error("", t);
        } finally {
            incomingLatencyMonitor.stop();
        }

        out.sendMessage(message);
    }

    public static DirectServerAdapter getServerAdapter() {
        return _instance;
    }

    /**
     * Stores the service under the session name, then registers a peer whose ID is derived from
     * that name and points it back at this adapter; binding a name again replaces the stored
     * service.
     */
    public void bind(String sessionName, BaseInvokationService clientAdapter) {
        log.info(new StringBuilder().append("Registered session ").append(sessionName).toString());
        clientAdaptersBySession.put(sessionName, clientAdapter);

        Peer peer = peerManager.registerPeer(PeerID.createPeerID(sessionName), ORIGINATOR_IP, APPLICATION_NAME, false, this);
        peer.setServerAdapter(this);
    }

    /**
     * Binds the client's output service rather than the client itself, so messages sent to its
     * peer reach whatever was passed to its setOut.
     */
    public void bind(String sessionName, DirectClientAdapter clientAdapter) {
        bind(sessionName, clientAdapter.getOut());

    }

    /**
     * unbind the client adapter specified by the session.
     * 
     * @param sessionName
     */
    public void unbind(String sessionName) {
        log.info(new StringBuilder().append("Unregistered session ").append(sessionName).toString());
        clientAdaptersBySession.remove(sessionName);

        // Looks up the peer by the same session-derived ID used in bind.
        Peer peer = peerManager.getPeer(PeerID.createPeerID(sessionName));
        peerManager.unregisterPeer(peer);
    }

    public void setRemotingMessageInterceptor(RemotingMessageListener remotingMessageListener) {
        this.remotingMessageListener = remotingMessageListener;

    }

    public PeerOutputFactory getPeerOutputFactory() {
        return peerOutputFactory;
    }

    public void setPeerOutputFactory(PeerOutputFactory outputFactory) {
        this.peerOutputFactory = outputFactory;
    }

    public long getAndIncrementSequenceNumber(Peer peer, Message message) {
        // stamps the target peer; no sequence number is kept
        message.getMessageRouting().setTargetPeerID(peer.getPeerID());

            // Writes the peer's ID into the message as its target and always returns 0.
            return 0;
    }

    /**
     * Static session assignment management
     */
    public void addStaticSessionAssignment(String sessionName, Set<UserID> users) {
        staticSessionUserBindingStrategy.addUserIDsBySessionName(sessionName, users);
    }

    public void setStaticSessionUserBindingStrategy(StaticSessionUserBindingStrategy staticSessionUserBindingStrategy) {
        this.staticSessionUserBindingStrategy = staticSessionUserBindingStrategy;
    }
}
