/*
 * Lazily created single latency monitor that records how long LatencyMonitorImpl listeners spend
 * in onNewLatency. Values arrive already measured through putValue into a 128-slot window and are
 * reported in microseconds. start, stop and setListener throw UnsupportedOperationException, so
 * putValue is the only way values enter.
 */
package com.ixvalio.monitoring;

import java.util.concurrent.TimeUnit;

import javax.management.openmbean.OpenDataException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * @see LatencyMonitorImpl
 *
 */
public class LatencyMonitorListenerMonitor extends LatencyMonitorImpl {

	private static final Logger log = LoggerFactory.getLogger(LatencyMonitorListenerMonitor.class);
	
	private static final String LATENCY_MONITOR_LISTENER_MONITOR_NAME = "LatencyMonitorListener_onNewLatencyProcessingLatency";
	private static final boolean LATENCY_MONITOR_LISTENER_MONITOR_ENABLED = true; 

	private static LatencyMonitorListenerMonitor instance = null;

	private LatencyMonitorListenerMonitor() throws OpenDataException {
		super(LATENCY_MONITOR_LISTENER_MONITOR_NAME, LATENCY_MONITOR_LISTENER_MONITOR_ENABLED, TimeUnit.MICROSECONDS,
				128, false);
	}

	public static LatencyMonitorListenerMonitor getInstance() {
		// On OpenDataException a warning is logged and null is returned; the next call tries to
		// create the instance again.
		if (instance == null) {
			try {
				instance = new LatencyMonitorListenerMonitor();
			} catch (OpenDataException e) {
				log.warn("Could not instanciante LatencyMonitorListenerMonitor");
			}
		}
		return instance;
	}

	public void putValue(long valueForListener) {
		storedLatencies.putValue(valueForListener);
	}

	@Override
	public void start() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void stop() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setListener(LatencyMonitorListener listener) {
		throw new UnsupportedOperationException();
	}
}
