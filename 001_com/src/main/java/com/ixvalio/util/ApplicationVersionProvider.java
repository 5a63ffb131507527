package com.ixvalio.util;

/**
 * Gives the version of an application jar and the path of that jar.
 */
public interface ApplicationVersionProvider
{
	String getVersion();

	String getJarPath();
}
