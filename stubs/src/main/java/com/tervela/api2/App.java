/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api2;

import com.tervela.api.errors.APIException;

import java.io.File;

/**
 * The application using the API: its configuration, its name and the API version.
 */
public final class App
{
	private static final AppConfig configuration = new AppConfig();
	private static final TVAVersion version = new TVAVersion(1, 0, 0, 0);
	private static volatile String applicationName;

	private App()
	{
	}

	public static TVAVersion getVersion()
	{
		return version;
	}

	public static AppConfig getConfiguration()
	{
		return configuration;
	}

	/**
	 * Names the application; sessions logged in afterwards belong to it.
	 */
	public static void initialize(String name) throws APIException
	{
		String configFilename = configuration.getConfigFilename();
		if (configFilename != null && !new File(configFilename).canRead())
		{
			throw new APIException("Cannot read the client configuration file " + configFilename);
		}
		applicationName = name;
	}

	public static String getApplicationName()
	{
		return applicationName;
	}
}
