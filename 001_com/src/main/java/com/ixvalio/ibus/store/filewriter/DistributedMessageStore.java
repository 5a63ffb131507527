/*
 * Replicates stored messages to FileWriter peers over a STAMP server and blocks each store until a
 * quorum of them acknowledge it. setTransportFactory and setQuorum must be called before start,
 * because start reads both, then waits until quorum sessions reach RUNNING. storeMessage registers
 * a per-transaction latch, sends the transaction data to every connected session and waits for
 * ack_true replies, which onReception counts down. The latch map and the per-security map of the
 * last acknowledged transaction are shared between the storing thread and the session callbacks.
 * Both iterators are empty, so nothing is replayed from this store.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.ibus.replication.DistributedMessageBusinessContent;
import com.ixvalio.ibus.replication.DistributedMessageBusinessContentFactory;
import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.CodecUtil;
import com.ixvalio.stamp4j.Connector;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MessageCodec;
import com.ixvalio.stamp4j.MessageStoreException;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.ReplicationMessageStore;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.STAMPServer;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionLifeCycleListener;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportFactory;
import com.ixvalio.stamp4j.VoidMessageStoreFactory;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.concurrent.EmptySafeIterator;
import com.ixvalio.util.concurrent.SafeIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>DistributedMessageStore</b> aggregates the receptions from IBus FileWriters
 * <p/>
 * The acknowledgements are recorded in {@link TransactionData}.
 */
