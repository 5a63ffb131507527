package com.ixvalio.messaging.tervela.filter;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.peer2peer.Peer;

/**
 * Hook for suppressing a message before it is sent to a given peer.
 */
public interface TervelaMessageFilter {
	/**
	 * return true if you want to ignore/filter
	 */
	boolean filterOutgoingMessage(Peer destination, Message message);
}
