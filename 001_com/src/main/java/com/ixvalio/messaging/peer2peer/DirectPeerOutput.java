/*
 * Sends each message synchronously on the caller's thread through the ServerAdapter given at
 * construction, not through the peer's own adapter.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.ServerAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DirectPeerOutput implements PeerOutput {

    protected final Logger log = LoggerFactory.getLogger(getClass());
    protected final ServerAdapter serverAdapter;

    public DirectPeerOutput(ServerAdapter serverAdapter) {
        this.serverAdapter = serverAdapter;
    }

    @Override
    public void send(Peer peer, Message msg) {
        try {
            serverAdapter.sendMessage(peer, msg);
        } catch (Throwable ex) {
            log.error("Failed sending message: {}", msg, ex);
        }
    }
}
