package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messaging.ServerAdapter;
import com.ixvalio.util.EventSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps peers by id and users by the peer they are bound to. Static peers are never removed, and
 * their user bindings are released only through detachStaticUserFromPeer.
 */
public class PeerManager implements AbstractPeerManager {

  private static final Logger log = LoggerFactory.getLogger(PeerManager.class);

  private final Map<PeerID, Peer> peerByPeerIDs = new ConcurrentHashMap<PeerID, Peer>();
  private final Map<UserID, Peer> peersByUserIDs = new ConcurrentHashMap<UserID, Peer>();
  private final Map<UserID, User> usersByUserIDs = new ConcurrentHashMap<UserID, User>();

  /**
   * Peers kept by user id after the user got disconnected from them.
   */
  private final Map<UserID, Peer> disconnectedPeersByUserID = new ConcurrentHashMap<UserID, Peer>();
  private final EventSupport<PeerManagerListener> peerManagerEventSupport = new EventSupport<PeerManagerListener>(PeerManagerListener.class, false);

  protected boolean autoLogin;

  /**
   * Adds a peer to the registered peer list.
   */

  @Override
  public synchronized Peer registerPeer(PeerID peerID, String originatorIp, String applicationName, boolean isStatic, ServerAdapter serverAdapter) {

    if (peerID == null) {
      throw new IllegalArgumentException("peerID must not be null !");
    }

    // Registering an id that is already present replaces the stored Peer. Users bound to the old
    // object keep pointing at it.
    final Peer peer = new Peer(peerID, originatorIp, applicationName, isStatic);

    addPeer(peer);

    // The adapter is set before listeners are notified, so a listener can already send through the
    // new peer.
    peer.setServerAdapter(serverAdapter);

    getPeerManagerListener().onPeerRegistration(peer);

    log.info("Peer registered: " + peer);

    return peer;
  }

  private void addPeer(Peer peer) {
    peerByPeerIDs.put(peer.getPeerID(), peer);
    log.debug("Peer created: " + peer);
  }

  private void removePeer(Peer peer) {

    if (peer.isStatic()) {
      // static peers are never removed
      return;
    }

    peerByPeerIDs.remove(peer.getPeerID());

    log.debug("Peer removed: " + peer);
  }

  /**
   * Returns a copy of the list of registered peers.
   */
  @Override
  public List<Peer> getPeers() {
    // Snapshot copy, so callers may iterate while peers register or unregister.
    return new ArrayList<Peer>(peerByPeerIDs.values());
  }

  /**
   * Returns an iterator on user ids attached to a specified Peer identified by its peerID
   */
  @Override
  public Iterator<UserID> getAttachedUserIDsToPeerID(PeerID peerID) {

    final Peer peer = getPeer(peerID);
    if (peer != null) {
      return peer.getAttachedUserIds();
    }
    // An unknown peer yields null, not an empty iterator.
    return null;
  }

  /**
   * Removes a peer from the registered peer list.
   */
  @Override
  public void unregisterPeer(Peer peer) {

    if (peer != null) {
      removePeer(peer);
      // Listeners are notified even for a static peer, which stays registered with its users
      // attached.
      getPeerManagerListener().onPeerUnregistration(peer);
      if (!peer.isStatic()) {
        // Each user detach fires before- and after-unbound events, and these follow the
        // unregistration event.
        final Iterator<UserID> userIds = peer.getAttachedUserIds();
        while (userIds.hasNext()) {
          final UserID userId = userIds.next();
          detachUserFromPeer(peer, userId);
        }
      }
    }
    else {
      log.error("WARNING: Peer is invalid: it can not be unregistered");
    }
  }

  @Override
  public Peer getPeer(PeerID peerID) {
    return peerByPeerIDs.get(peerID);
  }

  @Override
  public boolean isConnected(UserID userID) {
    return peersByUserIDs.containsKey(userID);
  }

  /**
   * Returns peer attached to user, or null if no peer associated with user.
   */

  @Override
  public Peer getAttachedPeer(UserID userid) {
    if (userid == null) {
      return null;
    }

    return peersByUserIDs.get(userid);
  }

  /**
   * Binds specified user to the peer and creates peer if necessary. Peer is created as static.
   * 
   * @return bound peer
   */
  @Override
  public Peer staticBindUserToPeer(PeerID peerID, UserID userID, String originatorIp, String applicationName, ServerAdapter serverAdapter) {
    // An existing peer is reused as it is, static or not. The peer is only created static when it
    // is missing here.
    Peer peer = getPeer(peerID);

    if (peer == null) {
      peer = registerPeer(peerID, originatorIp, applicationName, true, serverAdapter);
    }

    attachUserToPeer(peerID, STMessageFactory.newUser(userID, null));

    return peer;
  }

