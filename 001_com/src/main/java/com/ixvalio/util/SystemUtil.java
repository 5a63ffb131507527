package com.ixvalio.util;

/**
 * Process-wide settings read from system properties.
 */
public class SystemUtil
{
	private SystemUtil()
	{
	}

	/**
	 * The boolean system property name, or defaultValue when it is not set.
	 */
	public static boolean getGlobalBoolean(String name, boolean defaultValue)
	{
		String value = System.getProperty(name);
		// Any set value other than "true" (any case, trimmed) gives false, not the default.
		return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
	}
}
