/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Session event 255: Connection to the standby TMX lost.
 */
public class SecondaryTMXConnectionFailedNotification extends SessionNotification
{
	private final String tmxAddress;

	public SecondaryTMXConnectionFailedNotification(String tmxAddress)
	{
		super(255, "Connection to the standby TMX lost: " + tmxAddress);
		this.tmxAddress = tmxAddress;
	}

	public String getTMXAddress()
	{
		return tmxAddress;
	}
}
