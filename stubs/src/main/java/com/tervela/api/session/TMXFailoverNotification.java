/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Session event 156: Failed over to the TMX.
 */
public class TMXFailoverNotification extends SessionNotification
{
	private final String tmxAddress;

	public TMXFailoverNotification(String tmxAddress)
	{
		super(156, "Failed over to the TMX: " + tmxAddress);
		this.tmxAddress = tmxAddress;
	}

	public String getTMXAddress()
	{
		return tmxAddress;
	}
}
