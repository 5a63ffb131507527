/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Session event 157: Active TMX switched to.
 */
public class TMXActiveSwitchNotification extends SessionNotification
{
	private final String tmxAddress;

	public TMXActiveSwitchNotification(String tmxAddress)
	{
		super(157, "Active TMX switched to: " + tmxAddress);
		this.tmxAddress = tmxAddress;
	}

	public String getTMXAddress()
	{
		return tmxAddress;
	}
}