public class DistributedMessageStore extends MessageStoreAdapter implements BusinessContentReceptor,
        SessionLifeCycleListener, SessionStateListener, ReplicationMessageStore {

    protected final Logger log = LoggerFactory.getLogger(DistributedMessageStore.class);

    private STAMPServer stampServer;

    protected final MessageCodec messageCodec;

    /**
     * One latch per in-flight transaction, added by storeMessage before sending and removed in its
     * finally block. An ack that arrives after removal finds no latch and is dropped.
     */
    private final Map<TransactionID, CountDownLatch> latches = new ConcurrentHashMap<TransactionID, CountDownLatch>();
    /**
     * Updated only after a quorum has acknowledged, so the next transaction of the same security
     * is chained to the last confirmed one, not the last attempted one.
     */
    private final Map<SecurityID, TransactionID> lastAcknowledgeTransactionIDBySecurityID = new ConcurrentHashMap<SecurityID, TransactionID>();
    /**
     * With quorum 0 both latches start at zero: start returns at once and storeMessage's await
     * succeeds without any ack.
     */
    private int quorum;
    private TransportFactory transportFactory;

    /**
     * Counted down by onStateChange, which dereferences it, so it must exist before any session
     * can reach RUNNING.
     */
    private CountDownLatch startupLatch;
    private final CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
    private DistributedMessageBusinessContentFactory businessContentFactory;

    public DistributedMessageStore(Session session) {
        this.messageCodec = session.getCodec();
    }

    public void start() {

        stampServer = new STAMPServer();
        businessContentFactory = new DistributedMessageBusinessContentFactory(codecFactory);
        STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
        sessionConfiguration.setMessageStoreFactory(new VoidMessageStoreFactory());
        sessionConfiguration.setBusinessContentFactory(businessContentFactory);
        sessionConfiguration.setMD5MessageAuth(false);
        sessionConfiguration.setMD5SessionAuth(false);
        // Dynamic sessions let FileWriters connect without a preconfigured session, using this
        // template; the static list below is empty.
        sessionConfiguration.setDynamic(true);
        sessionConfiguration.setForceResync(ForceResyncOptions.ALL);
        stampServer.setDynamicSessionConfiguration(sessionConfiguration);
        stampServer.setTransportFactory(transportFactory);
        stampServer.setSessionConfigurations(new ArrayList<>());
        stampServer.addSessionLifeCycleListener(this);
        stampServer.init();
        // Created after init but before start, so RUNNING transitions that happen while the server
        // starts are counted.
        startupLatch = new CountDownLatch(quorum);
        stampServer.start();

        // Block until 'quorum' FileWriters have reached the running state
        log.warn("Waiting for " + quorum + " FileWriter(s)");
        try {
            // No timeout: start blocks until quorum sessions run; an interrupt is rethrown as
            // IxvaLioException.
            startupLatch.await();
        } catch (Throwable e) {
            throw new IxvaLioException("Not enough FileWriter(s) connected", e);
        }
    }

    public void stop() {
        stampServer.stop();
    }

    /**
     * defer the store notification to the FW and wait for quorum acks
     *
     */
    @Override
    public ByteBuffer storeMessage(long seqNumber, Msg msg) throws MessageStoreException {
        // This cast and the lookups below run outside the try, so a non-ST business content
        // escapes as ClassCastException, not MessageStoreException.
        STMessageBusinessContent businessContent = ((STMessageBusinessContent) msg.getBusinessContent());
        DistributedTransactionData distributedTransactionData = new DistributedTransactionData(businessContent.getTransactionData());
        DistributedMessageBusinessContent distributedBusinessContent = businessContentFactory.newBusinessContent(null);
        distributedBusinessContent.setTransactionData(distributedTransactionData);
        CountDownLatch latch = new CountDownLatch(quorum);
        TransactionID transactionID = distributedTransactionData.getTransactionID();
        SecurityID securityID = distributedTransactionData.getSecurityID();
        // Registered before any send, so an ack that comes back quickly still finds its latch.
        latches.put(transactionID, latch);

        try {
            TransactionID lastAcknowledgeTransactionID = lastAcknowledgeTransactionIDBySecurityID.get(securityID);
            if (lastAcknowledgeTransactionID != null) {
                // Example: T1 for security S was acknowledged, so T2 for S carries T1 as parent.
                // If T1 had timed out, T2 gets the parent T1 would have had.
                distributedTransactionData.setParentTransactionID(lastAcknowledgeTransactionID);
            }
            List<Session> allConnectedSessions = getConnectedSessions();
            // Example: quorum 2 with one connected session fails at once; the finally block still
            // removes the latch.
            if (allConnectedSessions.size() < quorum) {
                throw new MessageStoreException(errorMsgNotEnoughFW(transactionID, allConnectedSessions.size(), quorum));
            }
            for (Session session : allConnectedSessions) {
                try {
                    STAMPMsg stampMsg = new STAMPMsg();
                    stampMsg.setBusinessContent(distributedBusinessContent);
                    session.sendBusiness(stampMsg);
                } catch (Exception e) {
                    // A failed send is only logged, so the store can still succeed: three
                    // sessions, quorum 2, one send fails, two acks suffice.
                    log.error("Cannot send message on the session #" + session, e);
                }
            }
            if (!latch.await(10, TimeUnit.SECONDS)) {
                // Reports how many acks arrived: quorum 3 with count 1 left gives "received 2 of
                // 3".
                throw new MessageStoreException(errorMsg(transactionID, latch, quorum));
            }
            lastAcknowledgeTransactionIDBySecurityID.put(securityID, transactionID);
        } catch (MessageStoreException e) {
            throw e;
        } catch (Throwable e) {
            // Other failures, including an interrupt during the wait, are wrapped with the
            // transaction ID.
            throw new MessageStoreException("Failed to acknowledge transaction #" + transactionID, e);
        } finally {
            latches.remove(transactionID);
        }
        // what the session sends on to the connected node
        return CodecUtil.encode(messageCodec, msg);
    }

    /**
     * Used by storeMessage both for the quorum check and as the broadcast list.
     */
    public List<Session> getConnectedSessions() {
        return stampServer.getAllConnectedSessions();
    }


    private static String errorMsgNotEnoughFW(TransactionID transactionDataID, int connectedFW, int quorum) {
        return "Failed to send transaction #" + transactionDataID + " - Not enough FW connected, at least " + quorum + " required, available : " + connectedFW;
    }

    private static String errorMsg(TransactionID transactionDataID, CountDownLatch latch, int quorum) {
        return "Failed to acknowledge transaction #" + transactionDataID + " - received " + (quorum - latch.getCount()) + " of " + quorum;
    }

    /**
     * Counts only ack_true replies; other handshakes and replies for unknown or finished
     * transactions are ignored. A repeated ack from the same session counts down again, since the
     * latch does not record which session answered.
     */
    @Override
    public void onReception(Session session, Msg msg) {
        TransactionData transactionData = ((STMessageBusinessContent) msg.getBusinessContent()).getTransactionData();
        if (transactionData.getHandshake() == TransactionData.Handshake.ack_true) {
            CountDownLatch latch = latches.get(transactionData.getTransactionID());
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    public void setTransportFactory(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    public void setQuorum(int quorum) {
        this.quorum = quorum;
    }

    public int getQuorum() {
        return quorum;
    }

    @Override
    public SafeIterator<Msg> getMessageIterator() {
        // Empty because messages are held by the FileWriters, not here.
        return new EmptySafeIterator<Msg>();
    }


    @Override
    public void onSessionCreated(Connector stampConnector, Session session) {
        // Routes this session's replies to onReception and its state changes to onStateChange.
        session.setBusinessMessageReceptor(this);
        session.addSessionStateListener(this);
        log.info("FileWriter connected on the session #" + session.getSessionID());
    }

    @Override
    public void onStateChange(Session session, Session.SessionState oldState, Session.SessionState newState, String triggeringReason) {
        switch (newState) {
            case RUNNING:
                // A session returning to RUNNING after SYNCHRONIZING is not counted again. Any
                // other transition into RUNNING counts down, and counts past zero leave the latch
                // at zero.
                if (oldState != Session.SessionState.SYNCHRONIZING) {
                    log.info("DistributedMessageStore in running mode with FileWriter for session #" + session.getSessionID());
                    startupLatch.countDown();
                    // The remaining count is logged only when info is enabled, although the
                    // waiting message itself is a warning.
                    if (log.isInfoEnabled()) {
                        long remaining = startupLatch.getCount();
                        if (remaining > 0) {
                            log.warn("Waiting for " + remaining + " FileWriter(s) before continuing");
                        } else {
                            log.info("All FileWriters are now connected.");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onSessionDestroyed(Connector stampConnector, Session session, TransportException e) {
        log.info("FileWriter disconnected on the session #" + session.getSessionID());
    }

    @Override
    public void onSessionDisconnected(Connector stampConnector, Session session, TransportException e) {
        log.info("FileWriter disconnected on the session #" + session.getSessionID());

    }

    @Override
    public void onSessionStarted(Connector connector, Session session) {
    }

    @Override
    public SafeIterator<Msg> getReverseMessageIterator() {
        // Empty like getMessageIterator, so a reverse scan also yields nothing.
        return new EmptySafeIterator<Msg>();
    }
}
