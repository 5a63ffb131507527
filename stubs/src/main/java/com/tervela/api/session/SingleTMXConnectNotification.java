/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Session event 250: Logged in on the TMX.
 */
public class SingleTMXConnectNotification extends SessionNotification
{
	private final String tmxAddress;

	public SingleTMXConnectNotification(String tmxAddress)
	{
		super(250, "Logged in on the TMX: " + tmxAddress);
		this.tmxAddress = tmxAddress;
	}

	public String getTMXAddress()
	{
		return tmxAddress;
	}
}
