/*
 * Common base for the binding strategies: it keeps the peer manager handed over by setIn and
 * answers user-to-peer lookups through that manager's attached peers.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.services.BaseInvokationService;

/**
 * Abstract strategy class with common methods.
 */
public abstract class StaticSessionUserBindingAbstractStrategy implements StaticSessionUserBindingStrategy
{
    protected AbstractPeerManager peerManager;

    @Override
    public PeerID getPeerIDByUserID(UserID userID)
    {
        // setIn must run first, since peerManager stays null until then; a user with no attached
        // peer yields null.
        Peer peer = peerManager.getAttachedPeer(userID);
        if (peer != null)
        {
            return peer.getPeerID();
        }
        else
        {
            return null;
        }
    }

    @Override
    public void setIn(BaseInvokationService in, AbstractPeerManager peerManager)
    {
        this.peerManager = peerManager;
    }
}
