package com.ixvalio.monitoring;

/**
 * Monitor whose value can be incremented.
 */
public interface DataMonitor extends IMonitor{
    /**
     * Adds val to the monitor's value and returns a long.
     */
    public long increment(long val);
}
