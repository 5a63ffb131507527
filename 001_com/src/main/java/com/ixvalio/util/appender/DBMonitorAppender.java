package com.ixvalio.util.appender;

/**
 * Keys of the monitor values stored in the database.
 */
public class DBMonitorAppender
{
	/** Monitor ids of one component stay below this range. */
	public static final long COMPONENT_ID_FACTOR = 100000000000000L;

	private DBMonitorAppender()
	{
	}

	/**
	 * The monitor value id: componentId * 10^14 + monitorId.
	 */
	public static Long formatDBMonitorValueId(long componentId, long monitorId)
	{
		// Component 3, monitor 42 gives 300000000000042. Ids stay distinct only while monitorId is
		// below 10^14.
		return componentId * COMPONENT_ID_FACTOR + monitorId;
	}
}
