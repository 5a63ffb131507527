package com.ixvalio.ibus.peer;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.UserStatusList;

/**
 * Callbacks on connection, logout, disconnection and peer expiry.
 */
public interface PeerStatusListener {

    /**
     * Notifies that a user has connected
     */
    void onAfterUserConnection(UserID userID);

    /**
     * Notifies that a user is about to disconnect (gracefull disconnect)
     */
    void onBeforeUserDisconnection(Logout logout);

    /**
     * Notifies that a user has disconnected (ungracefull disconnect)
     */
    void onAfterUserDisconnection(UserID userID);

    /**
     * Notifies that an expired peer has been unregistered
     */
    void onExpiredPeerUnregistration(PeerID peerID);

    /**
     * Notifying users status list
     *
     * @param userStatusList with updates
     */
    void onUserStatusList(UserStatusList userStatusList);

}
