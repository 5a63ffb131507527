/*
 * Single-method contract sending one MessageElement per call.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.messages.MessageElement;

/**
 * Message element sender
 */
public interface MessageElementSender {
	
	void send(MessageElement messageElement);

}
