/*
 * Declares what a peer manager offers: listing and looking up peers, registering and unregistering
 * them, and binding users to peers either statically or by attaching. It also covers tracking
 * disconnected peers against a UserID and reporting which users are connected. No behaviour is
 * defined here; implementations decide it.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messaging.ServerAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * Peer-to-peer contract to be implemented
 */
public interface AbstractPeerManager {

    List<Peer> getPeers();

    Peer getPeer(PeerID peerID);

    void addPeerManagerListener(PeerManagerListener listener);

    void notifyStaticPeerConnected(Peer e);

    void unregisterExpiredPeer(Peer expired);

    boolean checkUserBinding(PeerID peerID, Message msg);

    Peer registerPeer(PeerID peerID, String messageGroupID, String staticPassword, boolean authenticated, ServerAdapter serverAdapter);

    Peer staticBindUserToPeer(PeerID peerID, UserID userID, String messageGroupID, String staticPassword, ServerAdapter serverAdapter);

    Peer getAttachedPeer(UserID userID);

    void setAutoLogin(boolean checkAccessRights);

    void unregisterPeer(Peer peer);

    /**
     * Exposes the attached users as an Iterator rather than a list, so callers walk them one at a
     * time.
     */
    Iterator<UserID> getAttachedUserIDsToPeerID(PeerID key);

    PeerID attachUserToPeer(PeerID peerID, User user);

    boolean isConnected(UserID userID);

    void addDisconnectedPeer(Peer peer, UserID matchingUser);

    Peer removeDisconnectedPeer(UserID userID);

    Peer detachUserFromPeer(UserID to);

    Peer detachStaticUserFromPeer(UserID to);

    List<User> getConnectedUsers();

    List<UserID> getConnectedUserIDs();
}
