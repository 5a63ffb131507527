/*
 * Routes outgoing messages to peers and limits snapshot traffic while throttling is on. send picks
 * a path by codec type: most snapshots enter a throttling queue drained by one pool, a fixed set
 * of types is cloned into a per-peer queue drained by a smaller pool, and the rest go out on the
 * caller's thread. setThrottlingEnabled starts or stops both pools at runtime, while the queues
 * themselves persist. With throttling off, every message is sent synchronously.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.st.common.data.utils.MDSThrottlingMultiSessionBlockingQueueSwapper;
import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;
import com.ixvalio.util.concurrent.queue.ThrottlingMultiSessionsBlockingQueue;
import com.ixvalio.util.concurrent.queue.ThrottlingMultiSessionsBlockingQueueMonitor;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Peer output that allows to limit messages traffic on each peer and ensures order of messages when sent to the same peer
 */
public class MDSOutputThrottler implements PeerOutput {
    /**
     * Throttling queue keyed by Peer whose process callback sends each dequeued snapshot;
     * removePeer reaches into the inherited _sessions map and monitor to drop queued work.
     */
    private final class MDSOutputThrottlingMultiSessionBlockingQueue extends MDSThrottlingMultiSessionBlockingQueueSwapper<Peer> {

        protected MDSOutputThrottlingMultiSessionBlockingQueue(String name, String jmxRoot, boolean throttlingEnabled) {
            super(name, jmxRoot, throttlingEnabled);
        }

        @Override
        protected void process(MarketDataSnapshot mds, Peer peer) {
            MDSOutputThrottler.sendToPeer(peer, mds);
        }

        /**
         * on peer expire, remove all subscriptions
         */
        public boolean removePeer(PeerID peerID) {
            // Several Peer keys can carry the same PeerID, so the whole map is scanned, and
            // entries are removed through the iterator to avoid ConcurrentModificationException. A
            // null peerID matches nothing, so the method returns false.
            boolean hasRemoves = false;
            Iterator<Map.Entry<Peer, ThrottlingMultiSessionsBlockingQueue<Peer, MarketDataSnapshot>.ThrottledSession>> ite = _sessions.entrySet().iterator();
            while (ite.hasNext()) {
                Map.Entry<Peer, ThrottlingMultiSessionsBlockingQueue<Peer, MarketDataSnapshot>.ThrottledSession> entry = ite.next();
                if (peerID != null && peerID.equals(entry.getKey().getPeerID())) {
                    hasRemoves = true;
                    ite.remove();
                    if (monitor != null) {
                        monitor.clear(entry.getKey());
                    }
                }
            }
            return hasRemoves;
        }
    }

    protected final Logger log = LoggerFactory.getLogger(getClass());
    private final MDSOutputThrottler.MDSOutputThrottlingMultiSessionBlockingQueue queue;
    /**
     * Both pools are null while throttling is disabled; prepareThreadPools creates them when the
     * flag is on.
     */
    private ThreadPoolExecutor threads;
    private ThreadPoolExecutor peerExecutor;
    protected final String jmxRoot;
    private final int threadPoolSize;
    private boolean isThrottlingEnabled;
    /**
     * Per-peer worker for the codec types listed in send; errors are logged, not rethrown, so a
     * failing send does not propagate out of process.
     */
    private final MultiSessionsBlockingQueue<Peer, Message> peerBasedmultiSessionWorker = new MultiSessionsBlockingQueue<Peer, Message>() {
        @Override
        protected void process(Message msg, Peer peer) {
            try {
                if (log.isDebugEnabled()) {
                    log.debug("Send message asynchronously " + msg + " on peer " + peer);
                }
                MDSOutputThrottler.sendToPeer(peer, msg);
            }
            catch(Throwable e) {
                log.error("Error during message sending", e);
            }
        }
    };

    public MDSOutputThrottler(int threadPoolSize, boolean throttlingEnabled, String jmxRoot, int tradeInformationThreshold) {
        this.jmxRoot = jmxRoot;
        this.threadPoolSize = threadPoolSize;
        this.isThrottlingEnabled = throttlingEnabled;
        queue = new MDSOutputThrottlingMultiSessionBlockingQueue("out", jmxRoot, throttlingEnabled);
        queue.setTradeInfoThreshold(tradeInformationThreshold);
        // Labels queue keys by PeerID for the monitor, printing "NA" when a peer has none.
        queue.setKeyPrinter(new ThrottlingMultiSessionsBlockingQueueMonitor.KeyPrinter<Peer>() {
            @Override
            public String toString(Peer peer) {
                return peer.getPeerID() == null ? "NA" : String.valueOf(peer.getPeerID());
            }
        });
        // With throttling off at construction this creates nothing, and every send goes straight
        // to the peer.
        prepareThreadPools();

    }

