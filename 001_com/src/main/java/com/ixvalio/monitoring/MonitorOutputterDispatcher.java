/*
 * Fans one monitoring output stream out to a list of MonitorOutputter delegates, so callers drive
 * one object and every delegate receives the same calls. Lifecycle, formatting and per-monitor
 * calls loop over the list in its stored order. The header and latest-output queries are answered
 * by the first delegate alone. The whole list is replaced through setMonitorOuttputers.
 */
package com.ixvalio.monitoring;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Output monitorable to different Outputter 
 * 
 *
 */
@ManagedResource
public class MonitorOutputterDispatcher implements MonitorOutputter {

    /**
     * Delegates in call order. The list starts empty, so the get(0) queries throw
     * IndexOutOfBoundsException until a list with at least one element is set.
     */
    private List<MonitorOutputter> monitorOutputters = new ArrayList<MonitorOutputter>();

    /* (non-Javadoc)
     * @see com.ixvalio.monitoring.MonitorOutputter#outputHeader(com.ixvalio.monitoring.MonitorDisplayer)
     */
    public String outputHeader(MonitorDisplayer md) {
        // Only the first delegate builds the header, so the other delegates' headers never reach
        // the caller.
        return monitorOutputters.get(0).outputHeader(md);
    }

    /* (non-Javadoc)
     * @see com.ixvalio.monitoring.MonitorOutputter#beginOutput(long)
     */
    public void beginOutput(long currentTimeMillis) {
        // Each delegate gets the batch timestamp before any outputMonitor call, and commitOutput
        // later closes the batch on each delegate in the same order.
        for (Iterator<MonitorOutputter> iterator = monitorOutputters.iterator(); iterator.hasNext();) {
            MonitorOutputter monitorOutputter = iterator.next();
            monitorOutputter.beginOutput(currentTimeMillis);
        }
    }

    /* (non-Javadoc)
     * @see com.ixvalio.monitoring.MonitorOutputter#commitOutput()
     */
    public void commitOutput() {
        for (Iterator<MonitorOutputter> iterator = monitorOutputters.iterator(); iterator.hasNext();) {
            MonitorOutputter monitorOutputter = iterator.next();
            monitorOutputter.commitOutput();
        }
    }

    /* (non-Javadoc)
     * @see com.ixvalio.monitoring.MonitorOutputter#outputMonitor(long, java.util.List, java.lang.String, com.ixvalio.monitoring.IMonitor)
     */
    public void outputMonitor(long currentMillis, List<String> value, String shortOrLongName, IMonitor monitor) {
        // The same value list instance goes to every delegate, so a delegate that changes it
        // affects the delegates after it.
        for (Iterator<MonitorOutputter> iterator = monitorOutputters.iterator(); iterator.hasNext();) {
            MonitorOutputter monitorOutputter = iterator.next();
            monitorOutputter.outputMonitor(currentMillis, value, shortOrLongName, monitor);
        }
    }

    public void setFormatter(DecimalFormat formatter) {
        for (Iterator<MonitorOutputter> iterator = monitorOutputters.iterator(); iterator.hasNext();) {
            MonitorOutputter monitorOutputter = iterator.next();
            monitorOutputter.setFormatter(formatter);
        }
    }

    public String getLastestOutput() {
        return monitorOutputters.get(0).getLastestOutput();
    }

    public void setNodeName(String nodeName) {
        for (Iterator<MonitorOutputter> iterator = monitorOutputters.iterator(); iterator.hasNext();) {
            MonitorOutputter monitorOutputter = iterator.next();
            monitorOutputter.setNodeName(nodeName);
        }
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list change which
     * delegates receive output.
     */
    public void setMonitorOuttputers(List<MonitorOutputter> monitorOutputer) {
        this.monitorOutputters = monitorOutputer;
    }

    public void start() {
        for (MonitorOutputter monitorOutputter : monitorOutputters) {
            monitorOutputter.start();
        }
    }

    public void stop() {
        for (MonitorOutputter monitorOutputter : monitorOutputters) {
            monitorOutputter.stop();
        }
    }

}
