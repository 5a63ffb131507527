package com.ixvalio.monitoring;

/**
 * <p>Implementation of this interface are monitors which are able to
 * do statistics on values added with the <code>addValue</code> method.</p>
 */
public interface AverageDataMonitor extends IMonitor {

    /**
     * Records one sample; a disabled monitor ignores it.
     */
    public void addValue(double value);
}
