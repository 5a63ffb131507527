/*
 * Sends messages to peers from a fixed pool of worker threads. send places each message and its
 * peer on a MultiSessionsBlockingQueue, the pool's threads take work from that queue, and the
 * queue's process callback forwards the message through the peer's own ServerAdapter.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messages.Message;
import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Peer output that guarantee order of messages sent on the same peer
 */
@SuppressWarnings("NullableProblems")
public class AsynchronousPeerOutput implements PeerOutput {

    private final ThreadPoolExecutor originBasedNotifExecutor;
    private final MultiSessionsBlockingQueue<Peer, Message> queue = new MultiSessionsBlockingQueue<Peer, Message>() {
        @Override
        protected void process(Message msg, Peer peer) {
            AsynchronousPeerOutput.this.sendToPeer(msg, peer);
        }
    };

    public AsynchronousPeerOutput(int threadcount) {
        originBasedNotifExecutor = new ThreadPoolExecutor(
                threadcount,
                threadcount,
                0L, TimeUnit.MILLISECONDS,
                queue,
                new STTPThreadFactory("AsynchronousPeerOutput")
                );
        // Messages enter through queue.execute, not the executor's execute, so no thread would be
        // started on demand; prestarting leaves the workers waiting on the queue. A threadcount
        // below 1 makes the ThreadPoolExecutor constructor throw IllegalArgumentException.
        originBasedNotifExecutor.prestartAllCoreThreads();
    }

    @Override
    public void send(Peer peer, Message msg) {
        //ensures that the message is not used in parallel (codec type 59: market data snapshot)
        if (msg.getCodecType() == 59) {
            msg = msg.clone();
        }
        queue.execute(msg, peer);
    }

    protected void sendToPeer(Message msg, Peer peer) {
        peer.getServerAdapter().sendMessage(peer, msg);
    }
}
