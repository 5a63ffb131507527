/*
 * Callback receiving one MessageElement per onMessageElement call.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.messages.MessageElement;

/**
 * Message element listener
 */
public interface MessageElementListener {
	
	void onMessageElement(MessageElement messageElement);

}
