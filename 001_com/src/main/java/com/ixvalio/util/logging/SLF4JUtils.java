package com.ixvalio.util.logging;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * SLF4J helpers: FATAL marks errors that leave the node unable to go on.
 */
public class SLF4JUtils
{
	/**
	 * Appenders and filters can select these entries by the marker name FATAL.
	 */
	public static final Marker FATAL = MarkerFactory.getMarker("FATAL");

	private SLF4JUtils()
	{
	}
}
