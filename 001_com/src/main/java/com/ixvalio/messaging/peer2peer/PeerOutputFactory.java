/*
 * Builds the output a Peer sends through when setServerAdapter runs.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messaging.ServerAdapter;

public interface PeerOutputFactory {

  public PeerOutput newPeerOutput(ServerAdapter serverAdapter);
}
