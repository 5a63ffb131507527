/*
 * Measures the elapsed time between start and stop on the calling thread and exposes the average,
 * last and maximum over JMX. Each thread keeps its own Latency in a ThreadLocal with a nesting
 * depth, so only the outermost start/stop pair is timed. A finished measurement in nanoseconds
 * becomes lastLatency, is stored in a cyclic array of windowSize slots and is passed to the
 * optional listener. The time spent in that listener call goes into the shared
 * LatencyMonitorListenerMonitor. getCompositeData scans the array, skipping -1 slots, and converts
 * the results into the configured TimeUnit.
 */
package com.ixvalio.monitoring;

import com.ixvalio.util.concurrent.AtomicCyclicLongArray;

import java.util.concurrent.TimeUnit;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenMBeanAttributeInfoSupport;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource()
public class LatencyMonitorImpl implements LatencyMonitor, DynamicMBean {
	private final String name;
	/**
	 * Written by whichever thread finished a measurement last, in nanoseconds; converted to unit
	 * only when read through getCompositeData.
	 */
	private long lastLatency;
	private TimeUnit unit;

	/**
	 * Static, so the listener call times from every latency monitor go into one shared window.
	 */
	private static LatencyMonitorListenerMonitor latencyMonitorListenerMonitor = LatencyMonitorListenerMonitor
			.getInstance();
	private LatencyMonitorListener listener;

	/**
	 * One Latency per thread and per monitor, so concurrent threads time their own pairs without
	 * locking.
	 */
	private final ThreadLocal<Latency> threadLocalLatencyMonitor = new ThreadLocal<Latency>() {
		@Override
		protected Latency initialValue() {
			return new Latency();
		}
	};
	protected final AtomicCyclicLongArray storedLatencies;

	private volatile boolean enabled;
	private final CompositeType compositeType;

	private final String[] itemNames = { "avg", "last", "max", "unit" };

	private final String[] itemDescriptions = { "Average latency", "Last latency", "Max latency",
			"TimeUnit used for the value" };
	private final OpenType<?>[] itemTypes = { SimpleType.LONG, SimpleType.LONG, SimpleType.LONG, SimpleType.STRING };

	/**
	 * Shared values for the disabled case: all numbers are zero and the unit reads NA.
	 */
	private final static Object[] BLANK_COMPOSITE_DATA = { 0L, 0L, 0L, "NA" };

	public LatencyMonitorImpl(String name, boolean enabled, TimeUnit latencyUnit, int windowSize, boolean useDirect) throws OpenDataException {
		this.name = name;
		this.enabled = enabled;
		this.unit = latencyUnit;
		storedLatencies = AtomicCyclicLongArray.create(windowSize, useDirect); // number of time the latency is stored
		this.compositeType = new CompositeType("LatencyMonitorStats", "Statistics of the latency monitoring", itemNames,
				itemDescriptions, itemTypes);
	}

	/**
	 *
	 * @return the name of this monitor
	 */
	@Override
	public String getName() {
		return name;
	}
	
	/**
	 * Can be called recursively. The latency is measured for the first start and last stop.
	 * As a consequence, a LatencyMonitorListener.onNewLatency can be called when a start has no stop,
	 * or conversely.
	 * Nothing's done to notify the user of this.
	 */
	@Override
	public void start() {
		// A disabled monitor skips start, but stop still unwinds the depth of starts made before
		// disabling.
		if (!enabled)
			return;
		Latency latency = threadLocalLatencyMonitor.get();
		latency.start();
	}

	/**
	 * Can be called recursively. The latency is measured for the first start and last stop.
	 * As a consequence, a LatencyMonitorListener.onNewLatency can be called when a start has no stop,
	 * or conversely.
	 * Nothing's done to notify the user of this.
	 */
	@Override
	public void stop() {
		Latency latency = threadLocalLatencyMonitor.get();
		if (latency.depth == 0)
			return;
		latency.stop();
		// Only the outermost stop records a value: with start, start, stop, stop the first stop
		// leaves depth at 1 and stores nothing.
		if (latency.isFinalStep() && enabled) {
			lastLatency = latency.getValue();
			storedLatencies.putValue(lastLatency);
			if (listener != null) {
				// The listener call is timed with nanoTime and fed to the shared monitor, which
				// reports it in microseconds.
				long before = System.nanoTime();
				listener.onNewLatency(name, lastLatency);
				long after = System.nanoTime();
				long valueForListener = after - before;

				latencyMonitorListenerMonitor.putValue(valueForListener);
			}
		}
	}

	/**
	 * Activate or disactivate this monitor
	 *
	 * @param enable
	 */
	@Override
	public void enable(boolean enable) {
		// Disabling leaves the stored latencies in place; getCompositeData shows blanks meanwhile
		// and the old values again after re-enabling.
		this.enabled = enable;
	}

	/**
	 * Last computed latency.
	 * @return the latency in nano second
	 */
	protected long getLatency() {
		return lastLatency;
	}

	protected class Latency {
		private long start;
		private long value;
		private int depth = 0;

		public Latency() {

		}

		public void start() {
			// Only the outermost start records a time, so nested calls share one start instant.
			if (depth == 0)
				start = System.nanoTime();
			depth++;
		}

