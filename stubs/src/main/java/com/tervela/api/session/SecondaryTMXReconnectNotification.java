/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Session event 256: Reconnected to the standby TMX.
 */
public class SecondaryTMXReconnectNotification extends SessionNotification
{
	private final String tmxAddress;

	public SecondaryTMXReconnectNotification(String tmxAddress)
	{
		super(256, "Reconnected to the standby TMX: " + tmxAddress);
		this.tmxAddress = tmxAddress;
	}

	public String getTMXAddress()
	{
		return tmxAddress;
	}
}
