package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messaging.STTPInAware;

import java.util.Collection;
import java.util.Set;

/**
 * Manage STTP's peerID <--> userID binding.
 * Peers are identified by their
 * peerID's value that is set to sessionName for static session.
 */
public interface StaticSessionUserBindingStrategy extends STTPInAware
{
    /**
     * Get list of peerID's of all known peers.
     */
    public Collection<PeerID> getPeerIDs();

    /**
     * Add userIDs binded to a sessionName.
     * @param sessionName
     * @param userIDs
     * @return false if userIDs list is empty
     */
    public boolean addUserIDsBySessionName(String sessionName, Set<UserID> userIDs);

    /**
     * Remove userIDs binded to a sessionName.
     * @param sessionName
     */
    public void removeUserIDsBySessionName(String sessionName);

    /**
     * Get userIDs binded to a peerID.
     * @param peerID
     * @return null if unknown peerID
     */
    public Collection<UserID> getUserIDsByPeerID(PeerID peerID);

    /**
     * Get sessionNames binded to a peerID.
     * @param peerID
     * @return null if unknown peerID
     */
    public Collection<String> getSessionNamesByPeerID(PeerID peerID);

    /**
     * Get sessionName binded to a peerID.
     * @param peerID
     * @return null if unknown peerID
     */
    public String getSessionNameByPeerID(PeerID peerID, Message systemMessage);

    /**
     * Get userID binded to a peerID.
     * Message is used to specify the context.
     * @param peerID
     * @param message
     */
    public UserID getUserIDByPeerID(PeerID peerID, Message message);

    /**
     * Get peerID binded to a sessionName.
     * @param sessionName
     * @return null if unknown peerID
     */
    public PeerID getPeerIDBySessionName(String sessionName);

    /**
     * Get peerID binded to a userID.
     * @param userID
     * @return null if unknown clientID
     */
    public PeerID getPeerIDByUserID(UserID userID);
}
