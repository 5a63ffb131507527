/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * An event of a session, delivered to its SessionNotificationCallback. Codes: 151 connection to the TMX lost,
 * 153 reconnected, 156 failed over to the other TMX of a fault-tolerant pair, 158 terminated by a remote session,
 * 250 logged in on a single TMX, 251 logged in on a fault-tolerant pair, 255 the standby TMX is lost,
 * 256 the standby TMX is back.
 */
public class SessionNotification
{
	private final int notificationCode;
	private final String description;

	public SessionNotification(int notificationCode, String description)
	{
		this.notificationCode = notificationCode;
		this.description = description;
	}

	public int getNotificationCode()
	{
		return notificationCode;
	}

	public String getDescription()
	{
		return description;
	}
}
