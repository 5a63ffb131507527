/*
 * Delivers one message to the given peer; Peer.sendMessage passes itself here.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messages.Message;

public interface PeerOutput {

  public void send(Peer peerDescriptor, Message message);
}
