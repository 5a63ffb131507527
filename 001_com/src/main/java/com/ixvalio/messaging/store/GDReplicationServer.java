/*
 * Replicates message stores between two nodes over STAMP sessions, as a Spring bean whose
 * attributes and activate operation are published through JMX. afterPropertiesSet validates the
 * settings, builds the heartbeat and shared replication session configurations and points the
 * acceptor store factory at its folder, and it must run before initialize, which wires the STAMP
 * server, its TCP transport and, in BACKUP or AUTO_DETECT mode, a GDReplicationInitiator. start
 * and stop then run or halt the server and initiator together. Each message store gets its own
 * session through addSession, and sendToBackup pushes content on it, optionally blocking on an
 * Exchanger until the peer's ACK arrives on that same session. The shared replication session
 * carries TIMESTAMP messages that settle which node is active and SPLITBRAIN messages that end the
 * process.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.ibus.replication.ActivationListener;
import com.ixvalio.ibus.replication.ReplicationMode;
import com.ixvalio.ibus.store.stamp.ReplicationMessageStore;
import com.ixvalio.messaging.stamp.STTPBusinessContentFactory;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.DefaultSTAMPSessionIDFactory;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.STAMPServer;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionConfiguration;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.StampFileMessageStore;
import com.ixvalio.stamp4j.StampFileMessageStoreFactory;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;
import com.ixvalio.util.logging.SLF4JUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class GDReplicationServer implements SessionStateListener, InitializingBean {

    /**
     * Receptor for the shared replication session only, attached in initialize; the per-store
     * sessions get a separate receptor in addSession that handles ACK messages instead.
     */
    private final BusinessContentReceptor replicationBusinessMessageReceptor = new BusinessContentReceptor() {
        @Override
        public void onReception(Session session, Msg stampMessage) {
           
            if (log.isDebugEnabled()) {
                log.debug("[" + session.getName() + "] on reception " + stampMessage);
            }
            String sessionName = session.getName();

            // The cast holds because initialize installs a GDReplicationBusinessContentFactory on
            // the replication session configuration; content built by any other factory would
            // throw ClassCastException here.
            GDReplicationBusinessContent businessContent = (GDReplicationBusinessContent) stampMessage.getBusinessContent();
            GDReplicationBusinessContent.MessageType messageType = businessContent.getMessageType();

            switch (messageType) {
                case TIMESTAMP:
                    receiveTimestamp(businessContent, sessionName);
                    break;
                case SPLITBRAIN:
                    log.error(SLF4JUtils.FATAL, "Split brain has been detected, this node is killed.");
                    // The JVM ends with status 0 right after the FATAL log, so the break below is
                    // never reached.
                    System.exit(0);
                    break;
                default:
                    log.warn("[" + sessionName + "] received unexpected message " + stampMessage);
                    break;
            }

        }

        /**
         * In case of "active node detection" is enabled and the current node is not active yet, we verify the timestamp of the other node to detect which one is active.
         * @param businessContent
         * @param sessionName
         */
        private void receiveTimestamp(GDReplicationBusinessContent businessContent, String sessionName) {
            // Acts only in AUTO_DETECT mode and only until this node is activated; after that,
            // incoming timestamps are ignored. In that mode initialize has created
            // replicationInitiator, so it is not null here.
            if (isAutoDetectActive() && !isActive()) {
                // Example: own start time 1000 and peer timestamp 1500 give diff -500, so this
                // node reports itself active; a peer timestamp of 700 gives diff 300 and this node
                // reports itself inactive.
                long diff = replicationInitiator.getStartTime() - businessContent.getTimestamp();
                if (diff < 0) {//this node is older than the other node
                    log.info("Other node starting timestamp is younger (diff=" + diff + ") than me => I am active");
                    replicationInitiator.notifyNodeState(true);
                } else if (diff > 0) {
                    log.info("Other node starting timestamp is older (diff=" + diff + ") than me => I am not active");
                    replicationInitiator.notifyNodeState(false);
                } else {
                    // Equal start times give no ordering between the nodes, so the process stops
                    // rather than risk both or neither becoming active.
                    log.error(SLF4JUtils.FATAL, "Other node starting timestamp is exactly equal to mine. Please restart.");
                    System.exit(0);
                }
            }
        }
    };
    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Milliseconds a sender waits for the backup's ACK unless
     * setAcknowledgeTransactionTimeoutMilis changes it.
     */
    private static final int DEFAULT_ACKNOWLEDGE_TRANSACTION_TIMEOUT = 10000;
    /**
     * Joins base addresses and store IDs in createSessionConfiguration, e.g. source "nodeA" and
     * store "orders" give "nodeA$orders".
     */
    public static final String SEPARATOR = "$";
    /**
     * Prefixed to the heartbeat session's name and source address so they differ from the shared
     * replication session's.
     */
    public static final String HB_PREFIX = "HB#";
    /**
     * Sub-folders of path: acceptor-side stores live under FOLDER_SERVER and initiator-side stores
     * under FOLDER_INITIATOR.
     */
    private static final String FOLDER_SERVER = "acceptor";
    private static final String FOLDER_INITIATOR = "initiator";
    /**
     * ACTIVE by default, in which case no initiator is created; NONE makes initialize and start do
     * nothing.
     */
    private ReplicationMode mode = ReplicationMode.ACTIVE;
    protected final STAMPServer stampServer = new STAMPServer();
    /**
     * Filled only by addSession, keyed by message store ID; each value is the per-store session
     * whose store passed the StampFileMessageStore check.
     */
    protected final ConcurrentMap<String, Session> sessionsByMsgStoreID = new ConcurrentHashMap<String, Session>();
    private String replicationSessionName;
    private String sourceAddress;
    private String destAddress;
    private String path;
    private TcpConfiguration tcpConfigurationBinding;
    private TcpConfiguration tcpConfigurationActive1;
    private TcpConfiguration tcpConfigurationActive2;
    private String name = "Main";
    private boolean activateOnConnectionFailure = true;
    private boolean syncWrites = false;
    private int maxCachedSize = 1000;
    /**
     * Heartbeat period given to each per-store session built by createSessionConfiguration.
     */
    private int replicationHeartBeatPeriod = 60;
    /**
     * Heartbeat period given to both the heartbeat session and the shared replication session.
     */
    private int checkAliveHeartBeatPeriod = 60;
    //when true, each time the backup node receives a message, it sends an acknowledgment to the active one
    protected boolean acknowledgeTransaction = false;
    protected int acknowledgeTransactionTimeoutMilis = DEFAULT_ACKNOWLEDGE_TRANSACTION_TIMEOUT;
    /**
     * When false, sendToBackup drops content while this node is not yet activated.
     */
    private boolean replicateWhenNotActive = true;
    private long heartBeatReconnectionTimeout = 2000;
    private long activeNodeDetectionTimeout = 1000;
    /**
     * Set to true at most once by activate; also decides whether start launches the initiator.
     */
    private final AtomicBoolean activated = new AtomicBoolean(false);
    private BusinessContentFactory businessContentFactory;
    private final List<ActivationListener> activationListeners = new CopyOnWriteArrayList<ActivationListener>();
    private STAMPSessionConfiguration heartbeatSessionConfiguration;
    private STAMPSessionConfiguration replicationSessionConfiguration;
    /**
     * Wrapped by the GDReplicationBusinessContentFactory that initialize builds, so any
     * replacement must be set before initialize.
     */
    private BusinessContentFactory innerContentFactory = new STTPBusinessContentFactory();
    /**
     * Outer key is the per-store session name, inner key the sequence number awaiting an ACK; the
     * sender thread and the reception thread meet on the Exchanger stored there.
     */
    final ConcurrentMap<String, Map<Long, Exchanger<GDReplicationBusinessContent>>> ackExchangerMapBySequenceNumberBySessionName = new ConcurrentHashMap<String, Map<Long, Exchanger<GDReplicationBusinessContent>>>();
    /**
     * Stays null outside BACKUP and AUTO_DETECT modes, which turns every method that delegates to
     * it into a no-op.
     */
    GDReplicationInitiator replicationInitiator;
    /**
     * Builds the acceptor-side stores for per-store sessions; its path, sync and cache settings
     * are applied in afterPropertiesSet.
     */
    private final StampFileMessageStoreFactory messageStoreFactory = new StampFileMessageStoreFactory();
    /**
     * Guards start and stop so each runs its body once per transition.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Applied to every per-store session configuration created after it is set.
     */
    private ForceResyncOptions forceResyncOption = ForceResyncOptions.NONE;

    public GDReplicationServer() {
    }

    /**
     * Requires afterPropertiesSet to have run, since the two session configurations are
     * dereferenced below and would be null otherwise.
     */
    public void initialize() {
        if (mode == ReplicationMode.NONE) {
            log.info("No GDReplicationServer is started as the Replication mode is set to NONE");
            return;
        }
        
        // Every failure is caught and only logged below, so the bean can end up partly wired
        // without any exception reaching the caller.
        try {
            STAMPTcpTransportFactory transportFactory = new STAMPTcpTransportFactory();
            transportFactory.setTcpConfiguration(tcpConfigurationBinding);
            stampServer.setTransportFactory(transportFactory);

            // With the default name this gives the server bean name "GDReplicationServer-Main".
            stampServer.setBeanName(getClass().getSimpleName() + "-" + name);

            DefaultSTAMPSessionIDFactory stampSessionIDFactory = new DefaultSTAMPSessionIDFactory();
            stampSessionIDFactory.setCrossSourceDest(true);
            stampServer.setSessionIDFactory(stampSessionIDFactory);

            // session initialisation

            GDReplicationBusinessContentFactory tempBusinessContentFactory = new GDReplicationBusinessContentFactory();
            // The replication content factory delegates inner payloads to innerContentFactory; it
            // also becomes the factory used by later per-store configurations.
            tempBusinessContentFactory.setInnerContentFactory(innerContentFactory);
            this.businessContentFactory = tempBusinessContentFactory;

            // Overwrites whatever factory these configurations had, including configurations
            // supplied through the setters.
            heartbeatSessionConfiguration.setBusinessContentFactory(businessContentFactory);
            replicationSessionConfiguration.setBusinessContentFactory(businessContentFactory);

            List<SessionConfiguration> sessionConfigurations = new ArrayList<SessionConfiguration>();
            sessionConfigurations.add(heartbeatSessionConfiguration);
            sessionConfigurations.add(replicationSessionConfiguration);

            stampServer.setSessionConfigurations(sessionConfigurations);

            // init multiples sessions
            stampServer.init();

            // The shared replication session is found by its configured name once init has created
            // the sessions.
            Session replicationSession = stampServer.lookupSession(replicationSessionConfiguration.getName());
            replicationSession.setBusinessMessageReceptor(replicationBusinessMessageReceptor);
            // Only BACKUP and AUTO_DETECT build an initiator; ACTIVE falls to default and leaves
            // replicationInitiator null.
            switch (mode) {
                case BACKUP:
                case AUTO_DETECT:
                    StampFileMessageStoreFactory messageStoreFactoryInitiator = new StampFileMessageStoreFactory();

                    // With path "/data/repl" and "/" as the platform separator, initiator stores
                    // go under "/data/repl/initiator".
                    messageStoreFactoryInitiator.setPath(path + System.getProperty("file.separator") + FOLDER_INITIATOR);
                    messageStoreFactoryInitiator.setSyncWrites(syncWrites);
                    messageStoreFactoryInitiator.setMaxCachedSize(maxCachedSize);
                    // Passing this lets the initiator call back into the server; the AUTO_DETECT
                    // flag is computed from the current mode.
                    this.replicationInitiator = new GDReplicationInitiator(tcpConfigurationActive1, tcpConfigurationActive2, replicationSessionName, sourceAddress, destAddress, mode == ReplicationMode.AUTO_DETECT, activateOnConnectionFailure, this, messageStoreFactoryInitiator, name);
                    replicationInitiator.init();
                    break;
                default:
                    break;
            }
        } catch (Exception exc) {
            // The exception is logged and swallowed, not rethrown.
            log.error("Error while starting ReplicationTransactionalStore", exc);
        }
    }

    /**
     * Returns before touching the started flag in NONE mode, so stop later finds started false and
     * does nothing.
     */
    public void start() {
        if(mode == ReplicationMode.NONE) {
            return;
        }
        // getAndSet makes repeated or concurrent calls start the server only once.
        if (!started.getAndSet(true)) {
            log.info("GDReplicationServer starting");
            stampServer.start();
            // An initiator is started only while this node is not yet activated.
            if (replicationInitiator != null && !activated.get()) {
                replicationInitiator.start();
            }
            log.info("GDReplicationServer started");
        }
    }

    /**
     * Stops the server before the initiator and closes stores last, each store belonging to a
     * session registered by addSession.
     */
    public void stop() {
        if (started.getAndSet(false)) {
            log.info("GDReplicationServer stopping");
            stampServer.stop();
            if (replicationInitiator != null) {
                replicationInitiator.stop();
            }

            for (Session session : sessionsByMsgStoreID.values()) {
                session.getMessageStore().close();
            }

            log.info("GDReplicationServer stopped");
        }
    }

    /**
     * Returns the wrapping message, or null when content is dropped because the node is inactive
     * and replicateWhenNotActive is false. addSession must have registered msgStoreID first: an
     * unknown ID gives a null session and a NullPointerException further down.
     */
    public Msg sendToBackup(GDReplicationBusinessContent businessContent, String msgStoreID) {

        // Both conditions must hold to drop: an activated node always replicates, and an inactive
        // one replicates only if the flag allows.
        if (!activated.get() && !replicateWhenNotActive) {
            return null;
        }

        Msg wrappingMessage = new STAMPMsg();
        wrappingMessage.setBusinessContent(businessContent);

        Session replicationSession = sessionsByMsgStoreID.get(msgStoreID);

        if (isAcknowledgeTransaction()) {
            // The flag travels in the content so the receiving side can tell whether to answer
            // with an ACK.
            businessContent.setNeedAcknowledgment(true);

            // Blocks the caller until the ACK arrives or the timeout elapses, and throws
            // PersistenceException on failure.
            storeWithAcknowledge(businessContent.getSeqNum(), wrappingMessage, replicationSession);
        } else {
            businessContent.setNeedAcknowledgment(false);

            // Without acknowledgment the send is fire-and-forget; no delivery result comes back to
            // the caller.
            replicationSession.sendBusiness(wrappingMessage);
            if (log.isDebugEnabled()) {
                log.debug("[" + replicationSession.getName() + "] sending for replication : " + wrappingMessage);
            }
        }
        return wrappingMessage;
    }

    /**
     * Only a RUNNING session is tried; in any other state the method throws at once without
     * sending. On success it returns normally, otherwise it throws PersistenceException.
     */
    private void storeWithAcknowledge(long sequenceNumber, Msg stampMessage, Session replicationSession) {
        if (replicationSession.getCurrentState() == Session.SessionState.RUNNING) {
            boolean ack = false;
            try {
                Exchanger<GDReplicationBusinessContent> exchanger = new Exchanger<GDReplicationBusinessContent>();

                // This map exists only if addSession registered the session under this name.
                Map<Long, Exchanger<GDReplicationBusinessContent>> exchangerBySequenceNumber = ackExchangerMapBySequenceNumberBySessionName.get(replicationSession.getName());

                // Registered before sending so an ACK that arrives very quickly still finds its
                // Exchanger.
                exchangerBySequenceNumber.put(sequenceNumber, exchanger);
                replicationSession.sendBusiness(stampMessage);
                if (log.isDebugEnabled()) {
                    log.debug("[" + replicationSession.getName() + "] sending for replication : " + stampMessage);
                }

                // Wait for the ACK message received
                GDReplicationBusinessContent content = exchanger.exchange(null, acknowledgeTransactionTimeoutMilis, TimeUnit.MILLISECONDS);
                // The exchange above returns the content handed over by the ACK receptor; a
                // timeout or interruption raises an exception caught below, which leaves ack
                // false.
                ack = content.isSuccessfulAck();
            } catch (Exception exc) {
                log.error("An exception occurs during message replication (Waiting for the backup node acknowledgment for message [id=" + stampMessage + "])", exc);
            }
            // Covers a negative ACK, a timeout and any exception raised while waiting.
            if (!ack) {
                throw new PersistenceException("The backup node cannot store the transaction data");
            }
        } else {
            // The message is not sent, so nothing waits for an ACK in this branch.
            log.error("Cannot persist message, the backup node is not online." + stampMessage);
            throw new PersistenceException("The backup node cannot store the message");
        }
    }

    /**
     * Order matters: the session is created on the server, its store position is handed to the
     * initiator, the ACK receptor is attached, and only then is the session made visible to
     * sendToBackup with its ACK map.
     */
    public void addSession(final String msgStoreID) {

        STAMPSessionConfiguration serverSessionConfiguration = createSessionConfiguration(msgStoreID);

        // The configuration uses businessContentFactory, so this must run after initialize.
        stampServer.addSession(serverSessionConfiguration);

        Session serverSession = stampServer.lookupSession(serverSessionConfiguration.getName());

        if (replicationInitiator != null && replicationInitiator.isActivated()) {
            // Example: a store whose next sequence number is 42 is handed to the initiator with
            // 41. This happens only when an initiator exists and reports itself activated.
            replicationInitiator.addSession(msgStoreID, serverSession.getMessageStore().getNextSequenceNumber() - 1);
        }

        // getReplicationSessionName(msgStoreID) is the same name given to the configuration above,
        // so this returns the session just added.
        Session replicationSession = stampServer.lookupSession(getReplicationSessionName(msgStoreID));
        // Per-store receptor: its sessions carry only ACKs back from the backup, which release the
        // matching sender blocked in storeWithAcknowledge.
        replicationSession.setBusinessMessageReceptor(new BusinessContentReceptor() {
            @Override
            public void onReception(Session session, Msg stampMessage) {
                if (log.isDebugEnabled()) {
                    log.debug("[" + session.getName() + "] on reception " + stampMessage);
                }
                String sessionName = session.getName();

                GDReplicationBusinessContent businessContent = (GDReplicationBusinessContent) stampMessage.getBusinessContent();
                GDReplicationBusinessContent.MessageType messageType = businessContent.getMessageType();

                switch (messageType) {
                    case ACK:
                        receiveHandshakeAck(businessContent, sessionName);
                        break;
                    default:
                        log.error("[" + sessionName + "] received unexpected message " + stampMessage);
                        break;
                }
            }

            // Wakes the sender waiting on this sequence number by handing it the ACK content
            // through the shared Exchanger.
            private void receiveHandshakeAck(GDReplicationBusinessContent businessContent, String sessionName) {
                long sequenceNumber = businessContent.getSeqNum();
                // An ACK arriving while this node does not use acknowledgment has no waiting
                // sender, so it is logged and dropped.
                if (!isAcknowledgeTransaction()) {
                    log.error("AcknowledgeTransaction is activated for the initiator node and not for the acceptor node: " + sequenceNumber);
                    return;
                }
                try {
                    Map<Long, Exchanger<GDReplicationBusinessContent>> exchangerBySequenceNumber = ackExchangerMapBySequenceNumberBySessionName.get(sessionName);
                    // remove ensures each Exchanger is used once; a duplicate ACK for the same
                    // sequence number finds null and is only logged.
                    Exchanger<GDReplicationBusinessContent> exchanger = exchangerBySequenceNumber.remove(sequenceNumber);
                    if (exchanger != null) {
                        // Waits at most the same timeout; if the sender has already timed out,
                        // this side times out too and the exception is logged below.
                        exchanger.exchange(businessContent, acknowledgeTransactionTimeoutMilis, TimeUnit.MILLISECONDS);
                    } else {
                        log.error("Acknowledgment received with no transaction corresponding: " + sequenceNumber);
                    }
                } catch (Exception exc) {
                    log.error("An exception occurs during transaction (Exchanger for message [seqNum=" + sequenceNumber + "])", exc);
                }
            }

        });

        // Checked after the session is live on the server, so a failing store stays added there
        // but is never put in sessionsByMsgStoreID; this keeps the cast in
        // getUnderlyingMessageStore valid for every registered ID.
        if (!(replicationSession.getMessageStore() instanceof StampFileMessageStore)) {
            throw new IllegalArgumentException("MessageStore must be a StampFileMessageStore instance - found " + replicationSession.getMessageStore().getClass().getCanonicalName());
        }

        // From here on sendToBackup can reach this store.
        sessionsByMsgStoreID.put(msgStoreID, replicationSession);
        // A concurrent map is used here, because the acknowledgment sender and the reception thread
        // both access it.
        Map<Long, Exchanger<GDReplicationBusinessContent>> map = new ConcurrentHashMap<Long, Exchanger<GDReplicationBusinessContent>>();
        // Keyed by session name, which getReplicationSessionName makes equal to msgStoreID.
        ackExchangerMapBySequenceNumberBySessionName.put(replicationSession.getName(), map);
    }

    /**
     * Creates the reception session configuration of a message store.
     *
     * @param msgStoreID The message store ID.
     * @return The session configuration.
     */
    public STAMPSessionConfiguration createSessionConfiguration(final String msgStoreID) {
        // create server session
        STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
        // businessContentFactory stays null until initialize or the setter assigns it.
        sessionConfiguration.setBusinessContentFactory(businessContentFactory);
        sessionConfiguration.setMessageStoreFactory(messageStoreFactory);
        sessionConfiguration.setMD5MessageAuth(false);
        sessionConfiguration.setMD5SessionAuth(false);
        sessionConfiguration.setDynamic(false);
        // Each store gets distinct addresses from the base ones, e.g. source "nodeA" and
        // destination "nodeB" with store "s1" give "nodeA$s1" and "nodeB$s1".
        sessionConfiguration.setSourceAddress(sourceAddress + SEPARATOR + msgStoreID);
        sessionConfiguration.setDestAddress(destAddress + SEPARATOR + msgStoreID);
        sessionConfiguration.setHeartBeatPeriod(replicationHeartBeatPeriod);
        sessionConfiguration.setName(getReplicationSessionName(msgStoreID));
        // Resync behaviour is fixed per configuration, so changing forceResyncOption only affects
        // sessions added afterwards.
        sessionConfiguration.setForceResync(forceResyncOption);
        return sessionConfiguration;
    }

    /**
     * Returns the ID unchanged, so per-store session names equal the message store IDs.
     */
    public String getReplicationSessionName(final String rsId) {
        return rsId;
    }

    /**
     * Called from afterPropertiesSet, when businessContentFactory may still be null; initialize
     * then replaces the factory. Its messages are kept in memory only.
     */
    public STAMPSessionConfiguration createHBSessionConfiguration() {
        STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
        sessionConfiguration.setMessageStoreFactory(new MemoryMessageStoreFactory());
        sessionConfiguration.setBusinessContentFactory(businessContentFactory);
        sessionConfiguration.setMD5MessageAuth(false);
        sessionConfiguration.setMD5SessionAuth(false);
        sessionConfiguration.setDynamic(false);
        // With replicationSessionName "repl" and sourceAddress "nodeA", the session is named
        // "HB#repl" with source "HB#nodeA", while the destination stays unprefixed.
        sessionConfiguration.setName(HB_PREFIX + replicationSessionName);
        sessionConfiguration.setSourceAddress(HB_PREFIX + sourceAddress);
        sessionConfiguration.setDestAddress(destAddress);
        sessionConfiguration.setHeartBeatPeriod(checkAliveHeartBeatPeriod);
        return sessionConfiguration;
    }

    /**
     * Built like the heartbeat configuration but with the unprefixed name and source address; also
     * kept in memory and given its factory later by initialize.
     */
    public STAMPSessionConfiguration createReplicationSessionConfiguration() {
        STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
        sessionConfiguration.setMessageStoreFactory(new MemoryMessageStoreFactory());
        sessionConfiguration.setBusinessContentFactory(businessContentFactory);
        sessionConfiguration.setMD5MessageAuth(false);
        sessionConfiguration.setMD5SessionAuth(false);
        sessionConfiguration.setDynamic(false);
        sessionConfiguration.setName(replicationSessionName);
        sessionConfiguration.setSourceAddress(sourceAddress);
        sessionConfiguration.setDestAddress(destAddress);
        sessionConfiguration.setHeartBeatPeriod(checkAliveHeartBeatPeriod);
        return sessionConfiguration;
    }

    /**
     * Throws NullPointerException for an ID never passed to addSession.
     */
    public StampFileMessageStore getUnderlyingMessageStore(String msgStoreID) {
        return (StampFileMessageStore) sessionsByMsgStoreID.get(msgStoreID).getMessageStore();
    }

    /**
     * Returns null for an ID never passed to addSession.
     */
    public Session getUnderlyingSession(String msgStoreID) {
        return sessionsByMsgStoreID.get(msgStoreID);
    }

    /**
     * Only logs the transition at debug level; no state of this class changes.
     */
    @Override
    public void onStateChange(Session session, Session.SessionState oldState, Session.SessionState newState, String triggeringReason) {
        if (log.isDebugEnabled()) {
            log.debug("Session [" + session.getSessionID() + "], State changed from " + oldState + " to " + newState + " triggered by [" + triggeringReason + "]");
        }
    }

    public BusinessContentFactory getBusinessContentFactory() {
        return businessContentFactory;
    }

    /**
     * initialize replaces this value, so a factory set before initialize does not survive it.
     */
    public void setBusinessContentFactory(BusinessContentFactory businessContentFactory) {
        this.businessContentFactory = businessContentFactory;
    }

    /**
     * Fails on the first missing mandatory setting with a RuntimeException. It also fills in any
     * session configuration not supplied and prepares the acceptor store factory.
     */
    public void afterPropertiesSet() throws Exception {
        if (tcpConfigurationBinding == null) {
            throw new RuntimeException("tcpConfigurationBinding is mandatory");
        }

        if (replicationSessionName == null) {
            throw new RuntimeException("replicationSessionName is mandatory");
        }

        if (sourceAddress == null) {
            throw new RuntimeException("sourceAddress is mandatory");
        }

        if (destAddress == null) {
            throw new RuntimeException("destAddress is mandatory");
        }

        if (path == null) {
            throw new RuntimeException("path is mandatory");
        }

        // The two active-node TCP configurations are checked only in BACKUP mode; AUTO_DETECT also
        // passes them to the initiator but does not check them here.
        if (mode == ReplicationMode.BACKUP) {
            if (tcpConfigurationActive1 == null) {
                throw new RuntimeException("tcpConfigurationActive1 is mandatory");
            }

            if (tcpConfigurationActive2 == null) {
                throw new RuntimeException("tcpConfigurationActive2 is mandatory");
            }
        }

        // Configurations injected through the setters are kept; defaults are built only when none
        // was supplied.
        if (heartbeatSessionConfiguration == null) {
            heartbeatSessionConfiguration = createHBSessionConfiguration();
        }

        if (replicationSessionConfiguration == null) {
            replicationSessionConfiguration = createReplicationSessionConfiguration();
        }

        // With path "/data/repl" and "/" as separator, acceptor stores go under
        // "/data/repl/acceptor".
        messageStoreFactory.setPath(path + System.getProperty("file.separator") + FOLDER_SERVER);
        messageStoreFactory.setSyncWrites(syncWrites);
        messageStoreFactory.setMaxCachedSize(maxCachedSize);
    }

    public void setMode(ReplicationMode mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setForceResyncOption(ForceResyncOptions forceResyncOption) {
        this.forceResyncOption = forceResyncOption;
    }

    public void setHeartbeatSessionConfiguration(STAMPSessionConfiguration heartbeatSessionConfiguration) {
        this.heartbeatSessionConfiguration = heartbeatSessionConfiguration;
    }

    public void setReplicationSessionConfiguration(STAMPSessionConfiguration replicationSessionConfiguration) {
        this.replicationSessionConfiguration = replicationSessionConfiguration;
    }

    /**
     * Writes the same field as setReplicationHeartBeatPeriod; the two setters are interchangeable.
     */
    public void setReplicationHeartBeatPeriodSec(int replicationHeartBeatPeriod) {
        this.replicationHeartBeatPeriod = replicationHeartBeatPeriod;
    }

    @ManagedAttribute
    public int getReplicationHeartBeatPeriodSec() {
        return replicationHeartBeatPeriod;
    }

    /**
     * Writes the same field as setCheckAliveHeartBeatPeriod.
     */
    public void setCheckAliveHeartBeatPeriodSec(int checkAliveHeartBeatPeriod) {
        this.checkAliveHeartBeatPeriod = checkAliveHeartBeatPeriod;
    }

    @ManagedAttribute
    public int getCheckAliveHeartBeatPeriodSec() {
        return checkAliveHeartBeatPeriod;
    }

    public StampFileMessageStoreFactory getMessageStoreFactory() {
        return messageStoreFactory;
    }

    public void setAcknowledgeTransaction(boolean acknowledgeTransaction) {
        this.acknowledgeTransaction = acknowledgeTransaction;
    }

    @ManagedAttribute
    public boolean isAcknowledgeTransaction() {
        return acknowledgeTransaction;
    }

    public void setAcknowledgeTransactionTimeoutMilis(int acknowledgeTransactionTimeoutMilis) {
        this.acknowledgeTransactionTimeoutMilis = acknowledgeTransactionTimeoutMilis;
    }

    @ManagedAttribute
    public int getAcknowledgeTransactionTimeoutMilis() {
        return acknowledgeTransactionTimeoutMilis;
    }

    public void setReplicationSessionName(String replicationSessionName) {
        this.replicationSessionName = replicationSessionName;
    }

    @ManagedAttribute
    public String getReplicationSessionName() {
        return replicationSessionName;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    @ManagedAttribute
    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    @ManagedAttribute
    public String getDestAddress() {
        return destAddress;
    }

    public void setActivateOnConnectionFailure(boolean activateOnConnectionFailure) {
        this.activateOnConnectionFailure = activateOnConnectionFailure;
    }

    @ManagedAttribute
    public boolean isActivateOnConnectionFailure() {
        return activateOnConnectionFailure;
    }

    /**
     * True exactly when the mode is AUTO_DETECT; package-private and read by the timestamp
     * receptor.
     */
    @ManagedAttribute
    boolean isAutoDetectActive() {
        if(mode == ReplicationMode.AUTO_DETECT) {
            return true;
        } else {
            return false;
        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Writes the same field as setCheckAliveHeartBeatPeriodSec.
     */
    public void setCheckAliveHeartBeatPeriod(int checkAliveHeartBeatPeriod) {
        this.checkAliveHeartBeatPeriod = checkAliveHeartBeatPeriod;
    }

    /**
     * Writes the same field as setReplicationHeartBeatPeriodSec.
     */
    public void setReplicationHeartBeatPeriod(int replicationHeartBeatPeriod) {
        this.replicationHeartBeatPeriod = replicationHeartBeatPeriod;
    }

    public void setSyncWrites(boolean syncWrites) {
        this.syncWrites = syncWrites;
    }

    public void setMaxCachedSize(int maxCachedSize) {
        this.maxCachedSize = maxCachedSize;
    }

    public void setTcpConfigurationActive1(TcpConfiguration tcpConfigurationActive1) {
        this.tcpConfigurationActive1 = tcpConfigurationActive1;
    }

    public void setTcpConfigurationActive2(TcpConfiguration tcpConfigurationActive2) {
        this.tcpConfigurationActive2 = tcpConfigurationActive2;
    }

    public void setTcpConfigurationBinding(TcpConfiguration tcpConfigurationBinding) {
        this.tcpConfigurationBinding = tcpConfigurationBinding;
    }

    /**
     * Ignored when there is no initiator, e.g. in ACTIVE mode.
     */
    public void addMessageStore(String msgStoreID, ReplicationMessageStore msgStore) {
        if (replicationInitiator != null) {
            this.replicationInitiator.addMessageStore(msgStoreID, msgStore);
        }
    }

    @ManagedAttribute
    public boolean isActive() {
        return activated.get();
    }

    @ManagedAttribute
    public boolean isStarted() {
        return started.get();
    }

    /**
     * Replaces the whole list; the copy-on-write list lets activate keep iterating over its
     * earlier snapshot while this runs.
     */
    public void setActivationListeners(Collection<ActivationListener> theActivationListeners) {
        this.activationListeners.clear();
        this.activationListeners.addAll(theActivationListeners);
    }

    public void addActivationListeners(Collection<ActivationListener> theActivationListeners) {
        this.activationListeners.addAll(theActivationListeners);
    }

    public void addActivationListener(ActivationListener theActivationListener) {
        this.activationListeners.add(theActivationListener);
    }

    public void removeActivationListeners(Collection<ActivationListener> theActivationListeners) {
        this.activationListeners.removeAll(theActivationListeners);
    }

    /**
     * compareAndSet makes activation happen once, whatever the number or concurrency of callers;
     * later calls do nothing.
     */
    @ManagedOperation
    public void activate() {
        if (activated.compareAndSet(false, true)) {
            log.info("Triggering activation...");
            // Every listener gets onActivation before any gets onAfterActivation, so the second
            // pass can rely on the first having finished.
            for (ActivationListener activationListener : activationListeners) {
                activationListener.onActivation();
            }

            for (ActivationListener activationListener : activationListeners) {
                activationListener.onAfterActivation();
            }
            log.info("Triggered activation.");
        }
    }

    @ManagedAttribute
    public long getActiveNodeDetectionTimeout() {
        return activeNodeDetectionTimeout;
    }

    public void setActiveNodeDetectionTimeout(long activeNodeDetectionTimeout) {
        this.activeNodeDetectionTimeout = activeNodeDetectionTimeout;
    }

    public long getHeartBeatReconnectionTimeout() {
        return heartBeatReconnectionTimeout;
    }

    public void setHeartBeatReconnectionTimeout(long heartBeatReconnectionTimeout) {
        this.heartBeatReconnectionTimeout = heartBeatReconnectionTimeout;
    }

    /**
     * Read-only view of the flag checked by sendToBackup.
     */
    public boolean replicateWhenNotActive() {
        return replicateWhenNotActive;
    }

    public void setReplicateWhenNotActive(boolean replicateWhenNotActive) {
        this.replicateWhenNotActive = replicateWhenNotActive;
    }

    /**
     * Ignored when there is no initiator.
     */
    public void removeMessageStore(ReplicationMessageStore store) {
        if (replicationInitiator != null) {
            this.replicationInitiator.removeMessageStore(store);
        }
    }

    public BusinessContentFactory getInnerContentFactory() {
        return innerContentFactory;
    }

    /**
     * Has effect only before initialize, which wraps this factory in the replication factory.
     */
    public void setInnerContentFactory(BusinessContentFactory innerContentFactory) {
        this.innerContentFactory = innerContentFactory;
    }

}
