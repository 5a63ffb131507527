/*
 * Creates each monitor once per name and kind, keeps it in a concurrent map for that kind, and
 * publishes it as an MBean. Lookups first read the map without locking. On a miss they lock that
 * kind's map, look again and only then create, so two threads asking for a new name end up with
 * the same instance. The settings are read once, when the class loads, and passed to every monitor
 * created. The prefix queries read the same maps and sort their results by monitor name.
 */
package com.ixvalio.monitoring;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.OpenDataException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registry of the monitors by name: the first call for a name creates the monitor (and registers it as an MBean
 * in the platform MBean server, domain {@link #getDefaultDomain()}), later calls return the same one.
 * <p>
 * Settings (system properties): monitoring.enabled (true), monitoring.latencyUnit (MICROSECONDS),
 * monitoring.windowSize (128), monitoring.useDirect (false).
 * </p>
 */
public final class Monitor {

    private static final Logger log = LoggerFactory.getLogger(Monitor.class);

    private static final String DEFAULT_DOMAIN = "com.ixvalio.monitoring";

    /**
     * Any value other than "true", in any case, disables the monitors.
     */
    private static final boolean enabled = Boolean.parseBoolean(System.getProperty("monitoring.enabled", "true"));

    /**
     * A value that is not the name of a TimeUnit constant makes valueOf throw, so the class fails
     * to initialize.
     */
    private static final TimeUnit latencyUnit = TimeUnit.valueOf(System.getProperty("monitoring.latencyUnit",
            TimeUnit.MICROSECONDS.name()));

    /**
     * Falls back to 128 when the property is missing or is not a number.
     */
    private static final int windowSize = Integer.getInteger("monitoring.windowSize", 128);

    private static final boolean useDirect = Boolean.parseBoolean(System.getProperty("monitoring.useDirect", "false"));

    private static final Map<String, LatencyMonitor> latencyMonitors = new ConcurrentHashMap<String, LatencyMonitor>();

    private static final Map<String, DataMonitor> dataMonitors = new ConcurrentHashMap<String, DataMonitor>();

    private static final Map<String, AverageDataMonitor> averageDataMonitors = new ConcurrentHashMap<String, AverageDataMonitor>();

    /**
     * Orders results by the monitor's own name, not by its map key.
     */
    private static final Comparator<IMonitor> BY_NAME = new Comparator<IMonitor>() {
        @Override
        public int compare(IMonitor o1, IMonitor o2) {
            return o1.getName().compareTo(o2.getName());
        }
    };

    private Monitor() {
    }

    public static LatencyMonitor getLatencyMonitor(String name) {
        LatencyMonitor monitor = latencyMonitors.get(name);
        if (monitor == null) {
            synchronized (latencyMonitors) {
                // Second look under the lock: another thread may have created the monitor between
                // the first read and entering the lock.
                monitor = latencyMonitors.get(name);
                if (monitor == null) {
                    try {
                        monitor = new LatencyMonitorImpl(name, enabled, latencyUnit, windowSize, useDirect);
                    } catch (OpenDataException e) {
                        throw new IllegalStateException("Cannot create latency monitor " + name, e);
                    }
                    // The same name can exist in each of the three maps; the type key keeps their
                    // ObjectNames apart.
                    register(latencyMonitors, name, monitor, "Latency");
                }
            }
        }
        return monitor;
    }

    public static DataMonitor getDataMonitor(String name) {
        DataMonitor monitor = dataMonitors.get(name);
        if (monitor == null) {
            synchronized (dataMonitors) {
                monitor = dataMonitors.get(name);
                if (monitor == null) {
                    try {
                        monitor = new DataMonitorImpl(name, enabled);
                    } catch (OpenDataException e) {
                        throw new IllegalStateException("Cannot create data monitor " + name, e);
                    }
                    register(dataMonitors, name, monitor, "Data");
                }
            }
        }
        return monitor;
    }

    public static AverageDataMonitor getAverageDataMonitor(String name) {
        AverageDataMonitor monitor = averageDataMonitors.get(name);
        if (monitor == null) {
            synchronized (averageDataMonitors) {
                monitor = averageDataMonitors.get(name);
                if (monitor == null) {
                    try {
                        monitor = new AverageDataMonitorImpl(name, enabled, windowSize, useDirect);
                    } catch (OpenDataException e) {
                        throw new IllegalStateException("Cannot create average data monitor " + name, e);
                    }
                    register(averageDataMonitors, name, monitor, "AverageData");
                }
            }
        }
        return monitor;
    }

    /**
     * Keeps the monitor under its name and registers it as an MBean.
     */
    private static <M extends IMonitor> void register(Map<String, M> monitors, String name, M monitor, String type) {
        // The monitor is stored before MBean registration, so a failed registration only logs a
        // warning, and the monitor is still returned and used.
        monitors.put(name, monitor);
        MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
        try {
            // names such as "Depth,venue=" need quoting in an ObjectName
            String value = name.matches("[^,=:\"*?\\n]*") ? name : ObjectName.quote(name);
            ObjectName objectName = new ObjectName(getDefaultDomain() + ":type=" + type + ",name=" + value);
            // If an MBean already holds this ObjectName, it stays in place and this monitor is
            // kept out of JMX without a warning.
            if (!mbeanServer.isRegistered(objectName)) {
                mbeanServer.registerMBean(monitor, objectName);
            }
        } catch (Exception e) {
            log.warn("Cannot register monitor " + name + " as an MBean", e);
        }
    }

    public static List<IMonitor> getLatencyMonitorStatsWith(String prefix) {
        return startsWith(latencyMonitors, prefix);
    }

    public static List<IMonitor> getDataMonitorStartsWith(String prefix) {
        return startsWith(dataMonitors, prefix);
    }

    public static List<IMonitor> getAverageDataMonitorStartsWith(String prefix) {
        return startsWith(averageDataMonitors, prefix);
    }

    private static List<IMonitor> startsWith(Map<String, ? extends IMonitor> monitors, String prefix) {
        List<IMonitor> result = new ArrayList<IMonitor>();
        // ConcurrentHashMap iteration is weakly consistent, so a monitor created meanwhile may or
        // may not be included. An empty prefix matches every monitor.
        for (Map.Entry<String, ? extends IMonitor> entry : monitors.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                result.add(entry.getValue());
            }
        }
        // Sorting gives a fixed order, since the map iterates in no set order.
        Collections.sort(result, BY_NAME);
        return result;
    }

    public static TimeUnit getLatencyUnit() {
        return latencyUnit;
    }

    public static int getWindowSize() {
        return windowSize;
    }

    /**
     * Domain of every ObjectName that register builds.
     */
    public static String getDefaultDomain() {
        return DEFAULT_DOMAIN;
    }
}
