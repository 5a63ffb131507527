/*
 * Polls the JVM's garbage collector beans on a timer and logs at trace level how many young and
 * old generation collections happened since the previous poll, and how long they took. The
 * constructor picks one minor and one full collector bean by name. Start schedules run on a daemon
 * Timer, and each run compares the current totals with the stored last totals. The latest
 * per-interval differences are kept in fields and exposed as JMX attributes through Spring's
 * annotations.
 */
package com.ixvalio.util;

import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class GCTimeStamper extends TimerTask {
	private final static Logger log = LoggerFactory.getLogger(GCTimeStamper.class);

	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");

	private GarbageCollectorMXBean minorGCBean;
	/**
	 * Baselines start at zero, so the first run reports every collection since JVM start as one
	 * interval.
	 */
	private long lastMinorCollectionCount;
	private long lastMinorCollectionTime;
	private GarbageCollectorMXBean fullGCBean;
	private long lastFullCollectionCount;
	private long lastFullCollectionTime;
	private final List<GarbageCollectorMXBean> gcMBeans;

	private int periodMilis = 1000;
	private Timer gcTimer;

	/**
	 * Hold the deltas of the last poll in which a count changed; polls with no new collections
	 * leave them as they were.
	 */
	private long minorDiffTime;
	private long majorDiffTime;

	private long minorDiffCount;
	private long majorDiffCount;

	public GCTimeStamper() {
		gcMBeans = ManagementFactory.getGarbageCollectorMXBeans();

		for (GarbageCollectorMXBean gcBean : gcMBeans) {
				// Only these collector names are recognised; with any other collector a bean
				// stays null, so run throws and logs nothing, and the getters throw.
				if ("Copy".equals(gcBean.getName()) || "PS Scavenge".equals(gcBean.getName())
						|| "G1 Young Generation".equals(gcBean.getName())) {
					minorGCBean = gcBean;
				} else if ("MarkSweepCompact".equals(gcBean.getName()) || "PS MarkSweep".equals(gcBean.getName())
						|| "G1 Old Generation".equals(gcBean.getName())) {
					fullGCBean = gcBean;
				} else if ("ParNew".equals(gcBean.getName())) {
					minorGCBean = gcBean;
				} else if ("ConcurrentMarkSweep".equals(gcBean.getName())) {
					fullGCBean = gcBean;
				} else {
					log.warn("Unable to classify GarbageCollectorMXBean [" + gcBean.getName() + "]");
				}
		}

	}

	public void start() {
		// A daemon thread, so the timer does not keep the JVM alive, and delay 0 runs the first
		// poll at once. A TimerTask can be scheduled only once, so a second start throws
		// IllegalStateException.
		gcTimer = new Timer("GC Stats Timer", true);
		gcTimer.scheduleAtFixedRate(this, 0, periodMilis);
	}

	public void run() {
		try {
			if (minorGCBean.getCollectionCount() != lastMinorCollectionCount) {
				minorDiffCount = minorGCBean.getCollectionCount() - lastMinorCollectionCount;
				minorDiffTime = minorGCBean.getCollectionTime() - lastMinorCollectionTime;
				log.trace(getTimeStamp() + "Minor GC x " + minorDiffCount + " collections[s] in " + minorDiffTime  + " millisecs");
				lastMinorCollectionCount = minorGCBean.getCollectionCount();
				lastMinorCollectionTime = minorGCBean.getCollectionTime();
			}
			if (fullGCBean.getCollectionCount() != lastFullCollectionCount) {
				majorDiffCount = fullGCBean.getCollectionCount() - lastFullCollectionCount;
				majorDiffTime = fullGCBean.getCollectionTime() - lastFullCollectionTime;
				log.trace(getTimeStamp() + "Full GC x "  + majorDiffCount + "collections[s] in " + majorDiffTime  + " millisecs");
				lastFullCollectionCount = fullGCBean.getCollectionCount();
				lastFullCollectionTime = fullGCBean.getCollectionTime();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Formats wall-clock time plus JVM uptime split into seconds and milliseconds; an uptime of
	 * 12345 ms gives [12.345].
	 */
	private String getTimeStamp() {
		Date now = new Date();
		long upTime = ManagementFactory.getRuntimeMXBean().getUptime();
		long upTimeSecs = upTime / 1000;
		long upTimeMillis = upTime % 1000;
		return (dateFormat.format(now) + " [" + upTimeSecs + "." + upTimeMillis + "] ");
	}

	@ManagedAttribute
	public long getMinorCollectionCount() {
		return minorGCBean.getCollectionCount();
	}

	@ManagedAttribute
	public double getLastMinorCollectionTime() {
		// Average time per collection in the last interval; zero before the first collection.
		return minorDiffCount == 0 ? 0 : (double) minorDiffTime / minorDiffCount;
	}

	@ManagedAttribute
	public long getFullCollectionCount() {
		return fullGCBean.getCollectionCount();
	}

	@ManagedAttribute
	public double getLastFullCollectionTime() {
		// For example, 300 ms over 2 collections gives 150.0. A zero count returns 0 to avoid
		// dividing by zero.
		return majorDiffCount == 0 ? 0 : (double) majorDiffTime / majorDiffCount;
	}

	@ManagedAttribute
	public String getMinorGCBeanName() {
		return minorGCBean.getName();
	}

	@ManagedAttribute
	public String getFullGCBeanName() {
		return fullGCBean.getName();
	}

	@ManagedAttribute
	public int getPeriodMilis() {
		return periodMilis;
	}

	@ManagedAttribute
	public long getMinorDiffTime() {
		return minorDiffTime;
	}

	@ManagedAttribute
	public long getMajorDiffTime() {
		return majorDiffTime;
	}


	/**
	 * periodMilis is read only in start, so changing it affects a later start, not a timer already
	 * running.
	 */
	@ManagedAttribute
	public void setPeriodMilis(int periodMilis) {
		this.periodMilis = periodMilis;
	}


}
