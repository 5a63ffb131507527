/*
 * Counts data items and exposes per-second statistics over JMX. Callers add to an atomic counter
 * through increment. While the monitor is enabled, a shared daemon timer runs a SnapshotTask every
 * second that drains the counter with getAndReset. Each drained amount updates the last-second
 * value, the running total, the maximum and a 16-slot ring used for the average. getAttribute
 * reads these under the task's read lock as one CompositeData, or returns an all-zero one when
 * disabled. enable and reset can be called directly or through the JMX invoke operations.
 */
package com.ixvalio.monitoring;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.JMException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenMBeanAttributeInfoSupport;
import javax.management.openmbean.OpenMBeanInfoSupport;
import javax.management.openmbean.OpenMBeanOperationInfoSupport;
import javax.management.openmbean.OpenMBeanParameterInfoSupport;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Simple implementation of a {@link DataMonitor}, measuring the total number of data, the number of data per second, 
 * the average number of data per second and the maximum for every second
 *
 */
@ManagedResource()
public class DataMonitorImpl implements DataMonitor, DynamicMBean {

	private final String name;
	/**
	 * Holds only the count since the last snapshot, not the lifetime total: the timer task swaps
	 * it back to zero each second, so get() returns just what was added in the current second.
	 */
	private final AtomicLong dataCounter = new AtomicLong();
	/**
	 * Keys of the composite value; their order must match itemDescriptions, itemTypes and the
	 * value arrays built in getCompositeData and getEmptyCompositeData.
	 */
	protected final String[] itemNames = { "total", "nb/sec", "avg", "max" };

	private final String[] itemDescriptions = { "Total number of data", "Number of Data last second",
			"Average number of data per second over the last 10 seconds", "Maximum value since the beginning" };
	private final OpenType<?>[] itemTypes = { SimpleType.LONG, SimpleType.LONG, SimpleType.DOUBLE, SimpleType.LONG };
	/**
	 * Static and daemon, so one background thread serves every instance and does not keep the JVM
	 * alive; each instance adds and cancels its own task.
	 */
	private final static Timer timer = new Timer("DataMonitorTimer", true);
	protected final CompositeType compositeType;
	/**
	 * Non-null only while enabled; each re-enable creates a fresh task, so total, max and window
	 * restart from zero.
	 */
	private SnapshotTask snapshotTask;
	private final AtomicBoolean enabled;

	public DataMonitorImpl(String name, boolean enabled) throws OpenDataException {
		this.name = name;
		this.enabled = new AtomicBoolean(enabled);
		this.compositeType = new CompositeType("DataMonitorStats", "Statistics of the data monitoring", itemNames,
				itemDescriptions, itemTypes);
		if (enabled) {
			this.snapshotTask = new SnapshotTask();
			// The first run comes after one second and then every second, so each snapshot covers
			// about one second of increments.
			timer.schedule(snapshotTask, 1000, 1000);
		}

	}

	/**
	 *
	 * @return the name of this monitor
	 */
	@Override
	public String getName() {
		return name;
	}
	
    @Override
    public long increment(long increment) {
		// While disabled, increments are dropped and 0 is returned instead of the new count.
		if (!enabled.get())
			return 0;
    	return dataCounter.addAndGet(increment);
    }
    
	public long get() {
		if (!enabled.get())
			return 0;
		return dataCounter.get();
    }
    
	/**
	 * Atomic swap, so an increment racing with a snapshot lands either in this drain or in the
	 * next one and is not counted twice.
	 */
	protected long getAndReset() {
		return dataCounter.getAndSet(0);
	}

	@Override
	public void reset() {
		getAndReset();
		if (snapshotTask != null)
			snapshotTask.reset();
	}

	/**
	 * Activate or disactivate this monitor
	 *
	 * @param enable
	 */
	@Override
	public void enable(boolean enable) {
		// compareAndSet succeeds only when the state actually flips, so a repeated enable(true)
		// schedules no second task and a repeated enable(false) does nothing.
		if (enabled.compareAndSet(!enable, enable))
			if (enable) {
				this.snapshotTask = new SnapshotTask();
				timer.schedule(snapshotTask, 1000, 1000);
			} else {
				snapshotTask.cancel();
				this.snapshotTask = null;
				// purge drops the cancelled task from the shared timer queue; the counter is
				// zeroed so a later enable starts from nothing.
				timer.purge();
				dataCounter.set(0);
			}

	}

	protected class SnapshotTask extends TimerTask {
		// only written by the timer thread, guarded by the lock
		private final long[] windowedAverage = new long[16];
		/**
		 * 16 is a power of two, so (index + 1) & 15 wraps the ring without a modulo.
		 */
		private final int mask = 15;
		private int currentIndex = 0;

		private long dataCounterLastSec = 0;
		private long dataCounterTotal = 0;
		private long dataMax = 0;
		private final ReadWriteLock lock = new ReentrantReadWriteLock();

		public SnapshotTask() {
			// -1 marks a slot not yet written; getAverage skips such slots so early averages are
			// not pulled down by empty ones.
			Arrays.fill(windowedAverage, -1);
		}

