/*
 * Holds the SenderCompID from which QFJClientAdapter builds its client PeerID.
 */
package com.ixvalio.messaging.fix;

import com.ixvalio.messaging.ClientAdapterProperties;

public class QFJClientAdapterProperties implements ClientAdapterProperties {

	private String senderCompID;

	public String getSenderCompID() {
		return senderCompID;
	}

	public void setSenderCompID(String senderCompID) {
		this.senderCompID = senderCompID;
	}

}
