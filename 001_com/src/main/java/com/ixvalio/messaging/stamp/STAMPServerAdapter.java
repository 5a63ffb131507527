/*
 * Bridges the internal message bus and STAMP sessions. Outgoing Messages go to the session for the
 * target peer and are encoded there. Incoming STAMP messages are decoded, tied to a sender peer
 * and user, stamped with routing data and passed to the receptor. init builds and configures the
 * connector; start runs init first if it has not run. Session callbacks register and unregister
 * peers with the peer manager, using staticSessionUserBindingStrategy to map static sessions to
 * peers and users. Persistence callbacks stop and restart the connector. setIn must be called
 * before any session or message arrives, because peerManager and receptor are used without null
 * checks.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.administrative.AuthTokenProvider;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.ibus.store.PersistenceListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messaging.ServerAdapter;
import com.ixvalio.messaging.auth.AuthTokenManager;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerOutputFactory;
import com.ixvalio.messaging.stamp.session.creator.SessionLoadable;
import com.ixvalio.monitoring.DataMonitor;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.BusinessFlowListener;
import com.ixvalio.stamp4j.Connector;
import com.ixvalio.stamp4j.DefaultSTAMPSessionIDFactory;
import com.ixvalio.stamp4j.DynamicSessionLifeCycleLogger;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MessageStoreFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPClient;
import com.ixvalio.stamp4j.STAMPControlDictionary;
import com.ixvalio.stamp4j.STAMPServer;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.Server;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionConfiguration;
import com.ixvalio.stamp4j.SessionIDFactory;
import com.ixvalio.stamp4j.SessionLifeCycleListener;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportSessionBinder;
import com.ixvalio.stamp4j.TransportSessionBinderDefaultImpl;
import com.ixvalio.stamp4j.VoidMessageStoreFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanNameAware;

/**
 * STAMP Server adapter, implemented via a Connector <br/>
 * <br/>
 * Server side: a STAMPServer connector is used, the sessions are dynamic by default (method {@link STAMPServerAdapter#setUseDynamicSessions(boolean)}
 * for usage of dynamic session) <br/>
 * Client side: a STAMPClient connector is used <br/>
 * <br/>
 * Dynamic session configuration can be passed using {@link STAMPServerAdapter#setDynamicSessionConfiguration(STAMPSessionConfiguration)} <br/>
 * Static session configurations are passed using {@link STAMPServerAdapter#setSessionConfigurations(List)} or added with
 * {@link STAMPServerAdapter#addSession(SessionConfiguration, Set)} <br/>
 */
