/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Session event 153: Reconnected to the TMX.
 */
public class TMXReconnectNotification extends SessionNotification
{
	private final String tmxAddress;

	public TMXReconnectNotification(String tmxAddress)
	{
		super(153, "Reconnected to the TMX: " + tmxAddress);
		this.tmxAddress = tmxAddress;
	}

	public String getTMXAddress()
	{
		return tmxAddress;
	}
}
