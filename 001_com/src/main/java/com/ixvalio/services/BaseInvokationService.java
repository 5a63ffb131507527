/*
 * Single entry point for sending any Message through one generic method.
 */
package com.ixvalio.services;

import com.ixvalio.messages.Message;

public interface BaseInvokationService {
	// Message Base functions
	public void sendMessage(Message msg);

}
