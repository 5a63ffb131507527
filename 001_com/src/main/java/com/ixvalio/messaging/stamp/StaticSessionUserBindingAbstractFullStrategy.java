/*
 * Keeps user-to-session bindings in three concurrent maps that must stay in step: user IDs by peer
 * ID, session names by peer ID, and the reverse index from session name to peer ID.
 * addUserIDsBySessionName derives the peer ID from the session name and fills all three, and
 * removeUserIDsBySessionName clears all three for that derived ID. Concrete subclasses still
 * supply getSessionNameByPeerID and getUserIDByPeerID, which the interface declares but this class
 * does not implement.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract Statis Session strategy that knows everything
 */
public abstract class StaticSessionUserBindingAbstractFullStrategy extends
        StaticSessionUserBindingAbstractStrategy
{
    protected Logger                        log                      = LoggerFactory.getLogger(getClass());
    // map of userIDs by peerID
    protected final Map<PeerID, Set<UserID>> userIDByPeerID           = new ConcurrentHashMap<PeerID, Set<UserID>>();
    // map of sessionNames by peerID
    protected final Map<PeerID, Set<String>> sessionNameByPeerID     = new ConcurrentHashMap<PeerID, Set<String>>();
    // map of peerID by sessionName
    protected final Map<String, PeerID> peerIDBySessionName = new ConcurrentHashMap<String, PeerID>();

    @Override
    public Collection<PeerID> getPeerIDs()
    {
        // Returns the map's live key view, not a snapshot, so it follows later additions and
        // removals.
        return userIDByPeerID.keySet();
    }

    @Override
    public boolean addUserIDsBySessionName(String sessionName, Set<UserID> userIDs)
    {
        // A null or empty set stores nothing and returns false, leaving any earlier binding for
        // the session untouched.
        if (userIDs != null && !userIDs.isEmpty())
        {
            PeerID peerID_ = PeerID.createPeerID(sessionName);
            // The caller's set is stored as is, not copied.
            this.setUserIDsByPeerID(peerID_, userIDs);
            // A session added this way becomes the only session name of its peer and gets its own
            // reverse-index entry.
            Set<String> sessionNames_ = new HashSet<String>(1);
            sessionNames_.add(sessionName);
            this.setSessionNamesByPeerID(peerID_, sessionNames_);
            return true;
        }
        else
        {
            log.warn("Try to add null userID list for session " + sessionName);
            return false;
        }
    }

    @Override
    public void removeUserIDsBySessionName(String sessionName)
    {
        // Rebuilds the peer ID from the session name, so removal hits the same keys
        // addUserIDsBySessionName used for that name.
        PeerID peerID_ = PeerID.createPeerID(sessionName);
        userIDByPeerID.remove(peerID_);
        sessionNameByPeerID.remove(peerID_);
        peerIDBySessionName.remove(sessionName);
    }

    public void setUserIDsByPeerID(PeerID peerID, Set<UserID> userIDs)
    {
        userIDByPeerID.put(peerID, userIDs);
    }

    public void setSessionNamesByPeerID(PeerID peerID, Set<String> sessionNames)
    {
        sessionNameByPeerID.put(peerID, sessionNames);
        // Points every name in the set at this peer; a name already mapped to another peer is
        // re-pointed, the later call winning.
        for (String s : sessionNames)
        {
            peerIDBySessionName.put(s, peerID);
        }
    }

    @Override
    public Set<UserID> getUserIDsByPeerID(PeerID peerID)
    {
        return userIDByPeerID.get(peerID);
    }

    @Override
    public Set<String> getSessionNamesByPeerID(PeerID peerID)
    {
        return sessionNameByPeerID.get(peerID);
    }

    @Override
    public PeerID getPeerIDBySessionName(String sessionName)
    {
        return peerIDBySessionName.get(sessionName);
    }

    @Override
    public String toString()
    {
        StringBuilder data = new StringBuilder();
        data.append("Full strategy : ");
        data.append("userIDByPeerID --> ").append(userIDByPeerID);
        data.append(" sessionNameByPeerID --> ").append(sessionNameByPeerID);
        return data.toString();
    }
}
