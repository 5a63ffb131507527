/*
 * A Spring container that takes its name and type from system properties and runs without a
 * licence.
 */
package com.ixvalio.system.container.spring;

public class GenericSpringServerContainer extends SpringServerContainer
{
	public GenericSpringServerContainer(String confFileName) 
	{
		super(confFileName);
	}

	public String getContainerName()
	{
		// Every call overwrites any name or type set earlier with the property values or their
		// defaults.
		setContainerName(System.getProperty("containerName" , "Generic Container"));
		setContainerType(System.getProperty("containerType" , "Generic"));
		return super.getContainerName();
	}

	public boolean hasLicense()
	{
		return false;
	}
}
