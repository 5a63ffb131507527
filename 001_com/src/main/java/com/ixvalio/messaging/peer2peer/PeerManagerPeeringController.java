/*
 * Answers the PeeringController queries (known peers, users on a peer, connection state, user
 * status lists) from the peer manager, and carries out disconnects and sends through it.
 * setPeerManager must be called before any other method, since each one uses the manager without a
 * null check. A send picks one peer and hands the message to that peer's own server adapter. A
 * message with neither a target peer nor a target user goes to all peers.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.ibus.peer.PeeringController;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListRequest;
import com.ixvalio.st.common.data.PeerDesc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Peering controller of a standalone node over its peer manager: messages go to their peers through the peers'
 * server adapters (the target peer, else the peer the target user is attached to, else every peer).
 */
public class PeerManagerPeeringController implements PeeringController {

	private static final Logger log = LoggerFactory.getLogger(PeerManagerPeeringController.class);

	private AbstractPeerManager peerManager;

	public void setPeerManager(AbstractPeerManager peerManager) {
		this.peerManager = peerManager;
	}

	@Override
	public List<PeerID> getPeerIds() {
		List<PeerID> ids = new ArrayList<PeerID>();
		for (Peer peer : peerManager.getPeers()) {
			ids.add(peer.getPeerID());
		}
		return ids;
	}

	@Override
	public List<UserID> getUserIdsForPeer(PeerID peerID) {
		List<UserID> ids = new ArrayList<UserID>();
		// The manager may return null here; the loop then yields an empty list instead of failing.
		Iterator<UserID> it = peerManager.getAttachedUserIDsToPeerID(peerID);
		while (it != null && it.hasNext()) {
			ids.add(it.next());
		}
		return ids;
	}

	@Override
	public void disconnectPeer(PeerID peerID, UserID senderSubID) {
		// An unknown peer ID is ignored, and nothing is logged.
		Peer peer = peerManager.getPeer(peerID);
		if (peer != null) {
			log.info("Peer " + peerID + " disconnected by " + senderSubID);
			peerManager.unregisterPeer(peer);
		}
	}

	@Override
	public void disconnectUsers(List<UserID> userIDs, UserID senderSubID) {
		for (UserID userID : userIDs) {
			log.info("User " + userID + " disconnected by " + senderSubID);
			peerManager.detachUserFromPeer(userID);
		}
	}

	@Override
	public boolean isUserConnected(UserID targetSubID) {
		return peerManager.isConnected(targetSubID);
	}

	@Override
	public void sendMessage(Message msg) {
		PeerID targetPeerID = msg.getMessageRouting().getTargetPeerID();
		UserID targetSubID = msg.getMessageRouting().getTargetSubID();
		Peer peer = null;
		// The target peer takes precedence: if it is set but unknown, the message is dropped with
		// a warning and the target user is not tried.
		if (targetPeerID != null) {
			peer = peerManager.getPeer(targetPeerID);
		} else if (targetSubID != null) {
			peer = peerManager.getAttachedPeer(targetSubID);
		} else {
			// With no target at all the message is broadcast, each peer through its own adapter,
			// and the method returns before the warning below.
			for (Peer each : peerManager.getPeers()) {
				each.getServerAdapter().sendMessage(each, msg);
			}
			return;
		}
		if (peer == null) {
			log.warn("No peer for message " + msg);
			return;
		}
		peer.getServerAdapter().sendMessage(peer, msg);
	}

	/** Status of the users attached to peers: the one asked for (by ID), or all of them. */
	@Override
	public UserStatusList getUserStatus(UserStatusListRequest userStatusListRequest) {
		List<UserStatus> statuses = new ArrayList<UserStatus>();
		if (UserStatusListRequestType.UST_BY_ID().equals(userStatusListRequest.getRequestType())) {
			UserID userID = userStatusListRequest.getUserID();
			// A null or unconnected user gives an empty status list, not an error.
			if (userID != null && peerManager.isConnected(userID)) {
				statuses.add(status(userID));
			}
		} else {
			// Any request type other than by-ID lists all connected users.
			for (UserID userID : peerManager.getConnectedUserIDs()) {
				statuses.add(status(userID));
			}
		}
		UserStatusList list = STMessageFactory.newUserStatusList();
		list.setUSLReqID(userStatusListRequest.getUSLReqID());
		list.setUserStatuses(statuses);
		// The whole answer fits in this one list, so it is marked as the last packet.
		list.setLastPacket(true);
		return list;
	}

	private static UserStatus status(UserID userID) {
		// Only connected users reach here, so each one is reported logged in and ready; the second
		// argument is left null.
		UserStatus status = STMessageFactory.newUserStatus(userID, null);
		status.setLoggedIn(true);
		status.setReady(true);
		return status;
	}

	@Override
	public PeerDesc getPeerDesc(PeerID peerID) {
		// The Peer itself is returned as the description, or null when the manager has no such
		// peer.
		return peerManager.getPeer(peerID);
	}
}