public abstract class STAMPServerAdapter implements SessionLifeCycleListener, SessionStateListener, BusinessContentReceptor, ServerAdapter, PersistenceListener, BeanNameAware,
    SessionLoadable, InternalIBusRegistryAware {
    /**
     * Passed as the originator IP and application name whenever a peer is registered or a user is
     * statically bound; onStateChange may later overwrite them on the peer from the session's
     * extra parameters.
     */
    protected static final String ORIGINATOR_IP = "NA";
    protected static final String APPLICATION_NAME = "NA";
    /**
     * These monitors are static, so every adapter instance in the JVM adds to the same counters.
     */
    private static final DataMonitor outgoingMessagesMonitor = Monitor.getDataMonitor("OutgoingMsgNumber");
    private static final DataMonitor incomingMessagesMonitor = Monitor.getDataMonitor("IncomingMsgNumber");
    private static final DataMonitor outgoingMdsMonitor = Monitor.getDataMonitor("OutgoingMdsNumber");
    private static final DataMonitor outgoingMdeMonitor = Monitor.getDataMonitor("OutgoingMdeNumber");
    /**
     * The two latency monitors time only the remotingMessageListener calls, not encoding or
     * sending.
     */
    private static final LatencyMonitor incomingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onIncomingMessageProcessingLatency");
    protected static final LatencyMonitor outGoingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onOutGoingMessageProcessingLatency");
    /**
     * Replaced in init by a logger whose name includes the bean name, so session events from
     * separate adapters log under separate names.
     */
    protected Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Null until init runs createConnector; stop, addSession, removeSession and getTransport check
     * for null, while the message paths assume init has run.
     */
    protected Connector connector;
    private BusinessFlowListener businessFlowListener;
    protected ControlFlowLogger controlFlowLogger;
    private final DynamicSessionLifeCycleLogger dynamicSessionLifeCycleLogger = new DynamicSessionLifeCycleLogger();
    /**
     * Keyed by session name, so a later configuration with the same name replaces the earlier one;
     * ConcurrentHashMap rejects a null name with a NullPointerException.
     */
    private final Map<String, SessionConfiguration> sessionConfigurations = new ConcurrentHashMap<String, SessionConfiguration>();
    private BaseInvokationService receptor;
    private AbstractPeerManager peerManager;
    private boolean enableJMX = true;
    /**
     * Decides how processOutgoingMessage finds a session: the peer ID value when true, the binding
     * strategy when false.
     */
    private boolean useDynamicSessions = true;
    /**
     * Chooses the connector type in createConnector and which acceptor rule init applies to the
     * port check; it must be set before init.
     */
    protected boolean server = true;
    /**
     * Tri-state: null leaves the connector's own acceptor default untouched, and for the port
     * check null counts as true on a server and false on a client.
     */
    protected Boolean acceptor;
    /**
     * Read only when configureDynamicSession builds the default dynamic configuration; it has no
     * effect on a configuration passed to setDynamicSessionConfiguration.
     */
    protected int heartBeatPeriod = 60;
    private String beanName = getClass().getSimpleName();
    /**
     * Used only by the default dynamic session configuration; static sessions carry their own
     * configuration.
     */
    private MessageStoreFactory messageStoreFactory = new VoidMessageStoreFactory();
    private ForceResyncOptions forceResync = ForceResyncOptions.ALL;
    private PeerOutputFactory peerOutputFactory = defaultPeerOutputFactory;
    private RemotingMessageListener remotingMessageListener;
    private STAMPSessionConfiguration dynamicSessionConfiguration;
    private Virtualizer virtualizer;
    protected StaticSessionUserBindingStrategy staticSessionUserBindingStrategy = new StaticSessionUserBindingDefaultStrategy();
    /**
     * Only stored and exposed through its getter in this class.
     */
    protected TransportSessionBinder transportSessionBinder = new TransportSessionBinderDefaultImpl();
    /**
     * Copied onto the connector in createConnector, so a change after init does not reach the
     * existing connector.
     */
    protected SessionIDFactory sessionIDFactory = new DefaultSTAMPSessionIDFactory();
    /**
     * If still null at init, it defaults to STAMPOTWMessageCodec; it is read on every encode and
     * decode, so setCodec after init applies to later messages.
     */
    protected OnTheWireCodec<Message, Msg, Msg, Session> codec;
    /**
     * compareAndSet on these flags lets only one caller run the body of start, stop or init at a
     * time; initialized is never reset, so init runs at most once per instance.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Non-null only after setInternalIBusRegistry finds a token provider; when set, dynamic
     * sessions use token checks instead of checkUserBinding.
     */
    protected AuthTokenManager authTokenManager;

    @Override
    public void start() {
        // stop sets started back to false, so start can run again after stop, but init is not
        // repeated because initialized stays true.
        if (started.compareAndSet(false, true)) {
            if (!initialized.get()) {
                init();
            }
            log.info("Starting STAMP Server Adapter: " + getAdapterName() + "...");
            connector.start();
            log.info("STAMP Server Adapter started: " + getAdapterName());
        } else {
            if (log.isDebugEnabled()) {
                // The throwaway exception only records the caller's stack trace in the debug log.
                log.debug("STAMPServerAdapter already started", new Exception("DEBUG STACK"));
            }
        }
    }

    @Override
    public void stop() {
        // Only a started adapter is stopped; a second stop logs a warning and leaves the connector
        // alone.
        if (started.compareAndSet(true, false)) {
            log.info("Stopping STAMP Server Adapter: " + getAdapterName() + "...");
            if (connector != null) {
                connector.stop();
            }
            log.info("STAMP Server Adapter stopped: " + getAdapterName());
        } else {
            log.warn("STAMPServerAdapter not started");
        }
    }

    protected abstract void configureTransport();

    protected abstract String getAdapterName();

    protected void createConnector() {
        // A server uses this adapter as receptor for business content on dynamic sessions; static
        // sessions get it in bindToPeer through setBusinessMessageReceptor.
        if (server) {
            connector = new STAMPServer();
            ((Server) connector).setDynamicBusinessContentReceptor(this);
        } else {
            connector = new STAMPClient();
            connector.setBeanName(getBeanName());
        }
        // Copied once here, which is why setSessionIDFactory must come before init.
        connector.setSessionIDFactory(sessionIDFactory);
    }

    /**
     * The order matters: configureTransport is abstract and can only configure a connector that
     * already exists, and the session list is a snapshot, so sessions added later reach the
     * connector through addSession.
     */
    private void configureConnector() {
        createConnector();
        configureTransport();
        connector.setSessionConfigurations(new ArrayList<SessionConfiguration>(sessionConfigurations.values()));
        connector.setEnableJMX(enableJMX);
        connector.setBeanName(beanName);
        // The acceptor flag is pushed only when explicitly set, so an unset adapter keeps the
        // connector's default.
        if (acceptor != null) {
            connector.setAcceptor(acceptor);
        }
    }

    protected void configureDynamicSession() {
        // Clients get no dynamic session configuration; on a server a supplied configuration is
        // used as it is, and a default one is built only when none was set.
        if (server) {
            if (dynamicSessionConfiguration == null) {
                dynamicSessionConfiguration = new STAMPSessionConfiguration();
                // responses on dynamic sessions are not reliable
                STTPBusinessContentFactory.setReliabilityRequired(false);
                final STTPBusinessContentFactory factory = new STTPBusinessContentFactory();
                dynamicSessionConfiguration.setBusinessContentFactory(factory);
                dynamicSessionConfiguration.setMessageStoreFactory(getMessageStoreFactory());
                dynamicSessionConfiguration.setForceResync(getForceResync());
                // Both MD5 checks are turned off on the default dynamic configuration.
                dynamicSessionConfiguration.setMD5MessageAuth(false);
                dynamicSessionConfiguration.setMD5SessionAuth(false);
                dynamicSessionConfiguration.setHeartBeatPeriod(heartBeatPeriod);
                dynamicSessionConfiguration.setDynamic(true);
            }
            ((Server) connector).setDynamicSessionConfiguration(dynamicSessionConfiguration);
        }
    }

    @Override
    public void init() {
        // Steps run in this order: virtualizer back-reference, default codec, per-bean logger,
        // connector setup, listeners, dynamic sessions, connector.init, port check.
        if (initialized.compareAndSet(false, true)) {
            log.info("Initializing Server Adapter: " + getAdapterName() + "...");
            if (virtualizer != null) {
                virtualizer.setStampServerAdapter(this);
            }
            if (codec == null) {
                codec = new STAMPOTWMessageCodec();
            }
            // logger to use for logging sessions events
            this.log = LoggerFactory.getLogger(getClass().getName() + "-" + getBeanName().replaceAll("\\.", "-"));
            configureConnector();
            // Listeners are added before connector.init(), so this adapter receives the session
            // lifecycle callbacks that follow.
            connector.addSessionLifeCycleListener(this);
            if (useDynamicSessions) {
                configureDynamicSession();
                connector.addSessionLifeCycleListener(dynamicSessionLifeCycleLogger);
            }
            connector.init();
            // Port check rule: a server checks when acceptor is null or true and skips when false;
            // a client checks only when acceptor is explicitly true.
            if (server) {
                if (acceptor == null || acceptor) {
                    checkIfPortFree();
                }
            } else {
                if (acceptor != null && acceptor) {
                    checkIfPortFree();
                }
            }
            log.info("STAMP Server Adapter initialized: " + getAdapterName());
        } else {
            log.warn("STAMPServerAdapter already initialized", new Exception("DEBUG STACK"));
        }
    }

    protected abstract void checkIfPortFree();

    /**
     * Binds a ServerSocket to host:port (a backlog of 0 means the JDK default) and closes it at
     * once. It returns normally only when the bind and the close both succeed; a bind failure, an
     * unresolvable host or a close failure all end in a RuntimeException carrying the cause.
     */
    protected void isPortTaken(String host, int port) {
        ServerSocket socket = null;
        Exception ex = null;
        try {
            socket = new ServerSocket(port, 0, InetAddress.getByName(host));
        } catch (IOException e) {
            ex = e;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    log.error("Unable to close the test connection" + e);
                    // A close failure replaces any earlier exception, so the RuntimeException then
                    // carries the close error.
                    ex = e;
                }
            }
        }
        if (ex != null) {
            throw new RuntimeException("Exception during availability check of port " + port, ex);
        }
    }

    private void registerSessionLoggers(Session session) {
        // Only listeners that were configured are attached; unregisterSessionLoggers undoes
        // exactly this set when the session is destroyed.
        if (controlFlowLogger != null) {
            session.addControlFlowListener(controlFlowLogger);
        }
        if (businessFlowListener != null) {
            session.addBusinessFlowListener(businessFlowListener);
        }
    }

    private void unregisterSessionLoggers(Session session) {
        if (controlFlowLogger != null) {
            session.removeControlFlowListener(controlFlowLogger);
        }
        if (businessFlowListener != null) {
            session.removeBusinessFlowListener(businessFlowListener);
        }
    }

    @Override
    public void sendMessage(Peer peer, Message message) {
        // With a virtualizer, the message goes to it instead of this adapter;
        // processOutgoingMessage is public so it can be invoked directly.
        if (virtualizer != null) {
            virtualizer.processOutgoingMessage(peer, message);
        } else {
            processOutgoingMessage(peer, message);
        }
    }

    public void processOutgoingMessage(Peer peer, Message message) {
        String sessionName;
        // Dynamic peers are registered under peerIDForSession(sessionName), so the peer ID value
        // is used as the session name; static peers are mapped through the strategy, which may
        // also look at the message.
        if (useDynamicSessions) {
            sessionName = peer.getPeerID().getValue();
        } else {
            sessionName = staticSessionUserBindingStrategy.getSessionNameByPeerID(peer.getPeerID(), message);
        }
        Session session = connector.lookupSession(sessionName);
        if (session != null) {
            // A session that exists but is not valid drops the message silently and counts
            // nothing; a missing session is logged as an error below.
            if (!session.isValid()) {
                return;
            }
            // Counted before encoding, so messages the codec later ignores are still included.
            outgoingMessagesMonitor.increment(1);
            // market data snapshot
            if (message.getCodecType() == 59) {
                outgoingMdsMonitor.increment(1);
                MarketDataSnapshot mds = (MarketDataSnapshot) message;
                // Entry count is bids plus offers: a snapshot with 3 bid and 2 offer entries adds
                // 5.
                outgoingMdeMonitor.increment(mds.getBidEntryCount() + mds.getOfferEntryCount());
            }
            outGoingLatencyMonitor.start();
            try {
                // Listener failures are logged and swallowed, so the message is still encoded and
                // sent.
                remotingMessageListener.onOutGoingMessage(message);
            } catch (Throwable e) {
                log.error("Error invoking remotingMessageListener {}", remotingMessageListener, e);
            } finally {
                outGoingLatencyMonitor.stop();
            }
            // Token handling applies only to dynamic sessions and only when a token manager
            // exists, and it runs before encoding so the enriched logon response is what gets
            // encoded.
            if (authTokenManager != null && session.isDynamic()) {
                // logon response
                if (message.getCodecType() == 84) {
                    authTokenManager.enrichLogonResponse((LogonResponse) message);
                }
                // logout response
                if (message.getCodecType() == 86) {
                    // The token is deleted under the target sub ID, the user the logout response
                    // is addressed to.
                    authTokenManager.deleteToken(message.getMessageRouting().getTargetSubID());
                }
            }
            Msg stampMessage = codec.encode(message, session);
            // The codec returns null for messages it does not handle; those are dropped with only
            // a debug log.
            if (stampMessage != null) {
                // The session decides whether the encoded message is control or business traffic,
                // and each kind has its own send path.
                if (session.isControlMessage(stampMessage)) {
                    session.sendControl(stampMessage);
                } else {
                    session.sendBusiness(stampMessage);
                }
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("[{}] Ignored message: {}", sessionName, message);
                }
            }
        } else {
            log.error("[{}] Session is invalid, can not send: {}", sessionName, message);
        }
    }

    /**
     * Returns the identifier of the STAMP sequence number control field for subclasses to use.
     */
    protected String getSeqNumIdentifier() {
        return STAMPControlDictionary.SequenceNumber.getIdentifier();
    }

    public void onReception(Session session, Msg stampMessage) {
        PeerID realPeerID = null;
        // The virtualizer's answer has three cases: null drops the message, true processes it with
        // the session's own peer as real peer, and false processes it as if there were no
        // virtualizer.
        if (virtualizer != null) {
            Boolean process = virtualizer.processIncomingMessage(session, stampMessage);
            if (process == null) {
                // message dropped
                return;
            }
            if (process) {
                realPeerID = peerIDForSession(session.getName());
            }
        }
        processIncomingMessage(realPeerID, session, stampMessage);
    }

    private void processIncomingMessage(PeerID realPeerID, Session session, Msg stampMessage) {
        // A message the codec cannot decode is logged and dropped before any binding or routing
        // work.
        Message message = codec.decode(stampMessage, session);
        if (message == null) {
            log.info("[{}] Unsupported message: {}", session.getName(), stampMessage);
            return;
        }
        PeerID senderPeerID = null;
        UserID senderSubID = message.getMessageRouting().getSenderSubID();
        // On a static session the sender peer comes from the session name; a message that already
        // carries a sender sub ID keeps it, and a missing one is filled from the strategy or the
        // message is dropped.
        if (!session.isDynamic()) {
            // in case of static session the userID is added to the message here
            senderPeerID = staticSessionUserBindingStrategy.getPeerIDBySessionName(session.getName());
            if (senderSubID == null) {
                if (senderPeerID != null) {
                    senderSubID = staticSessionUserBindingStrategy.getUserIDByPeerID(senderPeerID, message);
                    if (senderSubID != null) {
                        message.getMessageRouting().setSenderSubID(senderSubID);
                    } else {
                        log.warn("In static session {} - ignoring message: {}", session, message);
                        return;
                    }
                } else {
                    log.warn("Missing senderSubID and no virtualPeerID available, in static session: {} - ignoring message: {}", session, message);
                    return;
                }

            }

        } else {
            // On a dynamic session without virtualizer processing, the sender peer is the peer
            // registered for this session in bindToPeer.
            if (realPeerID == null) {
                senderPeerID = peerIDForSession(session.getName());
            } else {
                // A non-null realPeerID here means the virtualizer asked for processing, so the
                // sender peer is taken from whichever peer the sub ID is attached to, or from the
                // session's own peer when the sub ID is missing or not yet attached.
                final Peer attachedPeer = senderSubID != null ? peerManager.getAttachedPeer(senderSubID) : null;
                senderPeerID = attachedPeer != null ? attachedPeer.getPeerID() : realPeerID;
            }
        }
        // With token checks, the sub ID is moved to the sending peer: user U attached to peer A
        // but sending on session B is detached from A and attached to B. Token-checked messages
        // skip checkUserBinding.
        if (authTokenManager != null && session.isDynamic()) {
            if (!authTokenManager.isAllowed(message)) {
                log.warn("User #" + message.getMessageRouting().getSenderSubID()
                    + " not allowed due to token. Message dropped: " + message);
                return;
            }
            if (senderSubID != null) {
                final Peer currentPeer = peerManager.getAttachedPeer(senderSubID);
                if (currentPeer == null) {
                    peerManager.attachUserToPeer(senderPeerID, STMessageFactory.newUser(senderSubID, null));
                } else if (!currentPeer.getPeerID().equals(senderPeerID)) {
                    peerManager.detachUserFromPeer(senderSubID);
                    peerManager.attachUserToPeer(senderPeerID, STMessageFactory.newUser(senderSubID, null));
                }
            }
        } else {
            // Without token checks, a user not bound to the sender peer has the message dropped.
            if (!peerManager.checkUserBinding(senderPeerID, message)) {
                log.warn("User #" + message.getMessageRouting().getSenderSubID()
                    + " not bound to peer #" + senderPeerID + ". Message dropped: " + message);
                return;
            }
        }
        long stampSeqNum = session.getMessageSeqNum(stampMessage);
        // Routing always names this session's own peer as sender, whatever senderPeerID was used
        // for binding, with the STAMP sequence number alongside it.
        message.getMessageRouting().setSenderPeerID(peerIDForSession(session.getName()));
        message.getMessageRouting().setSenderSeqNum(stampSeqNum);
        // A target left on an inbound message is cleared to a null peer and sequence 0.
        if (message.getMessageRouting().getTargetPeerID() != null) {
            message.getMessageRouting().setTargetPeerID(null);
            message.getMessageRouting().setTargetSeqNum(0l);
        }
        incomingMessagesMonitor.increment(1);
        incomingLatencyMonitor.start();
        // Listener errors are logged and swallowed, so the message still reaches the receptor.
        try {
            remotingMessageListener.onIncomingMessage(message);
        } catch (Throwable e) {
            log.error("", e);
        } finally {
            incomingLatencyMonitor.stop();
        }
        receptor.sendMessage(message);
    }

    /**
     * Also hands both references to the binding strategy; this must happen before any session is
     * created or message received.
     */
    @Override
    public void setIn(BaseInvokationService in, AbstractPeerManager peerManager) {
        receptor = in;
        this.peerManager = peerManager;
        staticSessionUserBindingStrategy.setIn(in, peerManager);
    }

    /**
     * Casts to STAMPSessionConfiguration, so any other configuration type throws
     * ClassCastException; the user ID string is the destination address.
     */
    protected String buildUserIDForSession(SessionConfiguration sessionConfiguration) {
        return ((STAMPSessionConfiguration) sessionConfiguration).getDestAddress();
    }

    /**
     * Subscribes this adapter to state changes (see onStateChange), attaches loggers, then binds
     * the session to its peer.
     */
    public void onSessionCreated(Connector stampConnector, Session session) {
        session.addSessionStateListener(this);
        registerSessionLoggers(session);
        bindToPeer(session);
    }

    public void onSessionStarted(Connector stampConnector, Session session) {
        Peer peer = peerForSession(session.getName());
        // Only static peers produce a connection notification.
        if (peer != null && peer.isStatic()) {
            peerManager.notifyStaticPeerConnected(peer);
        }
    }

    private void bindToPeer(Session session) {
        String sessionName = session.getName();
        // A dynamic session gets a fresh peer registered under its own name with this adapter as
        // its server adapter; a static session is tied to its configured peer and users.
        if (session.isDynamic()) {
            PeerID peerID = peerIDForSession(sessionName);
            peerManager.registerPeer(peerID, ORIGINATOR_IP, APPLICATION_NAME, false, this);
        } else {
            // static session: bind the configured users to the session's peer
            PeerID peerID = staticSessionUserBindingStrategy.getPeerIDBySessionName(sessionName);
            Peer peer = peerManager.getPeer(peerID);
            // A static peer owned by another adapter is taken over, so outgoing traffic for it
            // comes through this adapter.
            if (peer != null && peer.getServerAdapter() != this) {
                peer.setServerAdapter(this);
            }
            session.setBusinessMessageReceptor(this);
            Collection<UserID> userIDs = staticSessionUserBindingStrategy.getUserIDsByPeerID(peerID);
            if (userIDs != null && !userIDs.isEmpty()) {
                for (UserID userID : userIDs) {
                    log.info("Assigning " + userID + " to peerID " + peerID + " for session " + sessionName + " for binding");
                    // Each user configured for the peer is statically bound; an empty or null list
                    // only logs a warning.
                    peerManager.staticBindUserToPeer(peerID, userID, ORIGINATOR_IP, APPLICATION_NAME, this);
                }
            } else {
                log.warn("No user assigned on session " + sessionName + "; for peerID=" + peerID);
            }
        }
    }

    private void unbindToPeer(Session session) {
        String sessionName = session.getName();
        // in dynamic mode, there is nothing to remove as no static binding
        if (!session.isDynamic()) {
            PeerID peerID = staticSessionUserBindingStrategy.getPeerIDBySessionName(sessionName);
            Collection<UserID> userIDs = staticSessionUserBindingStrategy.getUserIDsByPeerID(peerID);
            if (userIDs != null && !userIDs.isEmpty()) {
                for (UserID userID : userIDs) {
                    log.info("Detaching " + userID + " to peerID " + peerID + " for session " + sessionName);
                    peerManager.detachUserFromPeer(userID);
                }
            } else {
                log.warn("No user assigned on session " + sessionName + "; for peerID=" + peerID + " for unbinding");
            }
        }
    }

    protected static PeerID peerIDForSession(String sessionName) {
        return PeerID.createPeerID(sessionName);
    }

    private Peer peerForSession(String sessionName) {
        // Always resolves through the static strategy's session-to-peer map; the result can be
        // null, and callers check for that.
        return peerManager.getPeer(staticSessionUserBindingStrategy.getPeerIDBySessionName(sessionName));
    }

    public void onSessionDestroyed(Connector stampConnector, Session session, TransportException ex) {
        Peer peer = peerForSession(session.getName());
        if (peer != null) {
            // A transport exception marks the peer as expired, otherwise it is unregistered
            // normally; loggers are removed after the peer is handled.
            if (ex != null) {
                peerManager.unregisterExpiredPeer(peer);
            } else {
                peerManager.unregisterPeer(peer);
            }
        }
        unregisterSessionLoggers(session);
    }

    /**
     * Same peer handling as onSessionDestroyed, but the session's loggers and state listener stay
     * attached.
     */
    public void onSessionDisconnected(Connector stampConnector, Session session, TransportException ex) {
        Peer peer = peerForSession(session.getName());
        if (peer != null) {
            if (ex != null) {
                peerManager.unregisterExpiredPeer(peer);
            } else {
                peerManager.unregisterPeer(peer);
            }
        }
    }

    public void setHeartBeatPeriod(int heartBeatPeriod) {
        this.heartBeatPeriod = heartBeatPeriod;
    }

    public void setBusinessFlowListener(BusinessFlowListener businessFlowListener) {
        this.businessFlowListener = businessFlowListener;
    }

    public void setMessageStoreFactory(MessageStoreFactory messageStoreFactory) {
        this.messageStoreFactory = messageStoreFactory;
    }

    public void setSessionIDFactory(SessionIDFactory sessionIDFactory) {
        this.sessionIDFactory = sessionIDFactory;
    }

    public MessageStoreFactory getMessageStoreFactory() {
        return messageStoreFactory;
    }

    public void setForceResync(ForceResyncOptions forceResync) {
        this.forceResync = forceResync;
    }

    public ForceResyncOptions getForceResync() {
        return forceResync;
    }

    /**
     * Merges by name into the existing map without clearing it; after init the connector does not
     * see these, since only configureConnector and addSession push configurations to it.
     */
    public void setSessionConfigurations(List<SessionConfiguration> sessionConfigurations) {
        for (SessionConfiguration conf : sessionConfigurations) {
            this.sessionConfigurations.put(conf.getName(), conf);
        }
    }

    public void onStateChange(Session session, Session.SessionState oldState, Session.SessionState newState, String triggeringReason) {
        switch (newState) {
            // Only SIGNING_ON is handled: the peer's application name and originator IP are
            // overwritten from the session's extra parameters when present.
            case SIGNING_ON:
                Map<String, String> extra = session.getSessionConfiguration().getExtraParameters();
                String ip = extra.get("OriginatorAddress");
                String app = extra.get("ApplicationName");
                Peer peer = peerForSession(session.getName());
                if (peer != null) {
                    if (app != null) {
                        peer.setApplicationName(app);
                    }
                    if (ip != null) {
                        peer.setOriginatorIP(ip);
                    }
                    log.info("Peer updated: " + peer);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setRemotingMessageInterceptor(RemotingMessageListener listener) {
        this.remotingMessageListener = listener;
    }

    @Override
    public PeerOutputFactory getPeerOutputFactory() {
        return peerOutputFactory;
    }

    public void setUseDynamicSessions(boolean useDynamicSessions) {
        this.useDynamicSessions = useDynamicSessions;
    }

    @Override
    public long getAndIncrementSequenceNumber(Peer peer, Message message) {
        // The session is always found through the static strategy, even when dynamic sessions are
        // on.
        String sessionName = staticSessionUserBindingStrategy.getSessionNameByPeerID(peer.getPeerID(), message);
        Session session = connector.lookupSession(sessionName);
        // A number is reserved from the session's store only for static peers with messages the
        // codec supports and marks reliable; the message is then stamped with that number and the
        // session's peer as target. Every other case returns -1 and leaves the message unchanged.
        if (peer.isStatic() && codec.isSupported(message, session) && codec.isReliabilityRequired(message, session)) {
            long incrementNextSequenceNumber = session.getMessageStore().incrementNextSequenceNumber();
            message.getMessageRouting().setTargetSeqNum(incrementNextSequenceNumber);
            message.getMessageRouting().setTargetPeerID(PeerID.createPeerID(sessionName));
            return incrementNextSequenceNumber;
        } else {
            return -1;
        }
    }

    @Override
    public void onPersistenceRecovery() {
        // nothing to do when the persistence recovers
    }

    @Override
    public void onPersistenceReady() {
        log.info("Persistence is back - refreshing sessions sequence numbers & re-starting connector");
        // Sequence numbers are reloaded from the store before the connector restarts, so resumed
        // sessions continue from the stored values.
        for (Session session : connector.getAllSessions()) {
            session.refreshSequenceNumbersFromStore();
        }
        connector.start();
    }

    @Override
    public void onPersistenceFailure() {
        log.info("Persistence failure - stopping connector " + connector.getTransport());
        // The started flag is not changed, so a later stop() still calls connector.stop().
        connector.stopImmediate();
    }

    @Override
    public void addSession(SessionConfiguration sessionConfiguration, Set<UserID> staticSessionAssignmentUsers) {
        // The user assignment comes first so that, if a live session already exists, bindToPeer
        // sees the new users.
        addStaticSessionAssignment(sessionConfiguration.getName(), staticSessionAssignmentUsers);
        if (connector != null) {
            connector.addSession(sessionConfiguration);
        }
        // Stored even before init, so configureConnector includes it when the connector is built.
        sessionConfigurations.put(sessionConfiguration.getName(), sessionConfiguration);
    }

    @Override
    public void removeSession(String sessionName) {
        // Requires setIn to have run, since peerManager is used without a null check; the peer is
        // unregistered before its users are detached.
        peerManager.unregisterPeer(peerForSession(sessionName));
        removeStaticSessionAssignment(sessionName);
        if (connector != null) {
            connector.removeSession(sessionName);
        }
        sessionConfigurations.remove(sessionName);
    }

    public List<SessionConfiguration> getSessionConfigurations() {
        // Returns a copy, so callers cannot change the adapter's map.
        return new ArrayList<SessionConfiguration>(sessionConfigurations.values());
    }

    public void setDynamicSessionConfiguration(STAMPSessionConfiguration dynamicSessionConfiguration) {
        this.dynamicSessionConfiguration = dynamicSessionConfiguration;
    }

    public AbstractPeerManager getPeerManager() {
        return peerManager;
    }

    public BaseInvokationService getReceptor() {
        return receptor;
    }

    public void setVirtualizer(Virtualizer virtualizer) {
        this.virtualizer = virtualizer;
    }

    private void addStaticSessionAssignment(String sessionName, Set<UserID> users) {
        // Stops when the strategy reports false, when there is no connector yet, or when the
        // session is not live; otherwise it binds the session's users at once.
        if (!staticSessionUserBindingStrategy.addUserIDsBySessionName(sessionName, users)) {
            return;
        }
        if (connector == null) {
            return;
        }
        Session session = connector.lookupSession(sessionName);
        if (session == null) {
            return;
        }
        bindToPeer(session);
    }

    private void removeStaticSessionAssignment(String sessionName) {
        // Nothing is detached before init or for a session the connector does not know.
        if (connector == null) {
            return;
        }
        Session session = connector.lookupSession(sessionName);
        if (session == null) {
            return;
        }
        unbindToPeer(session);
    }

    public void setCodec(OnTheWireCodec<Message, Msg, Msg, Session> codec) {
        this.codec = codec;
    }

    public void setServer(boolean server) {
        this.server = server;
    }

    public void setEnableJMX(boolean enableJMX) {
        this.enableJMX = enableJMX;
    }

    @Override
    public void setBeanName(String name) {
        this.beanName = name;
    }

    @Override
    public String getBeanName() {
        return beanName;
    }

    public void setControlFlowLogger(ControlFlowLogger controlFlowLogger) {
        this.controlFlowLogger = controlFlowLogger;
    }

    public void setPeerOutputFactory(PeerOutputFactory peerOutputFactory) {
        this.peerOutputFactory = peerOutputFactory;
    }

    public StaticSessionUserBindingStrategy getStaticSessionUserBindingStrategy() {
        return staticSessionUserBindingStrategy;
    }

    public void setStaticSessionUserBindingStrategy(StaticSessionUserBindingStrategy staticSessionUserBindingStrategy) {
        this.staticSessionUserBindingStrategy = staticSessionUserBindingStrategy;
    }

    public void setTransportSessionBinder(TransportSessionBinder transportSessionBinder) {
        this.transportSessionBinder = transportSessionBinder;
    }

    public TransportSessionBinder getTransportSessionBinder() {
        return transportSessionBinder;
    }

    /**
     * Null before init, since the connector does not exist yet.
     */
    public Transport getTransport() {
        if (connector == null) {
            return null;
        }
        return connector.getTransport();
    }

    /**
     * Once set, acceptor cannot be returned to its unset (null) state.
     */
    public void setAcceptor(boolean acceptor) {
        this.acceptor = acceptor;
    }

    @Override
    public String toString() {
        return " [acceptor=" + server + ", connectionInitiator=" + acceptor + ", businessFlowListener=" + businessFlowListener + ", codec=" + codec + ", controlFlowLogger="
            + controlFlowLogger + ", dynamicSessionConfiguration=" + dynamicSessionConfiguration + ", enableJMX=" + enableJMX + ", forceResync=" + forceResync + ", heartBeatPeriod="
            + heartBeatPeriod + ", messageStoreFactory=" + messageStoreFactory + ", peerOutputFactory=" + peerOutputFactory + ", staticSessionUserBindingStrategy="
            + staticSessionUserBindingStrategy + ", useDynamicSessions=" + useDynamicSessions + ", virtualizer=" + virtualizer;
    }

    @Override
    public void setInternalIBusRegistry(InternalIBusRegistry internalIBusRegistry) {
        // Without a token provider, authTokenManager keeps its previous value, null by default,
        // and dynamic sessions fall back to checkUserBinding.
        AuthTokenProvider authTokenProvider = internalIBusRegistry.getAuthTokenProvider();
        if (authTokenProvider != null) {
            authTokenManager = new AuthTokenManager(authTokenProvider);
        }
    }
}
