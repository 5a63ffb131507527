/*
 * Runs the backup side of a replication pair: it opens two STAMP clients over TCP, one carrying a
 * heartbeat session and one carrying a main replication session plus one session per message
 * store, and decides when this node must become active. start launches both clients and schedules
 * one of two detection runnables on a single-threaded scheduler. Those runnables wait on
 * conditions of one shared ReentrantLock, which transport and session-state listeners signal, and
 * chain into further runnables until both links are judged down or notifyNodeState reports the
 * role. Replicated messages arriving on per-store sessions are written into
 * ReplicationMessageStore caches registered through addMessageStore and acknowledged. init must
 * run before addSession and start.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.ibus.store.stamp.ReplicationMessageStore;
import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.DefaultSTAMPSessionIDFactory;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.MessageStore;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPClient;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.StampFileMessageStoreFactory;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.DateUtil;
import com.ixvalio.util.STTPThreadFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedOperation;

/**
 * Besides the two clients, the class keeps state that the detection runnables share with the
 * listeners: the started and nodeActivated flags, the two CommunicationStateListener instances and
 * the two SessionTransportListener instances, all read by the runnables while they hold lock.
 */
public class GDReplicationInitiator {

    /**
     * Computed by CommunicationStateListener.getState: OK when every counted session is RUNNING or
     * SYNCHRONIZING, KO when every counted session is TERMINATED or SIGNING_OFF, and SUSPECT in
     * every other mix.
     */
    public enum CommunicationState {
        OK,
        SUSPECT,
        KO
    }

    static Logger log = LoggerFactory.getLogger(GDReplicationInitiator.class);

    /**
     * A separately named logger, so that the role-detection messages can be routed or filtered
     * apart from the class logger.
     */
    protected Logger logCommunicationStatus = LoggerFactory.getLogger("ReplicationCommunicationStatus");
    /**
     * Has a single thread, so every runnable scheduled here runs after the previous one has
     * returned; a runnable blocked in await holds that thread, and a runnable it schedules starts
     * only once it has returned and released lock.
     */
    protected ScheduledExecutorService communicationManagementExecutor = Executors
            .newSingleThreadScheduledExecutor(new STTPThreadFactory(GDReplicationInitiator.class.getSimpleName()));

    /**
     * Despite the names, init gives tcpConfigurationActive1 to the heartbeat transport and
     * tcpConfigurationActive2 to the replication transport.
     */
    private final TcpConfiguration tcpConfigurationActive1, tcpConfigurationActive2;


    final String replicationSessionName;
    private final String sourceAddress, destAddress;
    /**
     * start and stop flip this atomically, so each body runs once per transition; the runnables
     * read it after waking and return once stop has run.
     */
    final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Selects which runnable start schedules: stateAutoDetectRunnable when true,
     * connectionToActiveDetectRunnable when false.
     */
    protected final boolean autoDetect; // this node is auto detecting its state
    /**
     * Read only by onActivationStateFailureDetected: when false, a detected failure leaves
     * activation to onManualActivation.
     */
    private final boolean activateOnConnectionFailure;
    /**
     * Set by whichever of onActivationStateFailureDetected or onManualActivation wins getAndSet
     * first, so activation runs once; activationStateDetectionRunnable returns when it sees true.
     */
    protected final AtomicBoolean nodeActivated = new AtomicBoolean(false); // this nod is active or is a backup ?
    /**
     * Taken in init and sent to the peer as a TIMESTAMP message each time the main replication
     * session reaches RUNNING.
     */
    long startTime;

    protected final GDReplicationServer gdReplicationServer;

    // ---------------------
    // STAMP
    // ---------------------
    protected final STAMPClient stampHbClient = new STAMPClient();
    /**
     * Carries the main replication session and every per-store session that createSession adds;
     * activate stops it.
     */
    final STAMPClient stampReplicationClient = new STAMPClient();

    // -------------------------------------------------------------------------------------------
    // Session state management
    // -------------------------------------------------------------------------------------------
    private Session hbSession;
    /**
     * The main session of stampReplicationClient; heartbeatSessionReconnectionDetectionRunnable
     * also sends its SPLITBRAIN message through it.
     */
    Session replicationSession;
    /**
     * Counts the main replication session plus one per addSession call; hbSessionState counts the
     * heartbeat session only.
     */
    protected CommunicationStateListener replicationSessionState;
    protected CommunicationStateListener hbSessionState;

    /**
     * These track whether each TCP connection is up, separately from the STAMP session states
     * tracked by the CommunicationStateListener fields.
     */
    protected SessionTransportListener sessionReplicationTransportListener;
    protected SessionTransportListener sessionHbTransportListener;

    // -------------------------------------------------------------------------------------------
    // Concurrent state management
    // -------------------------------------------------------------------------------------------
    protected final Lock lock = new ReentrantLock();
    /**
     * Signalled by transport connection changes and by session state changes; awaited by every
     * detection runnable except the timestamp exchange.
     */
    protected final Condition checkStateCondition = lock.newCondition();
    /**
     * Signalled only by notifyNodeState and awaited only by
     * stateAutoDetectTimestampExchangeRunnable.
     */
    protected final Condition activationDetectionCondition = lock.newCondition();

