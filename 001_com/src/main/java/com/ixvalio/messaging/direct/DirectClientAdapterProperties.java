package com.ixvalio.messaging.direct;

import com.ixvalio.messaging.ClientAdapterProperties;

/**
 * Settings of a DirectClientAdapter: the name of the session it binds on the direct server
 * adapter. Left null, the adapter makes up a name when it is initialised.
 */
public class DirectClientAdapterProperties implements ClientAdapterProperties {

	/**
	 * No check is made here, so an empty name is passed to the adapter as it stands.
	 */
	private String sessionName;

	public String getSessionName() {
		return sessionName;
	}

	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}
}
