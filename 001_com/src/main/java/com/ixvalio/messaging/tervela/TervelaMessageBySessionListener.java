package com.ixvalio.messaging.tervela;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.peer2peer.Peer;

/**
 * Callback for messages on the Tervela link: incoming ones keyed by session name, outgoing ones by
 * peer.
 */
public interface TervelaMessageBySessionListener
{
	void onIncomingMessage(String sessionName, Message message);

	void onOutGoingMessage(Peer peer, Message message);
}
