/*
 * Names of the JMX attributes and operations shared by the monitors, plus the name, reset and
 * enable calls every monitor implements.
 */
package com.ixvalio.monitoring;

public interface IMonitor {
	/**
	 * Operation names matched by each implementation's invoke method, so renaming one changes the
	 * operation visible over JMX.
	 */
	public static final String METHOD_ENABLE = "enable";
	public static final String METHOD_RESET = "reset";

	public static final String ATTRIBUTE_NAME = "name";
	public static final String ATTRIBUTE_ENABLED = "Enabled";
	public static final String ATTRIBUTE_DATA = "Data";
	public static final String ATTRIBUTE_LATENCY = "Latency";
	public static final String ATTRIBUTE_AVERAGE_DATA = "AverageData";
	public static final String ATTRIBUTE_UNIT = "TimeUnit";

	/**
	 *
	 * @return the name of this monitor
	 */
	public String getName();
	
	public void reset();
	
    public void enable(boolean enable);
}
