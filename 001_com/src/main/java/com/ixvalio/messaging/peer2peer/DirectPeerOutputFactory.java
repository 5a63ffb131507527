/*
 * Creates a new DirectPeerOutput bound to each ServerAdapter it is asked for.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messaging.ServerAdapter;

public class DirectPeerOutputFactory implements PeerOutputFactory {

    @Override
    public PeerOutput newPeerOutput(ServerAdapter serverAdapter) {
        return new DirectPeerOutput(serverAdapter);
    }
}