    private void prepareThreadPools() {
        // prepare pools
        if (isThrottlingEnabled()) {
            // The null checks keep existing pools on repeated calls while the flag stays on, so no
            // second pool is created.
            if (threads == null) {
                threads = new ThreadPoolExecutor(
                        threadPoolSize,
                        threadPoolSize,
                        0L, TimeUnit.MILLISECONDS,
                        queue,
                        new STTPThreadFactory("out-throttler")
                );
                // Work arrives through queue.execute rather than the executor, so the threads are
                // prestarted to be already waiting on the queue.
                threads.prestartAllCoreThreads();
            }


            if (peerExecutor == null) {
                // One third of the main pool, with at least one thread: 8 gives 2, and 2 gives 1
                // because 2 / 3 is 0.
                int peerThreadCount = Math.max(1, threadPoolSize / 3);
                peerExecutor = new ThreadPoolExecutor(
                        peerThreadCount,
                        peerThreadCount,
                        0L, TimeUnit.MILLISECONDS,
                        peerBasedmultiSessionWorker,
                        new STTPThreadFactory("out-peer")
                );
                peerExecutor.prestartAllCoreThreads();
            }
        } else {
            //stop threads that are no longer needed
            if (threads != null) {
                // shutdownNow interrupts the workers; the wait is capped at one second per pool,
                // and the reference is cleared so that a later enable builds a fresh pool.
                threads.shutdownNow();
                try {
                    threads.awaitTermination(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException _e) {
                    //best effort, no more...
                }
                threads = null;
            }

            if (peerExecutor != null) {
                peerExecutor.shutdownNow();
                try {
                    peerExecutor.awaitTermination(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException _e) {
                    //best effort, no more...
                }
                peerExecutor = null;
            }
        }
    }

    public boolean isThrottlingEnabled() {
        return isThrottlingEnabled;
    }

    public void setThrottlingEnabled(boolean enabled) {
        // The pools are created or stopped to match the new flag.
        this.isThrottlingEnabled = enabled;
        prepareThreadPools();
    }

    @Override
    public void send(Peer peer, Message msg) {

        // No queueing happens while disabled, so even codec 59 and 60 messages go out on the
        // caller's thread in call order, and no sub-session is removed.
        if (!isThrottlingEnabled) {
            sendToPeer(peer, msg);
            return;
        }

        //in case of full stop, all pending messages on the subscription should be removed (codec type 60: market data report)
        if (msg.getCodecType() == 60) {
            MarketDataReport mdr = (MarketDataReport) msg;
            // Only a CMDR report with status OK clears the pending snapshots for that peer and
            // MDReqID. The report itself then continues to the switch below, where case 60 queues
            // a clone on the per-peer worker.
            if (mdr.getRequestType() == MDRequestType.CMDR() && mdr.getStatus() == Status.OK()) {
                queue.removeSubSession(peer, mdr.getMDReqID());
            }
        }

        //MDS (codec type 59) go through the throttling queue
        if (msg.getCodecType() == 59) {
            // Snapshots are queued as a sub-session identified by MDReqID, the same key
            // removeSubSession uses; unlike on the per-peer path, the snapshot is not cloned here.
            final MarketDataSnapshot orig = (MarketDataSnapshot) msg;

            //MDS for Delta or Incremental subscriptions are not throttled => no asynchronous execution
            if (orig.getSubscriptionType() == SubscriptionType.DELTA() || orig.getSubscriptionType() == SubscriptionType.INCREMENTAL()) {
                sendToPeer(peer, msg);
                return;
            }

            //all other snapshots are queued asynchronously
            queue.execute(orig, peer, orig.getMDReqID());
        } else {

            //specific messages go through the per-peer worker so that their order is kept
            switch (msg.getCodecType()) {
                case 42:
                case 57:
                case 58:
                case 60:
                case 93:
                case 95:
                case 96:
                case 101:
                case 271:

                    // A clone, not the caller's instance, is queued; messages on the default
                    // branch are sent at once and do not wait behind queued ones.
                    peerBasedmultiSessionWorker.execute(msg.clone(), peer);
                    break;
                default: //all other messages are executed synchronously
                    sendToPeer(peer, msg);
                    break;
            }
        }
    }

    /**
     * Sends the message directly through the peer's server adapter.
     */
    protected static void sendToPeer(Peer peer, Message msg) {
        // There is no exception handling here, so on the synchronous paths a failure reaches the
        // caller of send.
        peer.getServerAdapter().sendMessage(peer, msg);
    }

    public void setTradeInformationThreshold(int tradeInformationThreshold) {
        queue.setTradeInfoThreshold(tradeInformationThreshold);
    }


    public boolean clear(PeerID peerID) {
        // Returns true if any queued session for that PeerID was dropped;
        // MDSOutputThrottlerFactory calls it when a peer expires.
        return queue.removePeer(peerID);
    }
}