  /**
   * Tells if current peerID has permission to send this message. Method avoids a client to send a message using a different subId than the one
   * it's supposed to use. If a user binding is not valid, listeners are notified of the invalid user/peer couple
   */
  @Override
  public boolean checkUserBinding(PeerID peerID, Message message) {

    final UserID userID = message.getMessageRouting().getSenderSubID();

    // Messages without a sender sub id are accepted without any binding check.
    if (userID == null) {
      return true; // short circuit
    }

    final Peer currentPeer = peersByUserIDs.get(userID);

    if (currentPeer == null) {
      if (!autoLogin) {
        getPeerManagerListener().onInvalidUserPeer(peerID, userID);
        return false;
      }
      else {
        // if AutoLogin is enabled, we then trigger the attach logic with the current user
        log.info("Triggering autologin attach for user " + userID + ", triggered by " + message);
        attachUserToPeer(peerID, STMessageFactory.newUser(userID, null));
      }
    }
    else if (!currentPeer.getPeerID().equals(peerID)) {
      if (!autoLogin) {
        getPeerManagerListener().onInvalidUserPeer(peerID, userID);
        return false;
      }
      else {
        // if AutoLogin is enabled, we then trigger the detach + attach logic with the current user
        log.info("Triggering autologin detach/attach for user " + userID + ", triggered by " + message);
        // Detach runs first, so listeners see the unbind from the old peer before the bind to the
        // new one.
        detachUserFromPeer(userID);
        attachUserToPeer(peerID, STMessageFactory.newUser(userID, null));
      }
    }
    return true;
  }

  @Override
  public PeerID attachUserToPeer(PeerID peerID, User user) {

    // The user must be non-null. For an unknown peer nothing is changed and null is returned.
    final Peer peer = getPeer(peerID);

    if (peer == null) {
      log.error("Can not attach user to peer: " + peerID + ", peer not found");
      return null;
    }

    peer.attachUserToPeer(user.getUserID());
    // This overwrites any earlier binding of the user. It does not remove the user from the
    // previous peer's attached set.
    peersByUserIDs.put(user.getUserID(), peer);
    usersByUserIDs.put(user.getUserID(), user);

    getPeerManagerListener().onUserBoundToPeer(peerID, user.getUserID());

    if (log.isInfoEnabled()) {
      log.info("User " + user.getUserID() + " attached to peer " + peer);
    }
    return peer.getPeerID();
  }

  @Override
  public void addDisconnectedPeer(Peer peer, UserID userID) {
    if (peer == null || userID == null) {
      return;
    }
    // One entry per user. A later call for the same user replaces the kept peer.
    disconnectedPeersByUserID.put(userID, peer);
  }

  @Override
  public Peer removeDisconnectedPeer(UserID userID) {
    if (userID == null) {
      return null;
    }
    // Removes the entry, so a kept peer can be retrieved only once.
    return disconnectedPeersByUserID.remove(userID);
  }

  /**
   * Detaches a user from its peer Returns the peer which lost its user. If several users got disconnected from the same peer, multiple calls of
   * this methods (with important difference in user ids) will return the same peer
   */
  @Override
  public Peer detachUserFromPeer(UserID userId) {
    // A null user id returns null.
    final Peer peer = getAttachedPeer(userId);
    if (peer != null) {
      detachUserFromPeer(peer, userId);
    }
    return peer;
  }

  @Override
  public void notifyStaticPeerConnected(Peer peer) {
    getPeerManagerListener().onStaticPeerConnected(peer);
  }

  private void detachUserFromPeer(Peer peer, UserID userId) {
    // The events fire for static peers too, even though their bindings are kept.
    getPeerManagerListener().onBeforeUserUnboundFromPeer(peer.getPeerID(), userId);

    if (!peer.isStatic()) {
      peer.detachUserFromPeer(userId);
      peersByUserIDs.remove(userId);
      usersByUserIDs.remove(userId);
    }
    getPeerManagerListener().onUserUnboundFromPeer(peer.getPeerID(), userId);
  }

  /**
   * Detaches a static user from its peer and returns the associated peer. Returns null if the user is not attached to any peer
   */
  @Override
  public Peer detachStaticUserFromPeer(UserID userId) {
    // The mirror of the private detach: bindings are removed only for static peers. For a
    // non-static peer only the events fire.
    final Peer peer = getAttachedPeer(userId);
    if (peer != null) {
      getPeerManagerListener().onBeforeUserUnboundFromPeer(peer.getPeerID(), userId);

      if (peer.isStatic()) {
        peer.detachUserFromPeer(userId);
        peersByUserIDs.remove(userId);
        usersByUserIDs.remove(userId);
      }
      getPeerManagerListener().onUserUnboundFromPeer(peer.getPeerID(), userId);
    }
    return peer;
  }

  @Override
  public void unregisterExpiredPeer(Peer peer) {
    if (peer == null) {
      return;
    }
    // Listeners see the heartbeat failure, then the expiry, then the normal unregistration events.
    getPeerManagerListener().onHeartBeatFailure(peer.getPeerID());
    getPeerManagerListener().onExpiredPeerUnregistration(peer);
    unregisterPeer(peer);
  }

  @Override
  public void addPeerManagerListener(PeerManagerListener listener) {
    peerManagerEventSupport.addListener(listener);
  }

  @Override
  public void setAutoLogin(boolean autoLogin) {
    this.autoLogin = autoLogin;
  }

  @Override
  public List<User> getConnectedUsers() {
    // Snapshot copies, built from the user map rather than the peer bindings.
    return new ArrayList<User>(usersByUserIDs.values());
  }

  @Override
  public List<UserID> getConnectedUserIDs() {
    return new ArrayList<UserID>(usersByUserIDs.keySet());

  }

  protected PeerManagerListener getPeerManagerListener() {
    return peerManagerEventSupport.getListenerMulticaster();
  }

}
