/*
 * Describes one peer by its id, originating IP, application name and static flag, plus the set of
 * user ids attached to it. The user set is backed by a ConcurrentHashMap, so adds, removes and
 * iteration may run at the same time without ConcurrentModificationException. Messages go out only
 * once setServerAdapter has built a PeerOutput. The adapter and output are transient, so a
 * deserialized peer needs setServerAdapter again before it can send.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messaging.ServerAdapter;
import com.ixvalio.st.common.data.PeerDesc;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Peer implements PeerDesc, Serializable {

  private static final long serialVersionUID = -6564126214538762985L;

  private static final Logger log = LoggerFactory.getLogger(Peer.class);
  private final PeerID peerID;
  private final boolean isStatic;

  /**
   * getAttachedUsers hands out this live set, so a caller's changes alter the peer's users
   * directly.
   */
  private final Set<UserID> attachedUsers = Collections.newSetFromMap(new ConcurrentHashMap<UserID, Boolean>());

  private String originatorIp;
  private String applicationName;

  private transient PeerOutput output;
  private transient ServerAdapter serverAdapter;

  public Peer(PeerID peerID, String originatorIp, String applicationName, boolean isStatic) {
    super();
    this.peerID = peerID;
    this.applicationName = applicationName;
    this.originatorIp = originatorIp;
    this.isStatic = isStatic;
  }

  public void attachUserToPeer(UserID userId) {
    // Adding an id that is already attached changes nothing but is still logged.
    attachedUsers.add(userId);
    log.info("User #" + userId + " attached to session #" + getPeerID());
  }

  public void detachUserFromPeer(UserID userId) {
    attachedUsers.remove(userId);
    log.info("User #" + userId + " detached from session #" + getPeerID());
  }

  public PeerID getPeerID() {
    return peerID;
  }

  public Iterator<UserID> getAttachedUserIds() {
    // The iterator is weakly consistent: it may or may not show concurrent changes and never
    // throws ConcurrentModificationException.
    return attachedUsers.iterator();
  }

  public boolean containsAttachedUserId(UserID id) {
    return attachedUsers.contains(id);
  }

  public String toString() {
    return "[PeerID=" + getPeerID() + ", OriginatorIPAddress=" + getOriginatorIP() + ", ApplicationName=" + getApplicationName() + ", static="
        + isStatic + "]" + ":" + getAttachedUsers();
  }

  public String getOriginatorIP() {
    return originatorIp;
  }

  public void setOriginatorIP(String name) {
    this.originatorIp = name;
  }

  public boolean hasAttachedUsers() {
    return !attachedUsers.isEmpty();
  }

  public Set<UserID> getAttachedUsers() {
    return attachedUsers;
  }

  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String name) {
    this.applicationName = name;
  }

  public void sendMessage(Message message) {
    // Output is null until setServerAdapter runs and again after deserialization; the message is
    // dropped silently.
    if (output == null) {
      return;
    }

    output.send(this, message);
  }

  public void setServerAdapter(ServerAdapter serverAdapter) {
    this.serverAdapter = serverAdapter;
    output = serverAdapter.getPeerOutputFactory().newPeerOutput(serverAdapter);
  }

  public ServerAdapter getServerAdapter() {
    return serverAdapter;
  }

  public boolean isStatic() {
    return isStatic;
  }

}