		@Override
		public void run() {
			// The write lock keeps the five fields consistent with each other for a concurrent
			// getCompositeData reader.
			lock.writeLock().lock();
			try {
				long v = getAndReset();
				dataCounterLastSec = v;
				dataCounterTotal += v;
				if (v > dataMax)
					dataMax = v;
				windowedAverage[currentIndex] = v;
				// Example: currentIndex 15 becomes 16 & 15 = 0, so the 17th snapshot overwrites
				// the oldest slot.
				currentIndex = ((currentIndex+1) & mask);
			} catch (Throwable e) {
				// ignored, the snapshot is simply skipped
			} finally {
				lock.writeLock().unlock();
			}
		}

		/**
		 * Called from the owner's reset after the counter has been drained, so the stats and the
		 * window restart as if no snapshot had run.
		 */
		public void reset() {
			lock.writeLock().lock();
			try {
				dataCounterLastSec = 0;
				dataCounterTotal = 0;
				dataMax = 0;
				currentIndex = 0;
				Arrays.fill(windowedAverage, -1);
			} catch (Throwable e) {
				// won't happen
			} finally {
				lock.writeLock().unlock();
			}
		}

		private double getAverage() {
			long res = 0;
			int filled = 0;
			for (int i = 0; i < windowedAverage.length; i++) {
				long value = windowedAverage[i];
				if (value != -1) {
					res += value;
					filled++;
				}
			}
			// Example: after 4 snapshots of 8 each, the result is 32 / 4 = 8.0, even before
			// all 16 slots are filled.
			if (filled == 0)
				return 0D;
			return (double) res / filled; // unfilled slots are skipped and do not count in the divisor
		}

		public CompositeData getCompositeData() throws JMException {
			lock.readLock().lock();
			try {
				// Order matches itemNames: total, nb/sec, avg, max; getAverage runs while the same
				// read lock is held.
				Object[] itemValues = { dataCounterTotal, dataCounterLastSec, getAverage(), dataMax };
				return new CompositeDataSupport(compositeType, itemNames, itemValues);
			} finally {
				lock.readLock().unlock();
			}
		}
	}

	/**
	 * Used while disabled, when there is no snapshot task to read from.
	 */
	private CompositeData getEmptyCompositeData() throws JMException {
		Object[] itemValues = { 0L, 0L, 0D, 0L };
		return new CompositeDataSupport(compositeType, itemNames, itemValues);
	}

	@Override
	public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {

		if (ATTRIBUTE_DATA.equals(attribute))
			try {
				// Checked first because snapshotTask is null while disabled.
				if (!enabled.get())
					return getEmptyCompositeData();
				return snapshotTask.getCompositeData();
			} catch (JMException e) {
				throw new MBeanException(e);
			}
		else if (ATTRIBUTE_NAME.equals(attribute)) {
			return name;
		} else if (ATTRIBUTE_ENABLED.equals(attribute)) {
			return enabled.get();
		} else {
			// Unknown names give null rather than an AttributeNotFoundException.
			return null;
		}

	}

	@Override
	public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException {
		// none writable
	}

	@Override
	public AttributeList getAttributes(String[] attributes) {
		return null;
	}

	@Override
	public AttributeList setAttributes(AttributeList attributes) {
		return null;
	}

	@Override
	public MBeanInfo getMBeanInfo() {
		// Three read-only attributes and two operations, enable(boolean) and reset, matching the
		// names handled by getAttribute and invoke.
		OpenMBeanAttributeInfoSupport[] attributes = new OpenMBeanAttributeInfoSupport[3];
		attributes[0] = new OpenMBeanAttributeInfoSupport(ATTRIBUTE_DATA, ATTRIBUTE_DATA, compositeType, true, false,
				false);
		attributes[1] = new OpenMBeanAttributeInfoSupport(ATTRIBUTE_NAME, ATTRIBUTE_NAME, SimpleType.STRING, true,
				false, false);
		attributes[2] = new OpenMBeanAttributeInfoSupport(ATTRIBUTE_ENABLED, ATTRIBUTE_ENABLED, SimpleType.BOOLEAN,
				true, false, false);

		OpenMBeanOperationInfoSupport[] operations = new OpenMBeanOperationInfoSupport[2];
		OpenMBeanParameterInfoSupport parameter = new OpenMBeanParameterInfoSupport("enabled", "the value to set",
				SimpleType.BOOLEAN);

		operations[0] = new OpenMBeanOperationInfoSupport(METHOD_ENABLE, "Enables or disables this monitor",
				new OpenMBeanParameterInfoSupport[] { parameter }, SimpleType.VOID,
				MBeanOperationInfo.ACTION_INFO);
		operations[1] = new OpenMBeanOperationInfoSupport(METHOD_RESET, "Resets the current stats", null,
				SimpleType.VOID, MBeanOperationInfo.ACTION_INFO);

		return new OpenMBeanInfoSupport(getClass().getName(), "DataMonitorInfo", attributes, null, operations, null);
	}

	@Override
	public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException,
			ReflectionException {
		// params[0] must be a Boolean for enable; any other action name is ignored and null is
		// returned.
		if (METHOD_ENABLE.equals(actionName))
			enable((Boolean) params[0]);
		else if (METHOD_RESET.equals(actionName))
			reset();
		return null;
	}
	
}
