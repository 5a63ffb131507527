/*
 * Puts several STAMPServerAdapter instances, held by name in serversAdapters, behind one
 * ServerAdapter and fans lifecycle and persistence calls out to each. init gives every child the
 * shared input service, peer manager, remoting interceptor and optional codec, then initializes
 * it; start starts each child once. Per-peer sending and sequence numbers are not handled at this
 * level and throw. Nothing shown here adds to serversAdapters.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.ibus.store.PersistenceListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messaging.ServerAdapter;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerOutputFactory;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.stamp4j.BusinessFlowListener;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanNameAware;

public abstract class AbstractMultipleStampServerAdapter implements ServerAdapter, PersistenceListener, BeanNameAware {

    protected BaseInvokationService in;

    protected AbstractPeerManager peerManager;

    /**
     * Guards start and guard init so each body runs at most once; stop does not reset them.
     */
    protected final AtomicBoolean alreadyStarted = new AtomicBoolean(false);

    protected final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);

    /**
     * Key is the child's name, which setBeanName uses as the child's bean name prefix.
     */
    protected final Map<String, STAMPServerAdapter> serversAdapters = new ConcurrentHashMap<String, STAMPServerAdapter>(8);

    private RemotingMessageListener remotingMessageListener;

    protected final PeerOutputFactory peerOutputFactory = ServerAdapter.defaultPeerOutputFactory;

    protected String beanName;

    protected BusinessFlowListener businessFlowLogger;

    protected OnTheWireCodec<Message, Msg, Msg, Session> codec;
    
    private static Logger log = LoggerFactory.getLogger(MultipleSTAMPServerAdapter.class);

    @Override
    public void setIn(BaseInvokationService in, AbstractPeerManager peerManager) {
        this.in = in;
        this.peerManager = peerManager;
    }

    @Override
    public void start() {
        if (alreadyStarted.compareAndSet(false, true)) {
            final Collection<STAMPServerAdapter> adapters = serversAdapters.values();
            // With an empty map the adapter still counts as started and logs a warning.
            if (adapters.size() != 0) {
                log.info("Starting " + adapters.size() + " adapters...");
                for (final STAMPServerAdapter sa : adapters) {
                    sa.start();
                }
            } else {
                log.warn("No adapter to start");

            }
            log.info("Started.");
        } else {
            log.warn("Already started");
        }
    }

    @Override
    public void init() {
        if (alreadyInitialized.compareAndSet(false, true)) {
            for (final STAMPServerAdapter sa : serversAdapters.values()) {
                initServerAdapter(sa);
            }
        }
    }

    /**
     * A child gets the shared codec only if one was set; otherwise it keeps its own.
     */
    protected void initServerAdapter(STAMPServerAdapter sa) {
        sa.setIn(in, peerManager);
        sa.setRemotingMessageInterceptor(remotingMessageListener);
        if (codec != null) {
            sa.setCodec(codec);
        }
        sa.init();
    }

    @Override
    public void stop() {
        // Runs every time it is called; since alreadyStarted stays true, a later start only logs
        // "Already started".
        for (final STAMPServerAdapter sa : serversAdapters.values()) {
            sa.stop();
        }
    }

    @Override
    public void sendMessage(Peer peer, Message message) {
        throw new UnsupportedOperationException("Peer=" + peer.getPeerID() + " message=" + message);
    }

    @Override
    public PeerOutputFactory getPeerOutputFactory() {
        return peerOutputFactory;
    }

    @Override
    public void setRemotingMessageInterceptor(RemotingMessageListener remotingMessageListener) {
        this.remotingMessageListener = remotingMessageListener;
    }

    @Override
    public long getAndIncrementSequenceNumber(Peer peer, Message message) {
        throw new UnsupportedOperationException("Peer=" + peer.getPeerID() + " message=" + message);
    }

    @Override
    public void setBeanName(String name) {
        // Names each child key_beanName; for example key "tcp" and bean "server" give
        // "tcp_server". Children added after this call are not renamed.
        this.beanName = name;
        for (final Map.Entry<String, STAMPServerAdapter> sa : serversAdapters.entrySet()) {
            sa.getValue().setBeanName(sa.getKey() + "_" + beanName);
        }
    }

    @Override
    public void onPersistenceReady() {
        // Forwards only to children that also implement PersistenceListener; the same applies to
        // recovery and failure below.
        for (final ServerAdapter sa : serversAdapters.values()) {
            if (sa instanceof PersistenceListener) {
                ((PersistenceListener) sa).onPersistenceReady();
            }
        }
    }

    @Override
    public void onPersistenceRecovery() {
        for (final ServerAdapter sa : serversAdapters.values()) {
            if (sa instanceof PersistenceListener) {
                ((PersistenceListener) sa).onPersistenceRecovery();
            }
        }
    }

    @Override
    public void onPersistenceFailure() {
        for (final ServerAdapter sa : serversAdapters.values()) {
            if (sa instanceof PersistenceListener) {
                ((PersistenceListener) sa).onPersistenceFailure();
            }
        }
    }

    public void setBusinessFlowLogger(BusinessFlowListener businessFlowLogger) {
        this.businessFlowLogger = businessFlowLogger;
    }

    public void setCodec(OnTheWireCodec<Message, Msg, Msg, Session> codec) {
        this.codec = codec;
    }
}
