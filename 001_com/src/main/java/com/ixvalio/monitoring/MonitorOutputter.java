package com.ixvalio.monitoring;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Destination of the monitor values that {@link MonitorDisplayer} reads periodically: a header now and then,
 * and for each run beginOutput, one outputMonitor per monitor, then commitOutput.
 */
public interface MonitorOutputter {

    void start();

    void stop();

    void setNodeName(String nodeName);

    void setFormatter(DecimalFormat formatter);

    /**
     * Writes the header (node, settings, machine summary) and returns it.
     */
    String outputHeader(MonitorDisplayer monitorDisplayer);

    /**
     * This opens one run. The outputMonitor calls that follow belong to it until commitOutput.
     */
    void beginOutput(long currentTimeMillis);

    /**
     * @param attributes
     *            the attributes to write, "Composite.item" (for example "Latency.avg") or a plain attribute
     * @param name
     *            the name to show (the short name when short names are used)
     */
    void outputMonitor(long currentMillis, List<String> attributes, String name, IMonitor monitor);

    void commitOutput();

    String getLastestOutput();
}
