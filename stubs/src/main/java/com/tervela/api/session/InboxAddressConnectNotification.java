/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Session event 270: A session connected to the inbox.
 */
public class InboxAddressConnectNotification extends SessionNotification
{
	private final String inboxName;
	private final Long remoteSessionID;

	public InboxAddressConnectNotification(String inboxName, Long remoteSessionID)
	{
		super(270, "A session connected to the inbox " + inboxName + ": session " + remoteSessionID);
		this.inboxName = inboxName;
		this.remoteSessionID = remoteSessionID;
	}

	public String getInboxName()
	{
		return inboxName;
	}

	public Long getRemoteSessionID()
	{
		return remoteSessionID;
	}
}
