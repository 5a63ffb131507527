/*
 * Declares queries and actions over peers and users. It lists peers and a peer's users,
 * disconnects a peer or several users for a sender, checks a user's connection, sends messages,
 * and returns user status and peer descriptions.
 */
package com.ixvalio.ibus.peer;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListRequest;
import com.ixvalio.st.common.data.PeerDesc;

import java.util.List;

public interface PeeringController {
	
	List<PeerID> getPeerIds();
	List<UserID> getUserIdsForPeer(PeerID peerID);
	void disconnectPeer(PeerID peerID, UserID senderSubID);
    void disconnectUsers(List<UserID> userIDs, UserID senderSubID);
    
    boolean isUserConnected(UserID targetSubID);
    
    void sendMessage(Message msg);
    
    UserStatusList getUserStatus(UserStatusListRequest userStatusListRequest);
    
    PeerDesc getPeerDesc(PeerID peerID);
    
}