		public void stop() {
			// The monitor's stop skips a stop without a start, so depth never goes negative.
			depth--;
			if (depth == 0)
				value = System.nanoTime() - start;
		}

		public boolean isFinalStep() {
			if (depth == 0)
				return true;
			return false;
		}

		public long getValue() {
			return value;
		}
	}

	public CompositeData getCompositeData() throws OpenDataException {
		Object[] itemValues;
		if (enabled) {
			long somme = 0L;
			int nbElts = 0;
			long maxLatency = 0L;
			// Slots holding -1 are skipped, so they count in neither the sum, the count nor the
			// max.
			for (int i = 0; i < storedLatencies.length(); i++) {
				long lat = storedLatencies.get(i);
				if (lat != -1) {
					if (lat > maxLatency) {
						maxLatency = lat;
					}
					somme += lat;
					nbElts++;
				}
			}
			long avg;
			if (nbElts == 0) {
				avg = 0;
			} else {
				// Integer division truncates: samples of 3 and 4 ns give an average of 3.
				avg = somme / nbElts;
			}
			itemValues = new Object[4];
			// convert truncates toward zero, so with MICROSECONDS an average of 1500 ns shows as
			// 1.
			itemValues[0] = unit.convert(avg, TimeUnit.NANOSECONDS);
			itemValues[1] = unit.convert(lastLatency, TimeUnit.NANOSECONDS);
			itemValues[2] = unit.convert(maxLatency, TimeUnit.NANOSECONDS);
			itemValues[3] = unit.toString();
		} else
			itemValues = BLANK_COMPOSITE_DATA;
		return new CompositeDataSupport(compositeType, itemNames, itemValues);
	}

	@Override
	public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
		if (ATTRIBUTE_LATENCY.equals(attribute))
			try {
				return getCompositeData();
			} catch (OpenDataException e) {
				throw new MBeanException(e);
			}
		else if (ATTRIBUTE_NAME.equals(attribute)) {
			return name;
		} else if (ATTRIBUTE_ENABLED.equals(attribute)) {
			return enabled;
		} else if (ATTRIBUTE_UNIT.equals(attribute)) {
			// Returns the enum name, for example MICROSECONDS, which is the form setAttribute
			// accepts back through TimeUnit.valueOf.
			return unit.name();
		} else {
			return null;
		}
	}

	@Override
	public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException {
		// Only Enabled and TimeUnit are handled here, matching the writable flags in getMBeanInfo;
		// other names are ignored.
		if (ATTRIBUTE_ENABLED.equals(attribute.getName())) {
			enabled = Boolean.class.cast(attribute.getValue());
		} else if (ATTRIBUTE_UNIT.equals(attribute.getName())) {
			// valueOf needs an exact enum constant name such as SECONDS; any other string throws
			// IllegalArgumentException.
			unit = TimeUnit.valueOf(String.class.cast(attribute.getValue()));
		}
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

		OpenMBeanAttributeInfoSupport[] attributes = new OpenMBeanAttributeInfoSupport[4];
		attributes[0] = new OpenMBeanAttributeInfoSupport(ATTRIBUTE_LATENCY, ATTRIBUTE_LATENCY, compositeType, true,
				false, false);
		attributes[1] = new OpenMBeanAttributeInfoSupport(ATTRIBUTE_NAME, ATTRIBUTE_NAME, SimpleType.STRING, true,
				false, false);
		attributes[2] = new OpenMBeanAttributeInfoSupport(ATTRIBUTE_ENABLED, ATTRIBUTE_ENABLED, SimpleType.BOOLEAN,
				true, true, true);
		attributes[3] = new OpenMBeanAttributeInfoSupport(ATTRIBUTE_UNIT, ATTRIBUTE_UNIT, SimpleType.STRING, true,
				true, false);

		// The operations are plain MBeanOperationInfo, with the parameter typed by the Boolean
		// class name.
		MBeanOperationInfo[] operations = new MBeanOperationInfo[2];
		MBeanParameterInfo parameter = new MBeanParameterInfo("enabled", Boolean.class.getName(),
				"the value to set");

		operations[0] = new MBeanOperationInfo(METHOD_ENABLE, "Enable or disable this monitor",
				new MBeanParameterInfo[] { parameter }, void.class.getName(), MBeanOperationInfo.ACTION_INFO);
		operations[1] = new MBeanOperationInfo(METHOD_RESET, "Resets currents stats", null, void.class.getName(),
				MBeanOperationInfo.ACTION_INFO);

		return new MBeanInfo(getClass().getName(), "LatencyMonitorInfo", attributes, null, operations, null);
	}

	@Override
	public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException,
			ReflectionException {
		if (METHOD_ENABLE.equals(actionName))
			enable((Boolean) params[0]);
		else if (METHOD_RESET.equals(actionName))
			reset();
		return null;
	}

	@Override
	public void reset() {
		// Writes the -1 sentinel, which getCompositeData skips, as many times as the array is
		// long.
		for (int i = 0; i < storedLatencies.length(); i++) {
			storedLatencies.putValue(-1);
		}
		lastLatency = 0;
	}

	@Override
	public void setListener(LatencyMonitorListener listener) {
		this.listener = listener;
	}

}
