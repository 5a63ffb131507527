/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Session event 151: Connection to the TMX lost.
 */
public class TMXConnectionFailedNotification extends SessionNotification
{
	private final String tmxAddress;

	public TMXConnectionFailedNotification(String tmxAddress)
	{
		super(151, "Connection to the TMX lost: " + tmxAddress);
		this.tmxAddress = tmxAddress;
	}

	public String getTMXAddress()
	{
		return tmxAddress;
	}
}
