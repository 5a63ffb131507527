/*
 * Callback that gets the monitor's name and each finished latency in nanoseconds.
 */
package com.ixvalio.monitoring;

public interface LatencyMonitorListener {
	public void onNewLatency(String monitorName, long nanoTime);
}
