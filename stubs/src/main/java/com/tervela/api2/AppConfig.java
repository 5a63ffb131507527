/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api2;

/**
 * Settings of the application, read by App.initialize and by the sessions it logs in afterwards.
 */
public class AppConfig
{
	private volatile String allowedTerminationName;
	private volatile String configFilename;
	private volatile String localLogFilename;

	/** The login that may terminate this application's sessions from another session. */
	public void setAllowedTerminationName(String allowedTerminationName)
	{
		this.allowedTerminationName = allowedTerminationName;
	}

	public String getAllowedTerminationName()
	{
		return allowedTerminationName;
	}

	/** Client configuration file; App.initialize fails if it cannot be read. */
	public void setConfigFilename(String configFilename)
	{
		this.configFilename = configFilename;
	}

	public String getConfigFilename()
	{
		return configFilename;
	}

	/** File to which the API appends its own log of session events. */
	public void setLocalLogFilename(String localLogFilename)
	{
		this.localLogFilename = localLogFilename;
	}

	public String getLocalLogFilename()
	{
		return localLogFilename;
	}
}
