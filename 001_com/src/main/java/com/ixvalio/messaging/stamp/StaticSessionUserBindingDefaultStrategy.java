/*
 * Binds session names to user IDs with a single concurrent map keyed by session name, and treats a
 * peer ID's value as its session name. Peer lookups therefore convert on the fly with
 * PeerID.createPeerID and getValue instead of keeping reverse maps. Bindings come from
 * setUserIDsBySessionName at configuration time or from addUserIDsBySessionName later, and
 * getUserIDByPeerID picks one user out of the bound set.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default Statis Session strategy that links sessionName to userID.
 * In that case SessionName = PeerID's value.
 */
public class StaticSessionUserBindingDefaultStrategy extends
        StaticSessionUserBindingAbstractStrategy
{
    protected Logger                        log                      = LoggerFactory.getLogger(getClass());

    // map of userIDs by their session names
    protected final Map<String, Set<UserID>> userIDBySession = new ConcurrentHashMap<String, Set<UserID>>();

    @Override
    public Collection<PeerID> getPeerIDs()
    {
        Set<PeerID> listPeerIDs = new HashSet<PeerID>();
        // Builds a fresh set on each call, with a peer ID derived from each bound session name.
        for (String s : userIDBySession.keySet())
        {
            listPeerIDs.add(getPeerIDBySessionName(s));
        }

        return listPeerIDs;
    }

    public void setUserIDsBySessionName(Map<String, List<UserID>> userIDsBySessionName)
    {
        for (Map.Entry<String, List<UserID>> e : userIDsBySessionName.entrySet())
        {
            // Each list is copied into a set, so duplicates collapse, e.g. [u1, u1, u2] becomes
            // {u1, u2}; an empty list is skipped with a warning, and sessions absent from the map
            // keep their existing bindings.
            addUserIDsBySessionName(e.getKey(), new HashSet<UserID>(e.getValue()));
        }
    }

    @Override
    public boolean addUserIDsBySessionName(String sessionName, Set<UserID> userIDs)
    {
        if (userIDs != null && !userIDs.isEmpty())
        {
            // Stores a copy, so later changes to the caller's set do not alter the binding; a
            // repeated session name replaces the earlier set.
            userIDBySession.put(sessionName, new HashSet<UserID>(userIDs));
            return true;
        }
        else
        {
            log.warn("Try to add null or empty userID list for session " + sessionName);
            return false;
        }
    }

    @Override
    public void removeUserIDsBySessionName(String sessionName)
    {
        userIDBySession.remove(sessionName);
    }

    @Override
    public Collection<UserID> getUserIDsByPeerID(PeerID peerID)
    {
        // The lookup succeeds only when the peer ID's value equals a session name used as a key,
        // and returns null otherwise.
        return userIDBySession.get(peerID.getValue());
    }

    @Override
    public Collection<String> getSessionNamesByPeerID(PeerID peerID)
    {
        // Always a one-element set holding the peer ID's value, whether or not that session is
        // bound.
        Set<String> sessionNames_ = new HashSet<String>(1);
        sessionNames_.add(peerID.getValue());
        return sessionNames_;
    }

    @Override
    public String getSessionNameByPeerID(PeerID peerID, Message message)
    {
        if (peerID != null)
        {
            Collection<String> sessionNames_ = getSessionNamesByPeerID(peerID);
            if(!sessionNames_.isEmpty())
            {
                return sessionNames_.iterator().next();
            }
        }
        return null;
    }
    
    @Override
    public UserID getUserIDByPeerID(PeerID peerID, Message message)
    {
        if (peerID != null)
        {
            Collection<UserID> userIDs_ = getUserIDsByPeerID(peerID);
            if (userIDs_ == null)
            {
                log.warn("No userID static sessionAssignment for peerID=" + peerID
                        + " available, in static session.");
            }
            else
            {
                int size = userIDs_.size();
                if (size == 0)
                {
                    log.warn("Missing userID static sessionAssignment for peerID=" + peerID
                            + " available, in static session.");
                }
                else
                {
                    // With several users bound, the one returned is the first in the HashSet's
                    // iteration order, which need not match the configured order.
                    if (size > 1)
                    {
                        log.warn("More than 1 static sessionAssignment for peerID=" + peerID
                                + " available, in static session, using first");
                        return userIDs_.iterator().next();
                    }
                    return userIDs_.iterator().next();
                }
            }
        }
        
        return null;
    }

    @Override
    public PeerID getPeerIDBySessionName(String sessionName)
    {
        return PeerID.createPeerID(sessionName);
    }

    @Override
    public String toString()
    {
        return "Default strategy : " + userIDBySession.toString();
    }

}
