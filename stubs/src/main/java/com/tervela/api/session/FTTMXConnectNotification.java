/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Session event 251: logged in on a fault-tolerant pair of TMXs.
 */
public class FTTMXConnectNotification extends SessionNotification
{
	private final String primaryTMXAddress;
	private final String secondaryTMXAddress;

	public FTTMXConnectNotification(String primaryTMXAddress, String secondaryTMXAddress)
	{
		super(251, "Logged in on the TMX pair: " + primaryTMXAddress + " - " + secondaryTMXAddress);
		this.primaryTMXAddress = primaryTMXAddress;
		this.secondaryTMXAddress = secondaryTMXAddress;
	}

	public String getPrimaryTMXAddress()
	{
		return primaryTMXAddress;
	}

	public String getSecondaryTMXAddress()
	{
		return secondaryTMXAddress;
	}
}
