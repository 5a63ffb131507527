package com.ixvalio.messaging.cl;

import com.ixvalio.messaging.ClientAdapterProperties;

/**
 * Settings of a CLClientAdapter: the name of the session it binds on the CL server adapter. Left
 * null, the adapter makes up a name when it is initialised.
 */
public class CLClientAdapterProperties implements ClientAdapterProperties {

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
