package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;

/**
 * Callbacks fired by PeerManager as peers register and users bind or unbind.
 */
public interface PeerManagerListener {

  /**
   * On peer registered (ie connection/ sessionid/heartbeat known by hub)
   */

  public void onPeerRegistration(Peer peer);

  /**
   * On peer unregistered
   */
  public void onPeerUnregistration(Peer peer);

  /**
   * Called when a peer is unregistered after a heartbeat failure
   */
  public void onExpiredPeerUnregistration(Peer peer);

  /**
   * Fired by checkUserBinding when autoLogin is off and the sender sub id is unbound or bound to
   * another peer. The message is then rejected.
   */
  public void onInvalidUserPeer(PeerID peerID, UserID useriD);

  /**
   * Occurs after static peer has been logged in
   */
  public void onStaticPeerConnected(Peer peer);

  /**
   * Occurs after user has been bound to its peer
   */

  public void onUserBoundToPeer(PeerID peerID, UserID userID);

  /**
   * Occurs before user will be unbound from its peer
   */

  public void onBeforeUserUnboundFromPeer(PeerID peerID, UserID userID);

  /**
   * Occurs after user has been unbound from its peer
   * 
   * The PeerID may denote a static Peer that has already remained in the system
   */
  public void onUserUnboundFromPeer(PeerID peerID, UserID userID);

  /**
   * Called when a peer did not answer the heartbeat
   */
  public void onHeartBeatFailure(PeerID peerID);

}