    private final StampFileMessageStoreFactory messageStoreFactory;
    /**
     * Per-store sessions keyed by session name, which createSessionConfiguration sets equal to the
     * msgStoreID; filled by createSession, read by getMessageStore and by stop to close each
     * session's message store.
     */
    private final Map<String, Session> ackSessionsByName = new HashMap<String, Session>();
    /**
     * Filled by addMessageStore and removeMessageStore, and read by ReplicationMessageReceptor on
     * every reception to find the store that caches the replicated message.
     */
    protected final Map<String, ReplicationMessageStore> messageStoreByMsgStoreID = new ConcurrentHashMap<String, ReplicationMessageStore>();
    private final String name;

    /**
     * Only stores its arguments; the STAMP clients and listeners are built later, in init.
     */
    public GDReplicationInitiator(TcpConfiguration tcpConfigurationActive1,
            TcpConfiguration tcpConfigurationActive2, String replicationSessionName,
            String sourceAddress, String destAddress, boolean autoDetect,
            boolean activateOnConnectionFailure,
            GDReplicationServer gdReplicationServer,
            StampFileMessageStoreFactory messageStoreFactory,
            String name) {
        this.tcpConfigurationActive1 = tcpConfigurationActive1;
        this.tcpConfigurationActive2 = tcpConfigurationActive2;
        this.replicationSessionName = replicationSessionName;
        this.sourceAddress = sourceAddress;
        this.destAddress = destAddress;
        this.autoDetect = autoDetect;
        this.activateOnConnectionFailure = activateOnConnectionFailure;
        this.gdReplicationServer = gdReplicationServer;
        this.messageStoreFactory = messageStoreFactory;
        this.name = name;
    }

    // -------------------------------------------------------------------------------------------
    // Stack management
    // -------------------------------------------------------------------------------------------
    public void init() {

        // Captured once per init; this is the value the peer receives in each TIMESTAMP message.
        startTime = DateUtil.currentTimeMillisFromNanoTime();

        // One session ID factory instance is given to both clients.
        DefaultSTAMPSessionIDFactory stampSessionIDFactory = new DefaultSTAMPSessionIDFactory();
        stampSessionIDFactory.setCrossSourceDest(true);

        // ------------------------------------------------------------------------------------------------
        // HB Client setup
        // ------------------------------------------------------------------------------------------------
        STAMPTcpTransportFactory transportHbFactory = new STAMPTcpTransportFactory();
        transportHbFactory.setTcpConfiguration(tcpConfigurationActive1);

        stampHbClient.setBeanName(getClass().getSimpleName() + "-" + name);
        stampHbClient.setTransportFactory(transportHbFactory);

        // The heartbeat configuration puts "HB#" in front of the session name and the destination
        // address, so with replicationSessionName "R" the heartbeat session is named "HB#R" and
        // does not collide with the replication session "R".
        STAMPSessionConfiguration hbSessionConfiguration = createHBSessionConfiguration("HB");

        stampHbClient.setSessionConfigurations(Arrays.asList(hbSessionConfiguration));

        sessionHbTransportListener = new SessionTransportListener("Heartbeat");
        stampHbClient.setSessionIDFactory(stampSessionIDFactory);

        // The session is fetched back by its configured name only after the client has been
        // initialised with that configuration.
        stampHbClient.init();
        hbSession = stampHbClient.lookupSession(hbSessionConfiguration.getName());
        // Count 1: the heartbeat state becomes OK as soon as that single session is RUNNING or
        // SYNCHRONIZING.
        hbSessionState = new CommunicationStateListener(1);
        hbSession.addSessionStateListener(hbSessionState);
        stampHbClient.addTransportListener(sessionHbTransportListener);


        // ------------------------------------------------------------------------------------------------
        // Replication Client setup
        // ------------------------------------------------------------------------------------------------

        STAMPTcpTransportFactory transportReplicationFactory = new STAMPTcpTransportFactory();
        transportReplicationFactory.setTcpConfiguration(tcpConfigurationActive2);

        stampReplicationClient.setSessionIDFactory(stampSessionIDFactory);
        stampReplicationClient.setTransportFactory(transportReplicationFactory);
        stampReplicationClient.setBeanName(getClass().getSimpleName() + "-" + name);

        // The replication transport listener is created only if none has been assigned yet, while
        // the heartbeat listener is always replaced.
        if (sessionReplicationTransportListener == null) {
            sessionReplicationTransportListener = new SessionTransportListener("Replication");
        }

        // Create replicationSession
        STAMPSessionConfiguration replicationSessionConfiguration = createReplicationSessionConfiguration("REPLICATION");
        stampReplicationClient.setSessionConfigurations(Arrays.asList(replicationSessionConfiguration));
        stampReplicationClient.init();
        replicationSession = stampReplicationClient.lookupSession(replicationSessionConfiguration.getName());
        stampReplicationClient.addTransportListener(sessionReplicationTransportListener);
        // Starts at count 1 for the main session; each later addSession call attaches this same
        // listener to a store session and raises the count.
        replicationSessionState = new CommunicationStateListener(1);
        replicationSession.addSessionStateListener(replicationSessionState);
        // This second listener is attached only to the main replication session, not to the
        // per-store sessions.
        replicationSession.addSessionStateListener(new SessionStateListenerForSendingStartTime());
    }

