/*
 * Reads JVM and host metrics through the platform management beans: garbage collector counts and
 * times, old generation usage, process CPU load, free memory and swap, and a one-line VM summary.
 * The constructor picks the young and old generation collectors by matching memory pool names,
 * then builds proxies to the matching collector beans, which the count and time getters rely on.
 * Those getters return deltas since their previous call, kept per instance in maps keyed by
 * collector bean name. CPU usage likewise keeps the previous sample in fields, so each call
 * measures the interval since the call before it.
 */
package com.ixvalio.monitoring.system;

import com.ixvalio.util.DateUtil;
import com.sun.management.GarbageCollectorMXBean;
import com.sun.management.OperatingSystemMXBean;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemStatus {
	/**
	 * Divisor for byte-to-megabyte conversion; integer division drops the remainder, e.g.
	 * 3221225472 bytes / 1048576 = 3072 MB.
	 */
	public static final long MEGA_BYTES = 1024 * 1024;
	public static final String START_TIME_DATE = "StartTimeDate";
	public static final String START_TIME_MILIS = "StartTimeMilis";
	public static final String JAVA_VERSION = "JavaVersion";
	public static final String VM_VERSION = "VmVersion";
	public static final String VM_VENDOR = "VmVendor";
	public static final String VM_NAME = "VmName";
	public static final String VM_ARGUMENTS = "VMarguments";

	public static final String GC_MAJOR_NAME = "GCMajorName";
	public static final String GC_MINOR_NAME = "GCMinorName";
	public static final String NO_OF_PROCESSORS = "NoOfProcessors";
	public static final String TOTAL_SWAP_SIZE_MB = "TotalSwapSizeMB";
	public static final String TOTAL_PHYSICAL_MEMORY_MB = "TotalPhysicalMemoryMB";
	public static final String SYSTEM_VERSION = "SystemVersion";
	public static final String SYSTEM_NAME = "SystemName";
	public static final String SYSTEM_ARCHITECTURE = "SystemArchitecture";
	public static final String HOSTNAME = "HostName";
	public static final String IPADDRESSES = "IPAdresses";
	public static final String UTC_TIME = "UTCTime";
	public static final String LOCAL_TIME = "LocalTime";
	public static final String TIME_ZONE = "TimeZone";
	protected Logger log = LoggerFactory.getLogger(SystemStatus.class);
	/**
	 * Last seen cumulative collection count per collector bean name; the minor and major getters
	 * share this map but use their own bean name as key.
	 */
	private final Map<String, Long> gccounts = new ConcurrentHashMap<>();
	private final Map<String, Long> gctimes = new ConcurrentHashMap<>();
	MemoryPoolMXBean oldGen;
	private final String GC_MINOR_PARNEW_BEAN_NAME = "java.lang:type=GarbageCollector,name=ParNew";
	private final String GC_MINOR_COPY_BEAN_NAME = "java.lang:type=GarbageCollector,name=Copy";
	private final String GC_MINOR_SCAVENGE_BEAN_NAME = "java.lang:type=GarbageCollector,name=PS Scavenge";
	private String gcMinorBeanName;
	private volatile GarbageCollectorMXBean gcMinorCollectionsMBean;

	private final String GC_MAJOR_CONCURRENT_MARK_SWEEP_BEAN_NAME = "java.lang:type=GarbageCollector,name=ConcurrentMarkSweep";
	private final String GC_MAJOR_MARK_SWEEP_COMPACT__BEAN_NAME = "java.lang:type=GarbageCollector,name=MarkSweepCompact";
	private final String GC_MAJOR_MARKSWEEP_BEAN_NAME = "java.lang:type=GarbageCollector,name=PS MarkSweep";
	private String gcMajorBeanName;
	private volatile GarbageCollectorMXBean gcMajorCollectionsMBean;

	private final int availableProcessors = Runtime.getRuntime().availableProcessors();
	/**
	 * Previous CPU sample; a value of 0 means no sample has been taken yet, which makes the first
	 * usage reading 0.
	 */
	private long lastSystemTime = 0;
	private long lastProcessCpuTime = 0;

	/**
	 * Exceptions from the lookups are logged, not thrown, so construction does not fail on them; a
	 * failed lookup leaves that collector proxy null.
	 */
	public SystemStatus() {
			try {
				// Each lookup runs on its own, so a failed minor lookup does not skip the major
				// lookup or the old generation pool detection.
				initGCMinorBean();
			} catch (Exception e) {
				log.warn("No GC Minor/ GC major algorithms detected");
			}
			try {
				initGCMajorBean();
			} catch (Exception e) {
				log.warn("No GC Minor/ GC major algorithms detected");
			}

	}

	/**
	 * Scans the memory pools in order and stops at the first pool whose name matches a known young
	 * generation naming; the pool name decides which collector bean to proxy. The returned list is
	 * ignored by the constructor.
	 */
	private List<MemoryPoolMXBean> initGCMinorBean() {
		List<MemoryPoolMXBean> memoryBeans = ManagementFactory.getMemoryPoolMXBeans();

		/*
		 * Find newGen MXBean
		 */
		for (MemoryPoolMXBean bean : memoryBeans) {
			if (bean.getName().equals("Par Eden Space") || bean.getName().equals("Par Survivor Space")) {
				gcMinorBeanName = GC_MINOR_PARNEW_BEAN_NAME;
				break;
			} else if (bean.getName().equals("Eden Space") || bean.getName().equals("Survivor Space")) {
				gcMinorBeanName = GC_MINOR_COPY_BEAN_NAME;
				break;
			} else if (bean.getName().equals("PS Eden Space")) {
				gcMinorBeanName = GC_MINOR_SCAVENGE_BEAN_NAME;
				break;
			}
		}
		if (gcMinorBeanName != null) {
			log.info("Detected young generation MXBean, type " + gcMinorBeanName);
		} else {
			log.warn("Could not find young generation MXBean");
		}
		// Runs even when no pool matched, passing a null name; any exception raised here reaches
		// the constructor's catch.
		initGCMinorMBean(gcMinorBeanName);
		return memoryBeans;
	}

	private void initGCMinorMBean(String gcBeanName) {
		// The null check skips the lookup once a proxy exists; the lock is on the class object, so
		// it is shared by every instance.
		if (gcMinorCollectionsMBean == null) {
			synchronized(SystemStatus.class) {
				try {
					MBeanServer server = ManagementFactory.getPlatformMBeanServer();
					gcMinorCollectionsMBean = ManagementFactory.newPlatformMXBeanProxy(server, gcBeanName, GarbageCollectorMXBean.class);
				} catch (RuntimeException re) {
					throw re;
				} catch (Exception exp) {
					throw new RuntimeException(exp);
				}
			}
		}
	}
	private void initGCMajorBean() {
		List<MemoryPoolMXBean> memoryBeans = ManagementFactory.getMemoryPoolMXBeans();
		/**
		 * Find OldGen MXBean
		 */
		for (MemoryPoolMXBean bean : memoryBeans) {
			if (bean.getName().equals("PS Old Gen")) {
				oldGen = bean;
				gcMajorBeanName = GC_MAJOR_MARKSWEEP_BEAN_NAME;
				break;
			} else if (bean.getName().equals("CMS Old Gen")) {
				oldGen = bean;
				gcMajorBeanName = GC_MAJOR_CONCURRENT_MARK_SWEEP_BEAN_NAME;
				break;
			} else if (bean.getName().equals("Tenured Gen")) {
				oldGen = bean;
				gcMajorBeanName = GC_MAJOR_MARK_SWEEP_COMPACT__BEAN_NAME;
				break;
			} else if (bean.getName().toLowerCase().contains("old")) {
				oldGen = bean;
				log.info("Guessing old generation MXBean name: " + bean.getName());
			}
		}

		if (oldGen != null) {
			log.info("Detected old generation MXBean, type " + oldGen.getName());
		} else {
			log.warn("Could not find old generation MXBean");
		}
		initGCMajorMBean(gcMajorBeanName);
	}

	private void initGCMajorMBean(String gcBeanName) {
		if (gcMajorCollectionsMBean == null) {
			synchronized(SystemStatus.class) {
				try {
					MBeanServer server = ManagementFactory.getPlatformMBeanServer();
					gcMajorCollectionsMBean = ManagementFactory.newPlatformMXBeanProxy(server, gcBeanName, GarbageCollectorMXBean.class);
				} catch (RuntimeException re) {
					throw re;
				} catch (Exception exp) {
					throw new RuntimeException(exp);
				}
			}
		}
	}
	public long getFreePhysicalMemorySizeMB() {

        com.sun.management.OperatingSystemMXBean operatingSystemMXBean = (com.sun.management.OperatingSystemMXBean) ManagementFactory
                .getOperatingSystemMXBean();

        return operatingSystemMXBean.getFreePhysicalMemorySize() / MEGA_BYTES;
    }
	/**
	 * True only when both the young and old collector bean names were detected; the VM summary
	 * uses this to decide whether to list collector names.
	 */
	public boolean hasMajorMinorCollectors() {
		if(gcMinorBeanName != null && gcMajorBeanName != null) {
			return true;
		} else {
			return false;
		}
	}
	public long getFreeSwapSpaceSizeMB() {

        com.sun.management.OperatingSystemMXBean operatingSystemMXBean = (com.sun.management.OperatingSystemMXBean) ManagementFactory
                .getOperatingSystemMXBean();

        return operatingSystemMXBean.getFreeSwapSpaceSize() / MEGA_BYTES;
    }

	/**
	 * Returns collections since the previous call, e.g. a first call seeing 12 returns 12 and
	 * stores it, then a call seeing 15 returns 3. Each call consumes the delta, so two callers on
	 * one instance split the counts between them.
	 */
	public long getMinorCount() {
		Long previousCount = gccounts.get(gcMinorBeanName);
		Long count = gcMinorCollectionsMBean.getCollectionCount();
		if (previousCount == null) {
			previousCount = 0L;
		}
		if ( count.equals(previousCount)) {
			return 0;
		} else {
			long newCount = count - previousCount;
			gccounts.put(gcMinorBeanName, count);
			return newCount;
		}
	}
	/**
	 * Cumulative time straight from the bean; unlike getMinorDurationMilis it does not update the
	 * stored total.
	 */
	public long getMinorCumulatedTimeMilis() {
		return gcMinorCollectionsMBean.getCollectionTime(); // total time milis
	}

	/**
	 * Returns collection time since the previous call, e.g. stored 250 ms and current 310 ms gives
	 * 60; when unchanged it returns 0 and leaves the map as is.
	 */
	public long getMinorDurationMilis() {
		Long previousTotalDurationMilis = gctimes.get(gcMinorBeanName);
		Long total = gcMinorCollectionsMBean.getCollectionTime();
		if (previousTotalDurationMilis == null) {
			previousTotalDurationMilis = 0L;
		}
		if ( previousTotalDurationMilis.equals(total)) {
			return 0;
		} else {
			gctimes.put(gcMinorBeanName, total);
			Long duration = total - previousTotalDurationMilis;
			return duration.longValue();
		}
	}
	/**
	 * Same delta logic as getMinorCount, keyed by the major collector bean name.
	 */
	public long getMajorCount() {
		Long previousCount = gccounts.get(gcMajorBeanName);
		Long count = gcMajorCollectionsMBean.getCollectionCount();
		if (previousCount == null) {
			previousCount = 0L;
		}
		if ( count.equals(previousCount)) {
			return 0;
		} else {
			long newCount = count - previousCount;
			gccounts.put(gcMajorBeanName, count);
			return newCount;
		}
	}
	public long getMajorCumulatedTimeMilis() {
		return gcMajorCollectionsMBean.getCollectionTime(); // total time milis
	}

	/**
	 * Same delta logic as getMinorDurationMilis, for the major collector.
	 */
	public long getMajorDurationMilis() {
		Long previousTotalDurationMilis = gctimes.get(gcMajorBeanName);
		Long total = gcMajorCollectionsMBean.getCollectionTime();
		if (previousTotalDurationMilis == null) {
			previousTotalDurationMilis = 0L;
		}
		if ( previousTotalDurationMilis.equals(total)) {
			return 0;
		} else {
			gctimes.put(gcMajorBeanName, total);
			Long duration = total - previousTotalDurationMilis;
			return duration.longValue();
		}
	}
	/**
	 * Result is in bytes, not megabytes; without a detected old generation pool it falls back to
	 * heap in use, total minus free.
	 */
	public long getOldGenerationUsage() {
		if (oldGen == null) {
			return getMemoryUsage();
		}
		MemoryUsage usage = oldGen.getUsage();
		return usage.getUsed();
	}
	private long getMemoryUsage() {
		Runtime r = Runtime.getRuntime();

		return r.totalMemory() - r.freeMemory();
	}
	/**
	 * Turns the fraction into a percentage and caps it at 100, e.g. a fraction of 0.5 gives 50.0.
	 */
	public double getCPUUsage() {
		double value = 100.0 * getDoubleCPUUsage();
		return value >= 100.0 ? 100.0 : value;
	}
	/**
	 * Divides process CPU time by elapsed wall time, then by the processor count, e.g. 2e9 ns of
	 * CPU over 1e9 ns with 4 processors gives 2.0 / 4 = 0.5. When the bean is unavailable it
	 * returns 0 without updating the stored samples.
	 */
	private double getDoubleCPUUsage() {
		long systemTime = System.nanoTime();
		OperatingSystemMXBean bean = getOperatingSystemMXBean();
		if (bean == null) {
			return 0.d;
		}
		long processCpuTime = bean.getProcessCpuTime();
		double cpuUsage;
		if (lastSystemTime != 0) {
			cpuUsage = (double) (processCpuTime - lastProcessCpuTime) / (double) (systemTime - lastSystemTime);
		} else {
			cpuUsage = 0;
		}
		// Storing the current sample makes the next call measure only the interval since this one.
		lastSystemTime = systemTime;
		lastProcessCpuTime = processCpuTime;
		return cpuUsage / availableProcessors;
	}
	/**
	 * Returns null when the platform bean is not the com.sun subtype or lookup throws, which
	 * getDoubleCPUUsage turns into 0.
	 */
	private OperatingSystemMXBean getOperatingSystemMXBean() {
		try {
			java.lang.management.OperatingSystemMXBean ret = ManagementFactory.getOperatingSystemMXBean();
			if (!(ret instanceof OperatingSystemMXBean)) {
				return null;
			} else {
				return (OperatingSystemMXBean) ret;
			}
		} catch (Exception e) {
			return null;
		}
	}
	public long getUptimeMilis() {
		return ManagementFactory.getRuntimeMXBean().getUptime();
	}

	/**
	 * Builds a string starting with '#' followed by name=value| pairs, e.g. "#TimeZone=UTC|...".
	 * The OS bean is cast to the com.sun subtype for the memory and processor values.
	 */
	public StringBuilder getVMSummary() {
		com.sun.management.OperatingSystemMXBean mxbean = (com.sun.management.OperatingSystemMXBean) ManagementFactory
				.getOperatingSystemMXBean();
		StringBuilder buf = new StringBuilder("#");

		TimeZone zone = TimeZone.getDefault();
		long now = System.currentTimeMillis();
		appendParameter(UTC_TIME, DateUtil.toFixString(now), buf);
		appendParameter(LOCAL_TIME, DateUtil.toFixString(now, zone), buf);
		appendParameter(TIME_ZONE, zone.getID(), buf);


		// When the osgi.archi property is set, it is appended after a comma to the architecture
		// the OS bean reports.
		String aosgiArchi = System.getProperty("osgi.archi");
		appendParameter(SYSTEM_ARCHITECTURE, ManagementFactory.getOperatingSystemMXBean().getArch()
				+ (aosgiArchi != null ? (", " + aosgiArchi) : ""), buf);
		appendParameter(SYSTEM_NAME, ManagementFactory.getOperatingSystemMXBean().getName(), buf);
		appendParameter(SYSTEM_VERSION, ManagementFactory.getOperatingSystemMXBean().getVersion(), buf);
		appendParameter(TOTAL_PHYSICAL_MEMORY_MB, mxbean.getTotalPhysicalMemorySize() / 1048576, buf);
		appendParameter(TOTAL_SWAP_SIZE_MB, mxbean.getTotalSwapSpaceSize() / 1048576, buf);
		appendParameter(NO_OF_PROCESSORS, mxbean.getAvailableProcessors(), buf);
		// Collector names are listed only when both were detected; the names are trimmed to the
		// part after the object name prefix.
		if (hasMajorMinorCollectors()) {
			appendParameter(GC_MINOR_NAME, getGcStrategyName(gcMinorBeanName), buf);
			appendParameter(GC_MAJOR_NAME, getGcStrategyName(gcMajorBeanName), buf);
		}
		// get the java runtime info bean
		appendParameter(VM_NAME, ManagementFactory.getRuntimeMXBean().getVmName(), buf);
		appendParameter(VM_VENDOR, ManagementFactory.getRuntimeMXBean().getVmVendor(), buf);
		appendParameter(VM_VERSION, ManagementFactory.getRuntimeMXBean().getVmVersion(), buf);
		appendParameter(JAVA_VERSION, System.getProperty("java.runtime.version"), buf);
		appendParameter(START_TIME_MILIS, ManagementFactory.getRuntimeMXBean().getStartTime(), buf);
		appendParameter(START_TIME_DATE, DateUtil.toFixString(ManagementFactory.getRuntimeMXBean().getStartTime()),
				buf);
		appendParameter(VM_ARGUMENTS, ManagementFactory.getRuntimeMXBean().getInputArguments().toString(), buf);
		return buf;
	}
	/**
	 * Appends <code>name</code> and <code>value</code> to the string builder
	 */
	public static void appendParameter(String name, Object value, StringBuilder sb) {
		// A null value appends as the text null; every pair, including the last one, ends with
		// '|'.
		sb.append(name);
		sb.append('=');
		sb.append(value);
		sb.append('|');
	}
	/**
	 * Splitting on the object name prefix leaves an empty first element and the collector name,
	 * e.g. "java.lang:type=GarbageCollector,name=PS Scavenge" gives "PS Scavenge". Names without
	 * that prefix come back whole, and null gives "Unknown".
	 */
	private String getGcStrategyName(String objectName) {
		if (objectName != null) {
			String[] gcStrategy = objectName.split("java.lang:type=GarbageCollector,name=");

			if(gcStrategy.length != 2) {
				return objectName;
			}
			return gcStrategy[1];
		}
		return "Unknown";
	}
}
