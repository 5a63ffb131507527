/*
 * Adds the generic container include file to the configuration file list it receives, after the
 * existing entries.
 */
package com.ixvalio.system.container.spring;

import java.util.List;

public class GenericServerContainerFactory extends SpringServerContainerFactory 
{

	private static final String CONTAINER_CONFIG = "generic.container.inc.xml";
	@Override
	protected void customizeConfiguration(List<String> configurationFiles) 
	{
		configurationFiles.add(CONTAINER_CONFIG);
	}
}