    private STAMPSessionConfiguration createHBSessionConfiguration(String prefix) {
        STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
        // The heartbeat and main replication sessions use MemoryMessageStoreFactory, while
        // per-store sessions use the injected StampFileMessageStoreFactory.
        sessionConfiguration.setMessageStoreFactory(new MemoryMessageStoreFactory());
        sessionConfiguration.setBusinessContentFactory(this.gdReplicationServer.getBusinessContentFactory());
        sessionConfiguration.setMD5MessageAuth(false);
        sessionConfiguration.setMD5SessionAuth(false);
        sessionConfiguration.setDynamic(false);

        sessionConfiguration.setName("HB#" + replicationSessionName);
        sessionConfiguration.setSourceAddress(sourceAddress);
        sessionConfiguration.setDestAddress("HB#" + destAddress);

        // Every session built here uses the server's check-alive heartbeat period.
        sessionConfiguration.setHeartBeatPeriod(gdReplicationServer.getCheckAliveHeartBeatPeriodSec());
        return sessionConfiguration;
    }

    private STAMPSessionConfiguration createReplicationSessionConfiguration(String prefix) {
        STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
        sessionConfiguration.setMessageStoreFactory(new MemoryMessageStoreFactory());

        sessionConfiguration.setBusinessContentFactory(this.gdReplicationServer.getBusinessContentFactory());
        sessionConfiguration.setMD5MessageAuth(false);
        sessionConfiguration.setMD5SessionAuth(false);
        sessionConfiguration.setDynamic(false);

        // The main session uses the plain configured name and addresses, unlike the "HB#"
        // heartbeat session and the "$"-suffixed per-store sessions.
        sessionConfiguration.setName(replicationSessionName);
        sessionConfiguration.setSourceAddress(sourceAddress);
        sessionConfiguration.setDestAddress(destAddress);

        sessionConfiguration.setHeartBeatPeriod(gdReplicationServer.getCheckAliveHeartBeatPeriodSec());
        return sessionConfiguration;
    }

    /**
     * Needs init to have run first, since it uses stampReplicationClient and
     * replicationSessionState. After two calls the count is 3, so getState reports OK only when
     * the main session and both store sessions are RUNNING or SYNCHRONIZING.
     */
    public void addSession(String msgStoreID, long lastSequenceReceived) {
        Session storeReplicationSession = createSession(msgStoreID);
        // Seeds the new session's message store with the last sequence number received before the
        // session starts exchanging messages.
        storeReplicationSession.getMessageStore().storeLastSequenceReceived(lastSequenceReceived, null);
        storeReplicationSession.addSessionStateListener(replicationSessionState);
        replicationSessionState.incrementSessionCount();
    }

    public void start() {
        // getAndSet makes a second start call a no-op while the initiator is running.
        if (!this.started.getAndSet(true)) {
            log.info("GDReplicationInitiator starting.");
            stampReplicationClient.start();
            stampHbClient.start();
            if (autoDetect) {
                log.info("GDReplicationInitiator is auto-detecting his current state.");
                // Auto-detect waits once, with a timeout, for any connection and may activate on
                // its own; the backup path waits with no timeout until both sessions are OK.
                communicationManagementExecutor.schedule(stateAutoDetectRunnable, 0,
                        TimeUnit.MILLISECONDS);
            } else {
                log.info("GDReplicationInitiator is configured as a backup.");
                communicationManagementExecutor.schedule(connectionToActiveDetectRunnable, 0,
                        TimeUnit.MILLISECONDS);
            }
            log.info("GDReplicationInitiator started.");
        }
    }


    public void stop() {
        // compareAndSet lets only one caller run the shutdown; the executor is left running, so
        // activate can still schedule work after stop, as stateAutoDetectRunnable relies on.
        if (started.compareAndSet(true, false)) {
            log.info("GDReplicationInitiator stopping.");
            stampReplicationClient.stop();
            stampHbClient.stop();
            // Only per-store sessions are in ackSessionsByName, so their message stores are the
            // only ones closed here.
            for (Session session : ackSessionsByName.values()) {
                session.getMessageStore().close();
            }
            log.info("GDReplicationInitiator stopped.");
        }
    }

    // -------------------------------------------------------------------------------------------
    // Session management
    // -------------------------------------------------------------------------------------------
    private Session createSession(String msgStoreID) {
        // Registers the configuration on the replication client, fetches the resulting session by
        // name and records it in ackSessionsByName.
        STAMPSessionConfiguration iniSessionConfiguration = createSessionConfiguration(msgStoreID);
        stampReplicationClient.addSession(iniSessionConfiguration);
        Session replicationStoreSession = stampReplicationClient.lookupSession(iniSessionConfiguration.getName());
        ackSessionsByName.put(iniSessionConfiguration.getName(), replicationStoreSession);

        // Binds a receptor to this msgStoreID, so every business message on this session is cached
        // in the ReplicationMessageStore registered under the same ID.
        replicationStoreSession.setBusinessMessageReceptor(new ReplicationMessageReceptor(msgStoreID));

        return replicationStoreSession;
    }

