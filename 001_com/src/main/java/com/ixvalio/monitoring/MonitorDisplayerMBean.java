/*
 * Standard MBean interface through which JMX reads the displayer's header, frequencies,
 * dictionaries, naming option and latest output; only the system-monitor flag can be written.
 */
package com.ixvalio.monitoring;

import java.util.Set;

/**
 * JMX view of the {@link MonitorDisplayer}.
 */
public interface MonitorDisplayerMBean {

    String outputHeader();

    long getFrequency();

    long getHeaderFrequency();

    Set<String> getCustomDictionaries();

    String getDefaultDictionary();

    boolean isUseShortName();

    boolean isEnableSystemMonitors();

    void setEnableSystemMonitors(boolean enableSystemMonitors);

    String getNodeName();

    String getLastestOutput();
}
