/*
 * Adds the enum converter and types converter include files, in that order, to the configuration
 * file list it is given, after any existing entries.
 */
package com.ixvalio.system.container.spring;

import java.util.List;

public class ClientContainerFactory extends SpringServerContainerFactory {

	private static final String ENUMCONVERTER_CONFIG = "enumconverter.inc.xml";
	private static final String TYPESCONVERTER_CONFIG = "typesconverter.inc.xml";

	@Override
	protected void customizeConfiguration(List<String> configurationFiles) {
		configurationFiles.add(ENUMCONVERTER_CONFIG);
		configurationFiles.add(TYPESCONVERTER_CONFIG);
	}
	
}