    /**
     * Builds a per-store session named after the store. With sourceAddress "A", destAddress "B"
     * and store "S1", the session is named "S1" with source "A$S1" and destination "B$S1".
     */
    public STAMPSessionConfiguration createSessionConfiguration(String msgStoreID) {
        STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
        String sessionName = msgStoreID;
        sessionConfiguration.setName(sessionName);
        sessionConfiguration.setBusinessContentFactory(this.gdReplicationServer.getBusinessContentFactory());
        // Per-store sessions use the injected file store factory, unlike the heartbeat and main
        // sessions.
        sessionConfiguration.setMessageStoreFactory(messageStoreFactory);
        sessionConfiguration.setMD5MessageAuth(false);
        sessionConfiguration.setMD5SessionAuth(false);
        sessionConfiguration.setDynamic(false);
        sessionConfiguration.setMaxAuthenticationTime(60);

        sessionConfiguration.setSourceAddress(this.sourceAddress + "$" + msgStoreID);
        sessionConfiguration.setDestAddress(this.destAddress + "$" + msgStoreID);

        sessionConfiguration.setHeartBeatPeriod(gdReplicationServer.getCheckAliveHeartBeatPeriodSec());
        return sessionConfiguration;
    }

    /**
     * Sends this node's startTime as a TIMESTAMP business message each time the session it is
     * attached to reaches RUNNING, so every reconnection sends it again.
     */
    class SessionStateListenerForSendingStartTime implements SessionStateListener {

        @Override
        public void onStateChange(Session session, Session.SessionState oldState, Session.SessionState newState,
                String triggeringReason) {
            if (newState == Session.SessionState.RUNNING) {
                if (log.isDebugEnabled()) {
                    // getStartTime returns the same startTime field that is put into the message
                    // below.
                    log.debug("[" + session.getName() + " ] Sending startTime: " + getStartTime());
                }

                Msg msg = new STAMPMsg();
                GDReplicationBusinessContent bussinessContent = new GDReplicationBusinessContent();
                bussinessContent.setMessageType(GDReplicationBusinessContent.MessageType.TIMESTAMP);
                bussinessContent.setTimestamp(startTime);
                msg.setBusinessContent(bussinessContent);
                session.sendBusiness(msg);
            }
        }
    }

    /**
     * Tracks one TCP connection: running is set true on start and false on stop, always under
     * lock, followed by a signal of checkStateCondition so a waiting runnable re-checks.
     */
    protected class SessionTransportListener implements TransportListener {
        private boolean running = false;
        private final String name;

        SessionTransportListener(String name) {
            this.name = name;
        }

