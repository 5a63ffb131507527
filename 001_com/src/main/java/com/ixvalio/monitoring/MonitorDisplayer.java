/*
 * Samples JVM and operating-system statistics into named monitors and periodically writes the
 * configured monitors' statistics through a pluggable MonitorOutputter, on one daemon Timer
 * thread. Configuration flows in through setters and setApplicationContext (node name), then
 * start() runs initialize() to register system monitors, validate names and collect short-name
 * look-ups, before scheduling a header task and a display task and registering the instance as a
 * JMX MBean. Each display tick samples the system monitors, then walks the three static
 * name-to-statistics maps, resolving each key or wildcard key to live monitors and display names.
 * The maps are static, so every instance and the static createBench* factories share them.
 */
package com.ixvalio.monitoring;

import com.ixvalio.monitoring.system.SystemStatus;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class MonitorDisplayer implements MonitorDisplayerMBean,
        ApplicationContextAware {

    /**
     * The logger category is the class name with "Info" appended, not the plain class name.
     */
    protected static Logger log = LoggerFactory.getLogger(MonitorDisplayer.class
            .getName() + "Info");

    /**
     * Chooses which Monitor registry lookup the Displayer uses for an entry of each of the three
     * maps.
     */
    protected static enum TypeOfMonitor {
        LATENCY, DATA, AVERAGE_DATA
    };

    public static final String CUSTOM_DICTIONARIES = "CustomDictionaries";

    public static final String DEFAULT_DICTIONARY = "DefaultDictionary";

    public static final String USE_SHORTNAME = "UseShortname";

    public static final String FREQUENCY_MILIS = "FrequencyMilis";

    public static final String LATENCY_UNIT = "LatencyUnit";

    public static final String WINDOW_SIZE = "WindowSize";

    public static final String NODE_NAME = "NodeName";

    /**
     * Shared across instances only to give each instance's timer thread a distinct name suffix.
     */
    private static final AtomicLong counter = new AtomicLong();

    /**
     * Created as a daemon timer so it does not keep the JVM alive; both tasks run on its single
     * thread, so a header write and a display pass never run at the same time.
     */
    private final Timer timer;

    /**
     * Key is a monitor name or a pattern such as "Queue=*"; value lists the statistic names the
     * outputter writes for it. ConcurrentHashMap lets the timer thread iterate while other threads
     * add bench or configured entries.
     */
    protected static Map<String, List<String>> datamonitors = new ConcurrentHashMap<String, List<String>>();

    protected static Map<String, List<String>> averagedatamonitors = new ConcurrentHashMap<String, List<String>>();

    protected static Map<String, List<String>> latencymonitors = new ConcurrentHashMap<String, List<String>>();

    /**
     * Loaded by name in getAllDictionaries and instantiated through its no-argument constructor.
     */
    protected static final String STMONITORDICTIONARY_CLASS = "com.ixvalio.data.monitor.STMonitorDictionary";

    protected static final String ST_SYSTEM_DICTIONARY_CLASS = STSystemDictionary.class
            .getName();

    protected String defaultDictionary = STMONITORDICTIONARY_CLASS;

    protected String systemDictionary = ST_SYSTEM_DICTIONARY_CLASS;

    protected Set<String> customDictionaries = new HashSet<String>();

    /**
     * Rebuilt by initialize(); getShortName invokes these in list order with a null target, so
     * only static methods can succeed.
     */
    protected List<Method> dicoShortNameMethods = new ArrayList<Method>();

    protected boolean useShortName = true;

    protected boolean enableSystemMonitors = true;

    /**
     * Display period in milliseconds (30000 = 30 s); read only when start() schedules the task.
     */
    private long frequency = 30000;

    /**
     * 5 * 60 * 1000 = 300000 ms, i.e. the header is repeated every five minutes.
     */
    private long headerFrequency = 5 * 60 * 1000;

    protected DecimalFormat formatter;

    /**
     * The system monitors below are assigned only by intializeSystemMonitors and stay null when
     * system monitors are disabled.
     */
    protected AverageDataMonitor cpuMonitor;

    protected AverageDataMonitor freePhysicalMemorySizeMBMonitor;

    protected AverageDataMonitor freeSwapSpaceSizeMBMonitor;

    protected AverageDataMonitor threadCountMonitor;

    protected AverageDataMonitor heapMonitor;

    protected AverageDataMonitor heapOldGenMonitor;

    protected AverageDataMonitor nonHeapMonitor;

    protected AverageDataMonitor classLoadingMonitor;

    protected AverageDataMonitor compilationMonitor;

    /**
     * The two GC count monitors are DataMonitors fed by increment(), unlike the others, which
     * receive sampled values through addValue().
     */
    protected DataMonitor gcMinorCountMonitor;

    protected AverageDataMonitor gcMinorCumulatedTimeMilisMonitor;

    protected AverageDataMonitor gcMinorDurationMilisMonitor;

    protected DataMonitor gcMajorCountMonitor;

    protected AverageDataMonitor gcMajorCumulatedTimeMilisMonitor;

    protected AverageDataMonitor gcMajorDurationMilisMonitor;

    public static final String IMPLEMENTATION_VERSION = "ImplementationVersion";

    /**
     * Created lazily by outputHeader, which the header task calls; populateSystemMonitors reads it
     * on every tick.
     */
    protected SystemStatus systemStatus;

    private String nodeName;

    protected MonitorOutputter monitorOutputter = null;

    public MonitorDisplayer() {
        super();
        timer = new Timer("MonitorDisplayer@" + counter.getAndIncrement(), true);
        // Default pattern keeps at least one integer digit and at most two decimals: 3.14159
        // prints "3.14", 0.5 prints "0.5", 2.0 prints "2".
        setPrecision("#0.##");
    }

    public void start() {
        // Without a node name the process is ended via System.exit(0) after logging, before
        // anything is scheduled.
        if (nodeName == null) {
            log.error("nodeName property must be set", new Exception());
            System.exit(0);
        }
        log.info("Starting the monitor displayer: "
                + this.toString());
        // Must run before scheduling because it creates the system monitors the Displayer samples
        // and builds the short-name list used for display names.
        initialize();
        // Without an outputter nothing is scheduled or registered, so the instance stays idle.
        if (monitorOutputter != null) {
            monitorOutputter.setNodeName(nodeName);
            monitorOutputter.setFormatter(formatter);
	        // If the outputter fails to start it is stopped and the error logged, but the tasks
	        // below are still scheduled.
	        try {
		        monitorOutputter.start();
	        } catch (Throwable t) {
		        monitorOutputter.stop();
                log.error("Error while starting, monitor outputter is disabled", t);
	        }
            if (enableSystemMonitors) {
                // First header runs immediately, then every headerFrequency ms with fixed-delay
                // scheduling.
                timer.schedule(new HeaderDisplayer(), 0,
                        getHeaderFrequency());
            }
            // First display pass runs immediately, then every frequency ms; the value at this
            // moment is used, later setFrequency calls do not reschedule.
            timer.schedule(new Displayer(), 0, frequency);

            MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
            try {
                // Object name is the Monitor default domain plus ":type=" and the runtime simple
                // class name, so a subclass registers under its own name; a second instance of the
                // same class hits InstanceAlreadyExistsException and is silently left
                // unregistered.
                mbeanServer.registerMBean(this, new ObjectName(Monitor.getDefaultDomain()+":type="+ getClass().getSimpleName()));
            } catch (InstanceAlreadyExistsException e) {
                //  already registered
            } catch (Exception e) {
                log.warn("Cannot register", e);
            }

        } else {
            log.error("Could not start the monitor display: no MonitorOutputter set.");
        }
    }

    public void stop() {
        // A cancelled java.util.Timer rejects new tasks, so start() cannot be called again on this
        // instance.
        timer.cancel();
        monitorOutputter.stop();
    }

    /** {@inheritDoc} */
    @Override
    public String outputHeader() {
        // Created on first header output so the status is built on the timer thread before samples
        // need it.
        if (systemStatus == null) {
            systemStatus = new SystemStatus();
        }
        return monitorOutputter.outputHeader(this);
    }

    /**
     * Generate the output header as a {@link TimerTask}
     * to display the header every headerFrequency milliseconds
     */
    protected class HeaderDisplayer extends TimerTask {

        @Override
        public void run() {
            // Catching Throwable matters: an exception escaping a TimerTask kills the Timer thread
            // and with it the display task too.
            try {
                outputHeader();
            } catch (Throwable e) {
                log.error("Failed displaying header", e);
            }
        }
    }

    /**
     * Generate the monitor values as a {@link TimerTask}
     */
    protected class Displayer extends TimerTask {
        @Override
        public void run() {
            try {
                // One timestamp is taken per pass and passed to every output call, so all values
                // of a tick share it.
                long timestamp = System.currentTimeMillis();
                if (log.isDebugEnabled()) {
                    log.debug("Timestamp: " + timestamp);
                }
                // Samples are added before beginOutput so this tick's output already includes
                // them.
                if (enableSystemMonitors) {
                    populateSystemMonitors();
                }
                // Output is bracketed by beginOutput and commitOutput; an exception in between
                // skips the commit and is only logged, and the next tick starts over.
                monitorOutputter.beginOutput(timestamp);
                // Now, output monitor values
                for (Entry<String, List<String>> entry : datamonitors.entrySet()) {
                    outputMonitors(timestamp, entry, TypeOfMonitor.DATA);
                }
                for (Entry<String, List<String>> entry : averagedatamonitors.entrySet()) {
                    outputMonitors(timestamp, entry, TypeOfMonitor.AVERAGE_DATA);
                }
                for (Entry<String, List<String>> entry : latencymonitors.entrySet()) {
                    outputMonitors(timestamp, entry, TypeOfMonitor.LATENCY);
                }
                monitorOutputter.commitOutput();
            } catch (Throwable e) {
                log.error("Failed displaying monitors", e);
            }
        }

        /**
         * Feeds one sample per tick into each system monitor; monitors stay null if initialize did
         * not create them.
         */
        private void populateSystemMonitors() {
            try {
                cpuMonitor.addValue(systemStatus.getCPUUsage());
                threadCountMonitor.addValue(ManagementFactory
                        .getThreadMXBean().getThreadCount());
                freePhysicalMemorySizeMBMonitor
                        .addValue(systemStatus.getFreePhysicalMemorySizeMB());
                freeSwapSpaceSizeMBMonitor.addValue(systemStatus
                        .getFreeSwapSpaceSizeMB());
                // GC figures are recorded only when SystemStatus reports separate minor and major
                // collectors.
                if (systemStatus.hasMajorMinorCollectors()) {
                    gcMinorCountMonitor.increment(systemStatus
                            .getMinorCount());
                    gcMinorCumulatedTimeMilisMonitor
                            .addValue(systemStatus
                                    .getMinorCumulatedTimeMilis());
                    gcMinorDurationMilisMonitor.addValue(systemStatus
                            .getMinorDurationMilis());
                    gcMajorCountMonitor.increment(systemStatus
                            .getMajorCount());
                    gcMajorCumulatedTimeMilisMonitor
                            .addValue(systemStatus
                                    .getMajorCumulatedTimeMilis());
                    gcMajorDurationMilisMonitor.addValue(systemStatus
                            .getMajorDurationMilis());
                }
                // Used heap bytes to MB, then integer-divided by 10 and multiplied back, rounding
                // down to a 10 MB step: 1234567890 bytes is 1177 MB, 1177/10 = 117, times 10 gives
                // 1170.
                heapMonitor.addValue(Math.round(ManagementFactory
                        .getMemoryMXBean().getHeapMemoryUsage().getUsed()
                        / 1024L / 1024L / 10L) * 10);
                // Old-generation and non-heap usage are converted from bytes to MB, truncated
                // toward zero.
                heapOldGenMonitor.addValue(systemStatus
                        .getOldGenerationUsage()
                        / 1024L / 1024L);
                nonHeapMonitor.addValue(ManagementFactory
                        .getMemoryMXBean().getNonHeapMemoryUsage()
                        .getUsed()
                        / 1024L / 1024L);
                classLoadingMonitor.addValue(ManagementFactory
                        .getClassLoadingMXBean().getTotalLoadedClassCount());
                // Total JIT compilation time is in milliseconds; dividing by 1000 gives whole
                // seconds, matching the "CompilationTimeSec" name.
                compilationMonitor.addValue(ManagementFactory
                        .getCompilationMXBean().getTotalCompilationTime() / 1000L);
            } catch (Throwable th) {
                log.error("Failed populating system monitors", th);
            }
        }

        /**
         * Keys containing '=' after the first character are treated as families and resolved by
         * prefix, other keys by exact lookup. For "Queue=*", monitorName is "Queue=", monitors
         * starting with "Queue=" are fetched and each, e.g. "Queue=orders", is shown as the short
         * or full form of "Queue=" followed by "orders" (a short name "Q" would give "Q,orders").
         * For "A*=*" the first and last '*' differ, so the prefix becomes "A" and each monitor
         * keeps its full name.
         */
        private void outputMonitors(long timestamp, Entry<String, List<String>> entry, TypeOfMonitor type) {
            String monitorName = entry.getKey();
            int equalsIdx = monitorName.lastIndexOf('=');
            if (equalsIdx > 0) {
                monitorName = monitorName.substring(0, equalsIdx+1);
                String multiParam = entry.getKey().substring(equalsIdx+1);
                boolean monitorsToOutput = "*".equals(multiParam);
                boolean multipleAll =  false;
                if (monitorsToOutput) {
                    int lastIdx = entry.getKey().lastIndexOf('*');
                    int firstIndex = entry.getKey().indexOf('*');
                    if (lastIdx != firstIndex) {
                        String subname = entry.getKey().substring(0, firstIndex);
                        monitorName = subname;
                        multipleAll = true;
                    }
                }
                // Without the trailing "*", the whole key is used as the prefix, while the display
                // name is still built from the part up to the last '='.
                List<IMonitor> mons = getMonitorStartsWith(monitorsToOutput? monitorName : entry.getKey(), type);
                if (mons == null) {
                    log.error("Unknown type of monitor list " + entry.getKey() + " (type=" + type +")");
                    return;
                }
                for (IMonitor mon : mons) {
                    String name;
                    if (!multipleAll) {
                        name = extractMonitorName(monitorName);
                        int nameIdx = mon.getName().lastIndexOf('=');
                        if (nameIdx > 0) {
                            // The comma is added only when a short name replaced the "name="
                            // prefix, since that short form no longer ends in '='.
                            if (!name.endsWith("=")) {
                                name += ",";
                            }
                            name += mon.getName().substring(nameIdx+1);
                        }
                    } else {
                        name = mon.getName();
                    }
                    monitorOutputter.outputMonitor(timestamp, entry
                            .getValue(), name, mon);
                }
            } else {
                // A key with no '=' (or with '=' only at index 0) is fetched by exact name and
                // displayed under its short name when one exists.
                IMonitor mon = getMonitor(entry.getKey(), type);
                if (mon == null) {
                    log.error("Unknown type of monitor " + entry.getKey() + " (type=" + type +")");
                    return;
                }
                monitorOutputter.outputMonitor(timestamp, entry.getValue(), extractMonitorName(entry.getKey()), mon);
            }
        }

        /**
         * The default branch is not reached with the three enum values above.
         */
        private IMonitor getMonitor(String mon, TypeOfMonitor type) {
            switch (type) {
                case LATENCY:
                    return Monitor.getLatencyMonitor(mon);
                case DATA:
                    return Monitor.getDataMonitor(mon);
                case AVERAGE_DATA:
                    return Monitor.getAverageDataMonitor(mon);
                default:
                    return null;
            }
        }

        private List<IMonitor> getMonitorStartsWith(String mon, TypeOfMonitor type) {
            switch (type) {
                case LATENCY:
                    return Monitor.getLatencyMonitorStatsWith(mon);
                case DATA:
                    return Monitor.getDataMonitorStartsWith(mon);
                case AVERAGE_DATA:
                    return Monitor.getAverageDataMonitorStartsWith(mon);
                default:
                    return null;
            }
        }
    }

    /**
     * Merges into the static map instead of replacing it, so entries from earlier calls, other
     * instances or system monitors survive; a repeated key takes the new statistics list.
     */
    public void setDatamonitors(Map<String, List<String>> datamonitors) {
        MonitorDisplayer.datamonitors.putAll(datamonitors);
    }

    public void setAveragedatamonitors(Map<String, List<String>> averagedatamonitors) {
        MonitorDisplayer.averagedatamonitors.putAll(averagedatamonitors);
    }

    public void setLatencymonitors(Map<String, List<String>> latencymonitors) {
        MonitorDisplayer.latencymonitors.putAll(latencymonitors);
    }

    /** {@inheritDoc} */
    @Override
    public long getFrequency() {
        return frequency;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    /** {@inheritDoc} */
    @Override
    public long getHeaderFrequency() {
        return headerFrequency;
    }

    public void setHeaderFrequency(long headerFrequency) {
        this.headerFrequency = headerFrequency;
    }

    /** Set the number of digits to be displayed for a monitor */
    public void setPrecision(String precision) {
        // Locale.US symbols keep '.' as the decimal separator whatever the default locale. start()
        // hands the current formatter to the outputter, so a later call only replaces this field.
        formatter = new DecimalFormat(precision, new DecimalFormatSymbols(
                Locale.US));
    }

    /**
     * Extract the name to be displayed for a monitor
     *
     * @param monitorName
     *            is the full name of the {@link IMonitor}
     * @return the shortname associated with the monitor name if short names
     *         are used and one is found, otherwise the same full name
     */
    public String extractMonitorName(String monitorName) {
        String res = monitorName;
        if (useShortName) {
            // getShortName may return null, e.g. when no dictionary provides a look-up, in which
            // case the full name is kept.
            res = getShortName(monitorName);
            if (res == null) {
                res = monitorName;
            }
        }
        return res;
    }

    /**
     * Tries each dictionary's static getShortName in list order and returns the first answer that
     * differs from the input; otherwise returns the last answer (the input itself or null), and
     * null when the list is empty. A dictionary that throws is logged and the loop moves on.
     */
    protected String getShortName(String monitorName) {
        String res = null;
        for (Method m : dicoShortNameMethods) {
            try {
                res = (String) m.invoke(null, monitorName);
                if (res != null && !res.equals(monitorName)) {
                    return res;
                }
            } catch (Exception e) {
                log.error("Failed getting shortName for " + monitorName,
                        e);
            }
        }
        return res;
    }

    @Override
    public Set<String> getCustomDictionaries() {
        return customDictionaries;
    }

    public void setCustomDictionaries(Set<String> customDictionaries) {
        this.customDictionaries = customDictionaries;
    }

    @Override
    public String getDefaultDictionary() {
        return defaultDictionary;
    }

    public void setDefaultDictionary(String defaultDictionary) {
        this.defaultDictionary = defaultDictionary;
    }

    /**
     * Initialize the system monitors if enabled, then check the configured
     * monitors and the name conflicts in the dictionaries
     */
    public void initialize() {
        // System monitors are added to the maps first so that checkConfiguredMonitors validates
        // their names too.
        if (enableSystemMonitors) {
            intializeSystemMonitors();
        }
        checkConfiguredMonitors();
        checkNameConflicts();
        // the dictionaries' static short-name look-ups, tried in order by getShortName
        dicoShortNameMethods.clear();
        for (MonitorDictionary dictionary : getAllDictionaries()) {
            try {
                Method m = dictionary.getClass().getMethod("getShortName", String.class);
                if (!dicoShortNameMethods.contains(m)) {
                    dicoShortNameMethods.add(m);
                }
            } catch (NoSuchMethodException e) {
                log.warn("No short names in dictionary " + dictionary);
            }
        }
    }

    /**
     * Only warns; unknown entries stay in the maps and later produce "Unknown type of monitor"
     * errors at output time. The part from the last '*' onward is cut before lookup, so "Queue=*"
     * is checked as "Queue="; a '*' at index 0 is kept.
     */
    private void checkConfiguredMonitors() {
        List<String> bads = new ArrayList<String>();
        List<String> mons = new ArrayList<String>();
        mons.addAll(datamonitors.keySet());
        mons.addAll(averagedatamonitors.keySet());
        mons.addAll(latencymonitors.keySet());
        for (String mon : mons) {
            int star = mon.lastIndexOf('*');
            String withoutStar = star > 0 ? mon.substring(0, star) : mon;
            // Each lookup instantiates every dictionary again through getAllDictionaries.
            if (getRegisteredMonitorType(withoutStar) == null) {
                bads.add(mon);
            }
        }
        if (!bads.isEmpty()) {
            log.warn("Unknown monitors: " + bads + ", registered dictionaries: " + getAllDictionaries());
        }
    }

    /**
     * Plain get-then-put with no synchronization; only used on a local HashMap within one call.
     */
    private AtomicInteger getOrCreateCounter(String key,
            Map<String, AtomicInteger> data) {
        AtomicInteger ret = data.get(key);
        if (ret == null) {
            ret = new AtomicInteger();
            data.put(key, ret);
        }
        return ret;
    }

    /**
     * Counts every full name and short name across all dictionaries and warns for any seen more
     * than once, e.g. "Heap" declared in two dictionaries gives a count of 2. A bean whose short
     * name equals its full name is counted twice and is reported as well. Only warns, it changes
     * nothing.
     */
    private void checkNameConflicts() {
        Map<String, AtomicInteger> names = new HashMap<String, AtomicInteger>();
        List<MonitorDictionary> dicos = getAllDictionaries();
        for (MonitorDictionary dictionary : dicos) {
            Map<String, MonitorBean> data = dictionary.getData();
            for (MonitorBean mb : data.values()) {
                getOrCreateCounter(mb.getName(), names).incrementAndGet();
                if (mb.getShortName() != null) {
                    getOrCreateCounter(mb.getShortName(), names)
                            .incrementAndGet();
                }
            }
        }
        for (Entry<String, AtomicInteger> e : names.entrySet()) {
            if (e.getValue().get() > 1) {
                log.warn("Monitor name or short-name '"
                        + e.getKey() + "' is used " + e.getValue().get()
                        + " times in dictionaries: " + dicos);
            }
        }
    }

    /**
     * Registers each system monitor in the shared maps with the statistics to print and keeps a
     * direct reference for populateSystemMonitors to feed; put overwrites any earlier list for the
     * same name.
     */
    private void intializeSystemMonitors() {
        // The char '.' concatenates into plain strings such as "Data.nb/sec"; the fixed-size list
        // is shared by both GC count entries.
        List<String> nbSecTotal = Arrays.asList("Data" + '.' + "nb/sec",
                "Data" + '.' + "total");
        // GC minor collector
        final String gcMinorCountMonitorName = "GCMinorNumber";
        datamonitors.put(gcMinorCountMonitorName, nbSecTotal);
        gcMinorCountMonitor = Monitor.getDataMonitor(gcMinorCountMonitorName);
        // GC major collector
        final String gcMajorCountMonitorName = "GCMajorNumber";
        datamonitors.put(gcMajorCountMonitorName, nbSecTotal);
        gcMajorCountMonitor = Monitor.getDataMonitor(gcMajorCountMonitorName);
        // Classloading
        List<String> last = Arrays.asList("AverageData" + '.' + "last");
        final String classloadingName = "ClassLoading";
        averagedatamonitors.put(classloadingName, last);
        classLoadingMonitor = Monitor.getAverageDataMonitor(classloadingName);
        // Compilation
        final String compilationName = "CompilationTimeSec";
        averagedatamonitors.put(compilationName, last);
        compilationMonitor = Monitor.getAverageDataMonitor(compilationName);
        // Heap Size
        final String heapName = "HeapMB";
        averagedatamonitors.put(heapName, last);
        heapMonitor = Monitor.getAverageDataMonitor(heapName);
        // Heap Old Gen Size
        final String heapOldGenName = "HeapOldGenMB";
        averagedatamonitors.put(heapOldGenName, last);
        heapOldGenMonitor = Monitor.getAverageDataMonitor(heapOldGenName);
        // Non Heap Size
        final String nonHeapName = "HeapPermMB";
        averagedatamonitors.put(nonHeapName, last);
        nonHeapMonitor = Monitor.getAverageDataMonitor(nonHeapName);
        // OS Free Swap Space
        final String freeSwapSpaceName = "FreeSwapSpaceSize";
        averagedatamonitors.put(freeSwapSpaceName, last);
        freeSwapSpaceSizeMBMonitor = Monitor
                .getAverageDataMonitor(freeSwapSpaceName);
        // Threads nb
        final String threadCountName = "Threads";
        averagedatamonitors.put(threadCountName, last);
        threadCountMonitor = Monitor.getAverageDataMonitor(threadCountName);
        // Free Physical Memory
        final String freePhysicalMemorySizeName = "FreePhysicalMemory";
        averagedatamonitors.put(freePhysicalMemorySizeName, last);
        freePhysicalMemorySizeMBMonitor = Monitor
                .getAverageDataMonitor(freePhysicalMemorySizeName);
        // CPU Usage
        List<String> lastMax = Arrays.asList("AverageData" + '.' + "last",
                "AverageData" + '.' + "max");
        final String cpuUsageName = "CpuUsage";
        averagedatamonitors.put(cpuUsageName, lastMax);
        cpuMonitor = Monitor.getAverageDataMonitor(cpuUsageName);
        // GC minor collector
        final String gcMinorCumulatedTimeName = "GCMinorTotalTimeMillis";
        averagedatamonitors.put(gcMinorCumulatedTimeName, lastMax);
        gcMinorCumulatedTimeMilisMonitor = Monitor
                .getAverageDataMonitor(gcMinorCumulatedTimeName);
        // GC major collector
        final String gcMajorCumulatedTimeName = "GCMajorTotalTimeMilis";
        averagedatamonitors.put(gcMajorCumulatedTimeName, lastMax);
        gcMajorCumulatedTimeMilisMonitor = Monitor
                .getAverageDataMonitor(gcMajorCumulatedTimeName);
        // GC minor collector
        final String gcMinorDurationMillis = "GCMinorDurationMillis";
        averagedatamonitors.put(gcMinorDurationMillis, lastMax);
        gcMinorDurationMilisMonitor = Monitor
                .getAverageDataMonitor(gcMinorDurationMillis);
        // GC major collector
        final String gcMajorDurationMillis = "GCMajorDurationMillis";
        averagedatamonitors.put(gcMajorDurationMillis, lastMax);
        gcMajorDurationMilisMonitor = Monitor
                .getAverageDataMonitor(gcMajorDurationMillis);
    }

    /**
     * Retrieve the default dictionary, the system dictionary and the custom
     * dictionaries
     *
     * @return a list of {@link MonitorDictionary}
     */
    private List<MonitorDictionary> getAllDictionaries() {
        // Set only inside the custom loop, so the error text names a dictionary only when a custom
        // one failed.
        String currentDico = null;
        try {
            List<MonitorDictionary> ret = new ArrayList<MonitorDictionary>();
            // Order is default, then system (when enabled), then custom in the set's iteration
            // order; this order decides short-name precedence and which dictionary answers a type
            // lookup. Each class needs a public no-argument constructor and must implement
            // MonitorDictionary.
            ret.add((MonitorDictionary) Class
                    .forName(defaultDictionary).newInstance());
            if (enableSystemMonitors) {
                ret.add((MonitorDictionary) Class
                        .forName(systemDictionary).newInstance());
            }
            for (String clsName : customDictionaries) {
                currentDico = clsName;
                ret.add((MonitorDictionary) Class.forName(clsName)
                        .newInstance());
            }
            return ret;
        } catch (Throwable e) {
            // Any failure, including a missing class or failed cast, ends the whole call with this
            // RuntimeException.
            throw new RuntimeException("Dictionary " + currentDico
                    + " does not exist");
        }
    }

    /**
     * Look up a monitor in the dictionaries
     *
     * @param monitorName
     *            the full name of the monitor
     * @return the type of the monitor if it is declared, or null
     */
    private MonitorBean.MonitorType getRegisteredMonitorType(String monitorName) {
        // The first dictionary in getAllDictionaries order that declares the long name decides the
        // type.
        for (MonitorDictionary dictionary : getAllDictionaries()) {
            MonitorBean monitorBean = dictionary
                    .getMonitorWithLongName(monitorName);
            if (monitorBean != null) {
                return monitorBean.getType();
            }
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isUseShortName() {
        return useShortName;
    }

    public void setUseShortName(boolean useShortName) {
        this.useShortName = useShortName;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isEnableSystemMonitors() {
        return enableSystemMonitors;
    }

    /** {@inheritDoc} */
    @Override
    public void setEnableSystemMonitors(boolean useSystemMonitor) {
        // Read by initialize, getAllDictionaries and each display tick, so a change through JMX
        // after start affects the next tick.
        this.enableSystemMonitors = useSystemMonitor;
    }

    private static String createCallerKey(String suffix) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        StackTraceElement stk = stack[3];
        String cls = stk.getClassName();
        String key = cls.substring(cls.lastIndexOf('.') + 1) + '-' + stk.getLineNumber() + '-' + suffix;  //NOI18N
        return key;
    }

    public static LatencyMonitor createBenchLatencyMonitor() {
        final String key = createCallerKey("Latency");  //NOI18N
        // Putting the key in the shared map makes the next display tick print this monitor with
        // the listed statistics; a repeat call just rewrites the same entry.
        latencymonitors.put(key, java.util.Arrays.asList("Latency.last", "Latency.avg"));    //NOI18N
        return Monitor.getLatencyMonitor(key);
    }

    public static AverageDataMonitor createBenchAverageMonitor() {
        final String key = createCallerKey("Average");  //NOI18N
        averagedatamonitors.put(key, java.util.Arrays.asList("AverageData.last", "AverageData.avg", "AverageData.max", "AverageData.min"));    //NOI18N
        return Monitor.getAverageDataMonitor(key);
    }

    public static DataMonitor createBenchDataMonitor() {
        final String key = createCallerKey("Number");  //NOI18N
        datamonitors.put(key, java.util.Arrays.asList("Data.nb/sec", "Data.avg", "Data.total"));    //NOI18N
        return Monitor.getDataMonitor(key);
    }

    @Override
    public void setApplicationContext(ApplicationContext ctx) throws BeansException {
        try {
            Class<?> clusterConfClass = Class.forName("com.ixvalio.ibus.config.ClusterConfiguration");
            // getBean(Class) throws when no such bean exists; that, or the class being absent,
            // lands in the catch and the search continues with properties.
            Object clusterConf = ctx.getBean(clusterConfClass);
            if (clusterConf != null) {
                Method meth = clusterConfClass.getMethod("getNodeName");
                setNodeName((String) meth.invoke(clusterConf));
                log.info("NodeName found in " + clusterConfClass.getName() + ": " + getNodeName());
                return;
            }
        } catch (Exception e) {
            //  no cluster configuration available, fall back to properties
        }
        // System properties are tried first in this order, then the same keys in the MDC of the
        // calling thread; the first non-null value wins.
        String[] props = {"node.name", "NodeName", "containerName", "node"};
        for (String prop : props) {
            String value = System.getProperty(prop);
            if (value != null) {
                setNodeName(value);
                log.info("NodeName found in System property '" + prop + "': " + getNodeName());
                return;
            }
        }
        for (String prop : props) {
	        String value = MDC.get(prop);
            if (value != null) {
                setNodeName(value);
                log.info("NodeName found in MDC '" + prop + "': " + getNodeName());
                return;
            }
        }
        // If nothing was found, start() will end the process unless setNodeName is called first.
        log.warn("NodeName not found");
    }

    @Override
    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    @Override
    public String toString() {
        return "MonitorDisplayer [nodeName=" + nodeName + ", useShortName=" + useShortName + ", enableSystemMonitors=" + enableSystemMonitors + ", frequency=" + frequency+"]";
    }

    @Override
    public String getLastestOutput() {
        // Needs an outputter; it returns whatever the outputter last produced.
        return monitorOutputter.getLastestOutput();
    }

    public void setMonitorOutputter(MonitorOutputter monitorOutputter) {
        // Must be set before start(); the node name and formatter are passed to it only there.
        this.monitorOutputter = monitorOutputter;
    }
}
