/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api2;

/**
 * Version of the client API.
 */
public class TVAVersion
{
	private final int major;
	private final int minor;
	private final int revision;
	private final int buildID;

	public TVAVersion(int major, int minor, int revision, int buildID)
	{
		this.major = major;
		this.minor = minor;
		this.revision = revision;
		this.buildID = buildID;
	}

	public int getMajor()
	{
		return major;
	}

	public int getMinor()
	{
		return minor;
	}

	public int getRevision()
	{
		return revision;
	}

	public int getBuildID()
	{
		return buildID;
	}
}