        @Override
        public void onConnectionStarted(Transport transport, Object connectionCtx) {
            if (log.isDebugEnabled()) {
                log.debug("onConnectionStarted: " + name + ": " + transport + ": " + connectionCtx);
            }
            lock.lock();
            try {
                running = true;
                // signal wakes only one thread waiting on checkStateCondition.
                checkStateCondition.signal();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void onConnectionStopped(Transport transport, Object connectionCtx,
                TransportException exception) {
            // While the server is not started, a dropped connection neither clears running nor
            // wakes any runnable.
            if (!gdReplicationServer.isStarted()) {
                return;
            }
            if (log.isDebugEnabled()) {
                log.debug("onConnectionStopped: " + name + ": " + transport + ", " + exception);
            }
            lock.lock();
            try {
                running = false;
                checkStateCondition.signal();
            } finally {
                lock.unlock();
            }
        }

        /**
         * Only logs the raw bytes at debug level; the message is not passed anywhere from here.
         */
        @Override
        public void onReception(Transport transport, Object connectionCtx,
                ByteBuffer encodedMessage) {
            if (log.isDebugEnabled()) {
                log.debug("[" + name + "] SessionTransportListener.onReception...");
                ByteBuffer bb = ByteBuffer.wrap(encodedMessage.nioBuffer());
                print(bb);
            }
        }

        @Override
        public void onEmission(Transport transport, Object connectionCtx,
                ByteBuffer encodedMessage) {
        }

        public boolean isRunning() {
            return running;
        }
    }

    /**
     * When the position is not zero the buffer is flipped first; each remaining byte is then
     * appended as one char, so multi-byte text is not decoded.
     */
    static void print(ByteBuffer buff) {
        if (buff.position() != 0)
            buff.flip();
        StringBuilder builder = new StringBuilder();
        while (buff.hasRemaining()) {
            byte b = buff.get();
            builder.append((char) b);
        }
        log.debug(builder.toString());
    }

    /**
     * Stops only the replication client; the heartbeat client keeps running unless the caller
     * stopped it, and the scheduled runnable then waits for the heartbeat connection to come back.
     */
    void activate() {
        // stop replicationClient
        stampReplicationClient.stop();

        //signal to this node, that this node should now take role of the former active node.
        gdReplicationServer.activate();

        // Because the executor has one thread, when activate is called from inside a runnable this
        // reconnection runnable starts only after that runnable returns.
        communicationManagementExecutor.schedule(heartbeatSessionReconnectionDetectionRunnable,
                0, TimeUnit.MILLISECONDS);
    }

    /**
     * Sends an activation-node control message naming the server's replication session on every
     * connected session of the given client; an empty session list is only logged.
     */
    protected void fireNodeActivation(STAMPClient client) {
        List<Session> sessions = client.getAllConnectedSessions();
        if (sessions.isEmpty()) {
            log.warn("No Connected Session on " + client.getBeanName());
        }
        for (Session session : sessions) {
            session.sendControl(ReplicationTransactionalStore.createMessageActivationNode(gdReplicationServer.getReplicationSessionName()));
        }
    }

    /** receives the message from the master. */
    private class ReplicationMessageReceptor implements BusinessContentReceptor {

        /**
         * The store ID this receptor serves; it is the key looked up in messageStoreByMsgStoreID
         * on each reception.
         */
        private final String msgStoreID;

        public ReplicationMessageReceptor(String msgStoreID) {
            this.msgStoreID = msgStoreID;
        }

        /**
         * Caches the message in the store, acknowledges it when asked, then forwards it to a
         * further backup when the server replicates while not active. Any Throwable is logged and,
         * once bc has been set, answered with a negative ack; if the first cast fails, bc is still
         * null and nothing is sent.
         */
        @Override
        public void onReception(Session asession, Msg stampMessage) {
            if (log.isDebugEnabled()) {
                log.debug("[" + asession.getName() + "] ReplicationMessageReceptor.onReception "
                        + stampMessage);
                log.debug("Replicated: " + stampMessage);
            }

            GDReplicationBusinessContent bc = null;
            try {
                boolean needAcknowlegdment = ((GDReplicationBusinessContent) stampMessage.getBusinessContent()).needAcknowledgment();
                if (log.isDebugEnabled())
                    log.debug("[" + asession.getName() + "] Replicating ("+ this.msgStoreID +") "+stampMessage);
                // If no store is registered for msgStoreID this is null, and updateCache below
                // throws after bc is set, so the sender gets a negative ack.
                ReplicationMessageStore mainMsgStore = messageStoreByMsgStoreID.get(msgStoreID);

                bc = (GDReplicationBusinessContent) stampMessage.getBusinessContent();
                mainMsgStore.updateCache(stampMessage);

                if (needAcknowlegdment) {
                    Msg ackMessage = createAckMessage(true, bc);
                    if (log.isDebugEnabled()){
                         log.debug("[" + asession.getName() + "] Acking with("+ this.msgStoreID +") "+stampMessage);
                    }
                    asession.sendBusiness(ackMessage);
                }
                // The positive ack is already sent when this runs, so a failure in sendToBackup
                // also sends a negative ack for the same sequence number.
                if (gdReplicationServer.replicateWhenNotActive()) {
                    if (log.isDebugEnabled())
                        log.debug("Replicating to the backup (of backup) node : " + stampMessage);
                    gdReplicationServer.sendToBackup(bc, this.msgStoreID);
                }
            } catch (Throwable t) {
                log.error("Could not store message " + stampMessage, t);
                if (bc != null) {
                    Msg ackMessage = createAckMessage(false, bc);
                    asession.sendBusiness(ackMessage);
                }
            }
        }

        /**
         * Builds an ACK carrying the received sequence number and a flag telling whether the
         * message was stored.
         */
        private Msg createAckMessage(boolean toAckOrNotToAck, GDReplicationBusinessContent bc) {
            // send ack
            Msg ackMessage = new STAMPMsg();
            GDReplicationBusinessContent businessContent = new GDReplicationBusinessContent();

            businessContent.setMessageType(GDReplicationBusinessContent.MessageType.ACK);
            businessContent.setSeqNum(bc.getSeqNum());
            businessContent.setSuccessfulAck(toAckOrNotToAck);
            ackMessage.setBusinessContent(businessContent);
            return ackMessage;
        }
    }

    /**
     * Session names equal store IDs here; an unknown name makes get return null and the chained
     * call throw NullPointerException.
     */
    public MessageStore getMessageStore(String sessionName) {
        return ackSessionsByName.get(sessionName).getMessageStore();
    }

    public void addMessageStore(String msgStoreID, ReplicationMessageStore messageStore) {
        this.messageStoreByMsgStoreID.put(msgStoreID, messageStore);
    }

    /**
     * Returns true exactly when gdReplicationServer reports that it is not active.
     */
    public boolean isActivated() {
        return !gdReplicationServer.isActive();
    }


    // -------------------------------------------------------------------------------------------
    // State manager for session state changes
    // -------------------------------------------------------------------------------------------
    private class CommunicationStateListener implements SessionStateListener {
        /**
         * Both sets hold session names, so two sessions sharing a name count once.
         */
        private final Set<String> sessionRunning;
        private final Set<String> sessionTerminated;
        /**
         * The number of sessions expected to be tracked; it starts at the constructor value and
         * only grows.
         */
        private final AtomicInteger count;

        public CommunicationStateListener(int count) {

            sessionRunning = Collections.synchronizedSet(new HashSet<String>(count));
            sessionTerminated = Collections.synchronizedSet(new HashSet<String>(count));
            this.count = new AtomicInteger(count);
        }

        public void incrementSessionCount() {
            count.incrementAndGet();
        }

        /**
         * RUNNING and SYNCHRONIZING count as up, TERMINATED and SIGNING_OFF as down, and any other
         * state removes the session from both sets, which makes getState SUSPECT without
         * signalling any waiting runnable.
         */
        @Override
        public void onStateChange(Session session, Session.SessionState oldState, Session.SessionState newState,
                String triggeringReason) {
            if (log.isDebugEnabled())
                log.debug("[" + session.getName() + "] went from " + oldState + " to " + newState);

            try {
                lock.lock();
                if (newState == Session.SessionState.RUNNING
                        || newState == Session.SessionState.SYNCHRONIZING) {
                    sessionRunning.add(session.getName());
                    sessionTerminated.remove(session.getName());

                    checkStateCondition.signal();
                } else if ((newState == Session.SessionState.TERMINATED || newState == Session.SessionState.SIGNING_OFF)) {
                    sessionTerminated.add(session.getName());
                    sessionRunning.remove(session.getName());
                    checkStateCondition.signal();
                } else {
                    sessionRunning.remove(session.getName());
                    sessionTerminated.remove(session.getName());
                }
            } finally {
                lock.unlock();
            }
        }

        /**
         * Compares set sizes with count. With count 3, running {main, S1} and terminated {S2},
         * neither size is 3, so the result is SUSPECT; with the heartbeat count of 1, one running
         * session gives OK.
         */
        public CommunicationState getState() {
            if (sessionRunning.size() == count.get()) {
                return CommunicationState.OK;
            } else if (sessionTerminated.size() == count.get()) {
                return CommunicationState.KO;
            } else {
                return CommunicationState.SUSPECT;
            }
        }
    }

    public long getStartTime() {
        return startTime;
    }

    // -------------------------------------------------------------------------------------------
    // Automatic detection of the node state (Starting, Active, BACKUP)
    // -------------------------------------------------------------------------------------------
    private final Runnable connectionToActiveDetectRunnable = new Runnable() {

        // Backup path: loops under lock until both the heartbeat and the replication state are OK,
        // re-checking after every signal; because the check runs under lock before each await, a
        // change that happens between the check and the wait cannot be missed.
        @Override
        public void run() {
            try {
                lock.lock();
                try {
                    while (!(hbSessionState.getState() == CommunicationState.OK && replicationSessionState.getState() == CommunicationState.OK)) {
                        logCommunicationStatus.info(Thread.currentThread().getName() + " "
                                + replicationSessionName
                                + " waiting for both HB and replication sessions to be up and running, HB = "
                                + hbSessionState.getState() + ", REPL = "
                                + replicationSessionState.getState());
                        checkStateCondition.await();
                    }
                    logCommunicationStatus.info(Thread.currentThread().getName() + " "
                            + replicationSessionName + " we managed to connect to the active server");

                    // The activation monitor runs only after this runnable returns and releases
                    // the lock, since the executor has one thread.
                    communicationManagementExecutor.schedule(activationStateDetectionRunnable, 0,
                            TimeUnit.MILLISECONDS);
                } finally {
                    lock.unlock();
                }
            } catch (InterruptedException e) {
                // An interrupt only logs; nothing else is scheduled afterwards.
                logCommunicationStatus.info(Thread.currentThread().getName() + " "
                        + replicationSessionName
                        + " connectionToActiveDetectRunnable interrupted");

            } catch (Exception ex) {
                logCommunicationStatus.error(
                        "Error in checkCommunicationExecutor connectionToActiveDetectRunnable", ex);
            }
        }
    };


    private final Runnable stateAutoDetectRunnable = new Runnable() {

        // Waits once, for at most the detection timeout, and ends at the first signal of any kind.
        // Because the check runs after the wait, a connection that came up before the wait began
        // is still found, but only once the full timeout has passed.
        @Override
        public void run() {
            try {
                lock.lock();
                try {
                    // true means a signal arrived before the timeout. With a 5000 ms timeout and
                    // no connection at all, await returns false after 5000 ms, both listeners are
                    // down, and the node stops and activates itself.
                    boolean wakeUpOnSignal = checkStateCondition.await(
                            gdReplicationServer.getActiveNodeDetectionTimeout(),
                            TimeUnit.MILLISECONDS);
                    if (!started.get()) {
                        return; // stop has been called
                    }
                    // Any one connection being up, heartbeat or replication, is enough to move on
                    // to the timestamp exchange.
                    if (!sessionReplicationTransportListener.isRunning()
                            && !sessionHbTransportListener.isRunning()) {
                        if (!wakeUpOnSignal) {
                            logCommunicationStatus.info(Thread.currentThread().getName() + " "
                                    + replicationSessionName
                                    + " we could not connect to an active server, we are not a backup");
                            // stop comes first, then activate; the heartbeat client is stopped by
                            // stop, so the reconnection runnable scheduled by activate waits until
                            // a heartbeat connection is reported.
                            stop();
                            activate();
                        } else {
                            // Reached when a signal, such as a connection stop or a session state
                            // change, woke the wait while neither connection is up; the runnable
                            // then ends without scheduling anything more.
                            log.error("How could be in this state??", new Exception());
                        }
                    } else {
                        logCommunicationStatus
                                .info(Thread.currentThread().getName()
                                        + " "
                                        + replicationSessionName
                                        + " we managed to connect to an active server, we can be either active or backup");
                        communicationManagementExecutor.schedule(
                                stateAutoDetectTimestampExchangeRunnable, 0, TimeUnit.MILLISECONDS);
                    }
                } finally {
                    lock.unlock();
                }
            } catch (InterruptedException e) {
                logCommunicationStatus.info(Thread.currentThread().getName() + " "
                        + replicationSessionName + " stateAutoDetectRunnable interrupted");

            } catch (Exception ex) {
                logCommunicationStatus.error(
                        "Error in checkCommunicationExecutor stateAutoDetectRunnable", ex);
            }
        }
    };

    final Runnable stateAutoDetectTimestampExchangeRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                lock.lock();
                try {
                    // await returns true when notifyNodeState signalled before the timeout and
                    // false when the timeout elapsed; both branches only log and then schedule the
                    // activation monitor.
                    boolean wakeUpOnTimeOut = activationDetectionCondition.await(
                            gdReplicationServer.getActiveNodeDetectionTimeout(),
                            TimeUnit.MILLISECONDS);
                    // stop does not signal this condition, so a stop is seen here only after a
                    // signal or the full timeout.
                    if (!started.get()) {
                        return; // stop has been called
                    }
                    if (wakeUpOnTimeOut) {
                        logCommunicationStatus
                                .info(Thread.currentThread().getName()
                                        + " "
                                        + replicationSessionName
                                        + " we have not been notified that the timestamp has been received, we consider the other side died ands that are active");
                    } else {
                        logCommunicationStatus
                                .info(Thread.currentThread().getName()
                                        + " "
                                        + replicationSessionName
                                        + " we have been notified that the timestamp has been received and we are still started, we are the back up and we are ready");
                    }
                    logCommunicationStatus
                            .info(Thread
                                    .currentThread()
                                    .getName()
                                    + " as we are the backup and that we are connected, we start monitoring the sessions");
                    // Reached whichever way the wait ended, so after the timestamp exchange the
                    // session monitor always runs while the initiator is started.
                    communicationManagementExecutor.schedule(activationStateDetectionRunnable, 0,
                            TimeUnit.MILLISECONDS);
                } finally {
                    lock.unlock();
                }
            } catch (InterruptedException e) {
                logCommunicationStatus.info(Thread.currentThread().getName() + " "
                        + replicationSessionName + " stateAutoDetectRunnable interrupted", e);

            } catch (Exception ex) {
                logCommunicationStatus.error(
                        "Error in checkCommunicationExecutor stateAutoDetectRunnable", ex);
            }
        }
    };

    /**
     * Called with the role the node should take; only the active case activates here, and in both
     * cases the timestamp-exchange runnable is woken. A signal sent before that runnable starts
     * waiting is not kept, so it then waits for its full timeout.
     */
    public void notifyNodeState(boolean active) {
        lock.lock();
        try {
            logCommunicationStatus.info(Thread.currentThread().getName()
                    + " we got notified that we are " + (active ? "active" : "backup"));
            if (active) {
                logCommunicationStatus
                        .info(Thread.currentThread().getName()
                                + " as we are active, we stop the initiator");
                // This activation does not set nodeActivated and does not stop the heartbeat
                // client.
                activate();
            }
            activationDetectionCondition.signal();
        } finally {
            lock.unlock();
        }
    }

    // -------------------------------------------------------------------------------------------
    // Supervision both sessions once Activation is done
    // -------------------------------------------------------------------------------------------
    final Runnable activationStateDetectionRunnable = new Runnable() {

        // Supervises both links under lock until stop, a prior activation, or a failure: a failure
        // means both transports are down, or both session states are KO. A single KO or SUSPECT
        // side only logs and waits for the next signal; stop and nodeActivated are seen only after
        // a signal wakes the wait.
        @Override
        public void run() {
            try {
                lock.lock();
                try {
                    // exit upon interruption or when dispose
                    while (true) {
                        if (!started.get()) { // stop has been called
                            return;
                        } else if (nodeActivated.get()) {
                            // self activation
                            return;
                        }
                        // Example: replication SUSPECT with heartbeat OK matches neither half of
                        // this test, so it logs the suspicion and waits; both transports down
                        // breaks out even if the session states still read OK.
                        if ((!sessionReplicationTransportListener.isRunning() && !sessionHbTransportListener.isRunning())
                                || (replicationSessionState.getState() == CommunicationState.KO && hbSessionState.getState() == CommunicationState.KO)) {
                            break;
                        }
                        if (replicationSessionState.getState() == CommunicationState.SUSPECT
                                || hbSessionState.getState() == CommunicationState.SUSPECT) {
                            logCommunicationStatus
                                    .info("Communication with ACTIVE node is suspected to be dead: Replication="
                                            + replicationSessionState.getState()
                                            + ", Heartbeat=" + hbSessionState.getState());
                        } else {
                            logCommunicationStatus.info("Both Stamp connections are valid.");
                        }
                        // No timeout. The state is checked before each wait, so a change that
                        // happened before the wait began is still seen.
                        checkStateCondition.await();
                    }
                } finally {
                    lock.unlock();
                }
                // Called after the lock is released, so the client stops and activate run without
                // holding it.
                onActivationStateFailureDetected();
            } catch (InterruptedException e) {
                // going out
                logCommunicationStatus
                        .info(Thread.currentThread().getName()
                                + " activationStateDetectionRunnable interrupted");
            } catch (Exception ex) {
                logCommunicationStatus.error(
                        "Error in checkCommunicationExecutor activationStateDetectionRunnable", ex);
            }
        }
    };

    // -------------------------------------------------------------------------------------------
    // HeartBeat reconnection mecanism with the active
    // -------------------------------------------------------------------------------------------
    private final Runnable heartbeatSessionReconnectionDetectionRunnable = new Runnable() {

        // Loops until the heartbeat connection is up, then sends SPLITBRAIN on the main
        // replication session and returns. Each wait lasts up to the reconnection timeout; because
        // the check follows the wait, an already-up connection is seen only after the next signal
        // or timeout.
        @Override
        public void run() {
            try {
                lock.lock();
                try {
                    while (true) {// WAIT until re-established
                        boolean wakeOnTimeout = checkStateCondition.await(
                                gdReplicationServer.getHeartBeatReconnectionTimeout(),
                                TimeUnit.MILLISECONDS);
                        if (sessionHbTransportListener.isRunning()) {
                            // stopping replication node session
                            Msg msg = new STAMPMsg();
                            GDReplicationBusinessContent bussinessContent = new GDReplicationBusinessContent();
                            bussinessContent.setMessageType(GDReplicationBusinessContent.MessageType.SPLITBRAIN);
                            msg.setBusinessContent(bussinessContent);
                            replicationSession.sendBusiness(msg);
                            return;
                        } else if (wakeOnTimeout) {
                            // On every timeout without a heartbeat connection stop is called;
                            // after the first call its compareAndSet makes it a no-op, and the
                            // loop keeps waiting.
                            stop();
                        }
                    }
                } finally {
                    lock.unlock();
                }
            } catch (InterruptedException e) {
                // going out
                logCommunicationStatus
                        .info(Thread.currentThread().getName()
                                + " heartbeatSessionReconnectionDetectionRunnable interrupted");
            } catch (Exception ex) {
                logCommunicationStatus
                        .error("Error in checkCommunicationExecutor heartbeatSessionReconnectionDetectionRunnable",
                                ex);
            }
        }
    };

    /**
     * This method is called when a failure of the communication state with the
     * active, is detected.
     */
    protected void onActivationStateFailureDetected() {
        // Returns at once while the server is not started, so a failure seen during shutdown never
        // activates the node.
        if (!gdReplicationServer.isStarted()) { // stopped or stopping
            log.info("GDReplicationSErver stopping or stopped, ignoring activation state failure detection");
            return;
        }
        // Cleared again when auto-activation is off, so onManualActivation can still activate.
        if (!nodeActivated.getAndSet(true)) { // another thread didn't already go mad
            // Each client stop is wrapped on its own, so an exception from the first stop is only
            // logged and the second stop and the activation still run.
            if (activateOnConnectionFailure) {
                try {
                    log.info("Stopping stampReplicationClient...");
                    stampReplicationClient.stop();
                } catch (Exception exception) {
                    log.error("Error while stopping stampReplicationClient", exception);
                }
                try {
                    log.info("Stopping stampHbClient...");
                    stampHbClient.stop();
                } catch (Exception exception) {
                    log.error("Error while stopping stampHbClient", exception);
                }
                log.info("Auto activation on connection failure is on. The activation is starting");
                this.activate();
                log.info("The activation is done");
            } else {
                log.info("Auto activation on connection failure is off. The activation will be done manually");
                nodeActivated.set(false);
            }
        } else {
            log.info("Node is already activated, ignoring");
        }
    }

    /**
     * This method is to be called manually to execute a manual activation of the node. Should be used by admins when
     * they want manually to activate a backup node when fail over happens.
     */
    @ManagedOperation
    public void onManualActivation() {
        // The same activation as the automatic path but without the server-started and
        // configuration checks; @ManagedOperation exposes it as a JMX operation through Spring.
        // Once nodeActivated is true, later calls only log.
        if (!nodeActivated.getAndSet(true)) { // another thread didn't already go mad
            log.info("Manual activation is starting");
            try {
                log.info("Stopping stampReplicationClient...");
                stampReplicationClient.stop();
            } catch (Exception exception) {
                log.error("Error while stopping stampReplicationClient", exception);
            }
            try {
                log.info("Stopping stampHbClient...");
                stampHbClient.stop();
            } catch (Exception exception) {
                log.error("Error while stopping stampHbClient", exception);
            }
            this.activate();
            log.info("The activation is done");
        } else {
            log.info("Node is already activated, ignoring manual activation");
        }
    }

    public void removeMessageStore(ReplicationMessageStore store) {
        String messageStoreID = store.getMessageStoreID();
        STAMPSessionConfiguration iniSessionConfiguration = createSessionConfiguration(messageStoreID);
        stampReplicationClient.addSession(iniSessionConfiguration);
        // After removal, a reception for this store ID finds no store and is answered with a
        // negative ack by ReplicationMessageReceptor.
        messageStoreByMsgStoreID.remove(messageStoreID);
    }

}
