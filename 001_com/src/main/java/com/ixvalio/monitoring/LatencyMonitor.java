/*
 * Latency monitor timed by paired start and stop calls, with an optional listener.
 */
package com.ixvalio.monitoring;

public interface LatencyMonitor extends IMonitor {
	public void start();
	public void stop();
	
	public void setListener(LatencyMonitorListener listener);
}
