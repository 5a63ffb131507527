/*
 * Exposes a ThrottlingMultiSessionsBlockingQueue as a JMX dynamic MBean with four fixed read-only
 * attributes (global throttled total, received total, throttled percent, session names) plus three
 * per-session attributes named like "key:total", "key:throttled" and "key:%throttled", listed
 * afresh from the queue's current sessions whenever getMBeanInfo is called. keyPrinter turns
 * session keys into the strings used both in those attribute names and in lookups. The constructor
 * schedules an STMonitorFeeder that each second pushes the global throttled percentage into an
 * average monitor and on every tenth run resets the queue's counters, so the reported figures
 * cover roughly the last ten seconds. A "clear" operation forwards to the queue's clear.
 */
package com.ixvalio.util.concurrent.queue;

import com.ixvalio.monitoring.AverageDataMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.util.STTPThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.Descriptor;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.modelmbean.DescriptorSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.support.JmxUtils;

/**
 * Creates a monitor to peek into a {@link ThrottlingMultiSessionsBlockingQueue}. The total number of sessions and messages throttled are exposed through JMX. A {@link AverageDataMonitor} is also created to periodically collect the % of messages throttled.
 */
public class ThrottlingMultiSessionsBlockingQueueMonitor<K, T> implements DynamicMBean {
	private static final Logger log = LoggerFactory.getLogger(ThrottlingMultiSessionsBlockingQueueMonitor.class);
	/**
	 * One thread shared by every monitor instance, so all feeders run in turn on it.
	 */
	private static final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, new STTPThreadFactory("throttling.monitor.feeder"));
	private static final long ST_MONITOR_FEEDER_PERIOD_MILLIS = 1000;
	private static final String MON_PERC_THROTTLED = "%throttled";
	private static final String MON_THROTTLED = "throttled";
	private static final String MON_TOTAL = "total";
	private static final String MON_TOTAL_THROTTLED = "totalThrottled";
	private static final String MON_TOTAL_RECEIVED = "totalReceived";
	private static final String MON_THROTTLED_PERCENT = "throttledPercent";
	private static final String MON_SESSIONS = "sessions";
	private static final String MON_CLEAR_METHOD = "clear";
	/**
	 * getAttribute splits a name at the last ':', so a key that itself prints with ':' still
	 * resolves: "a:b:total" gives key "a:b" and kind "total".
	 */
	private static final char MON_KIND_SEP = ':';
	private final ThrottlingMultiSessionsBlockingQueue<K, T> monitored;
	private final String name;
	/** by default, keys are printed with their toString() */
	private KeyPrinter<K> keyPrinter = new DefaultKeyPrinter<K>();

	protected long getThrottledPercent() {
		return getThrottledPercent(monitored.getTotalReceived(), monitored.getThrottledCount());
	}

	protected long getThrottledPercent(ThrottlingMultiSessionsBlockingQueue<K, T>.ThrottledSession session) {
		return getThrottledPercent(session.getTotalReceived(), session.getThrottledCount());
	}

	/**
	 * Truncates to a whole percent: 7 throttled out of 30 gives 23.33, returned as 23; a total of
	 * zero yields 0 rather than dividing.
	 */
	private long getThrottledPercent(long total, long throttled) {
		return (long) (total > 0 ? (throttled * 100.0 / total) : 0);
	}

	@Override
	public Object getAttribute(String att) {
		if (MON_TOTAL_THROTTLED.equals(att)) {
			return monitored.getThrottledCount();
		} else if (MON_TOTAL_RECEIVED.equals(att)) {
			return monitored.getTotalReceived();
		} else if (MON_THROTTLED_PERCENT.equals(att)) {
			return getThrottledPercent();
		} else if (MON_SESSIONS.equals(att)) {
			List<String> ret = new ArrayList<String>();
			for (K k : monitored._sessions.keySet()) {
				ret.add(keyPrinter.toString(k));
			}
			return ret.toArray(new String[0]);
		}
		int sep = att.lastIndexOf(MON_KIND_SEP);
		String kind = "";
		String attribute = att;
		// A name with no ':' or with ':' only at the start keeps an empty kind, which matches no
		// kind, so the lookup falls through to 0.
		if (sep > 0) {
			kind = attribute.substring(sep + 1);
			attribute = attribute.substring(0, sep);
		}
		String key = attribute;
		// Scans every session and compares printed keys, so the first session whose printed key
		// equals the name answers.
		for (Map.Entry<K, ThrottlingMultiSessionsBlockingQueue<K, T>.ThrottledSession> entry : monitored._sessions.entrySet()) {
			K k = entry.getKey();
			if (key.equals(keyPrinter.toString(k)) == false) {
				continue;
			} else {
				ThrottlingMultiSessionsBlockingQueue<K, T>.ThrottledSession session = entry.getValue();
				if (MON_TOTAL.equals(kind)) {
					return session.getTotalReceived();
				} else if (MON_THROTTLED.equals(kind)) {
					return session.getThrottledCount();
				} else if (MON_PERC_THROTTLED.equals(kind)) {
					return getThrottledPercent(session);
				}
			}
		}
		return 0;
	}

	@Override
	public void setAttribute(Attribute attribute) {
		// Not supported
	}

	@Override
	public AttributeList setAttributes(AttributeList attributes) {
		// Nothing is writable, so no attribute is ever reported as set.
		return new AttributeList(); // empty
	}

	public void registerJMX(String domain) {
		// Colons in the queue name become underscores because ':' separates the domain in an
		// ObjectName: domain "app" and name "q:1" give "app:name=Throttlers, throttler=q_1".
		String mxName = domain + ":name=Throttlers" + ", throttler=" + name.replaceAll(":", "_"); 
		registerObject(this, mxName, true);
	}

	/**
	 * Does nothing when no MBeanServer is found; with overwrite true an existing bean of the same
	 * name is replaced, and any JMX failure is only logged.
	 */
	private void registerObject(Object obj, String jmxName, boolean overwrite) {
		MBeanServer server = JmxUtils.locateMBeanServer();
		if (server == null) {
			return;
		}
		try {
			ObjectName objectName = ObjectName.getInstance(jmxName);
			if (server.isRegistered(objectName)) {
				if (overwrite == false) {
					return;
				}
				server.unregisterMBean(objectName);
			}
			server.registerMBean(obj, objectName);
		} catch (Exception e) {
			log.warn("Failed registering object on JMX server: " + this + " with JMX name '" + jmxName + "': " + e);
		}
	}

	@Override
	public AttributeList getAttributes(String[] attributeNames) {
		AttributeList attributeList = new AttributeList();
		for (String attributeName : attributeNames) {
			attributeList.add(new Attribute(attributeName, getAttribute(attributeName)));
		}
		return attributeList;
	}

	/**
	 * Rebuilt on each call; immutableInfo "false" tells JMX clients the attribute list can change
	 * as sessions appear and disappear.
	 */
	@Override
	public MBeanInfo getMBeanInfo() {
		List<MBeanAttributeInfo> infos = new ArrayList<MBeanAttributeInfo>();

		for (K k : monitored._sessions.keySet()) {
			String sessionKey = keyPrinter.toString(k);
			infos.add(new MBeanAttributeInfo(sessionKey + MON_KIND_SEP + MON_TOTAL, long.class.getName(), "Total received messages on " + sessionKey, true, false, false));
			infos.add(new MBeanAttributeInfo(sessionKey + MON_KIND_SEP + MON_THROTTLED, long.class.getName(), "Throttled messages on " + sessionKey, true, false, false));
			infos.add(new MBeanAttributeInfo(sessionKey + MON_KIND_SEP + MON_PERC_THROTTLED, long.class.getName(), "% of throttled messages on " + sessionKey, true, false, false));
		}

		infos.add(new MBeanAttributeInfo(MON_TOTAL_THROTTLED, long.class.getName(), "Total throttled", true, false, false));
		infos.add(new MBeanAttributeInfo(MON_TOTAL_RECEIVED, long.class.getName(), "Total received", true, false, false));
		infos.add(new MBeanAttributeInfo(MON_THROTTLED_PERCENT, long.class.getName(), "% throttled", true, false, false));
		infos.add(new MBeanAttributeInfo(MON_SESSIONS, String[].class.getName(), "Sessions", true, false, false));

		List<MBeanOperationInfo> opinfos = new ArrayList<MBeanOperationInfo>();
		try {
			// The operation is taken by reflection from the queue's public no-argument clear; if
			// that lookup fails the MBean simply exposes no operations.
			opinfos.add(new MBeanOperationInfo(MON_CLEAR_METHOD, monitored.getClass().getMethod("clear")));
		} catch (Exception e) {
			log.warn("clear method not found", e);
		}

		Descriptor des = new DescriptorSupport();
		des.setField("immutableInfo", "false");
		MBeanInfo ret = new MBeanInfo(this.getClass().getName(), //
				"Message counters", //
				infos.toArray(new MBeanAttributeInfo[infos.size()]), //
				new MBeanConstructorInfo[] {}, //
				opinfos.toArray(new MBeanOperationInfo[opinfos.size()]), //
				new MBeanNotificationInfo[] {}, //
				des);
		return ret;
	}

	@Override
	public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
		// Only "clear" has an effect; every other action name returns null.
		if (actionName.equals(MON_CLEAR_METHOD)) {
			monitored.clear();
			return null;
		}
		return null;
	}

	public interface KeyPrinter<K> {
		public String toString(K key);
	}

	public KeyPrinter<K> getKeyPrinter() {
		return keyPrinter;
	}

	public void setKeyPrinter(KeyPrinter<K> keyPrinter) {
		this.keyPrinter = keyPrinter;
	}

	/**
	 * Uses the key's toString, so a null key throws NullPointerException.
	 */
	public static class DefaultKeyPrinter<K> implements KeyPrinter<K> {
		@Override
		public String toString(K key) {
			return key.toString();
		}
	}

	/**
	 * count is touched only by the scheduler's single thread.
	 */
	class STMonitorFeeder implements Runnable {

		int count;

		public void run() {
			try {
				feedMonitors();
				count++;

				// At the 1000 ms period every tenth run is about ten seconds; resetCounters zeroes
				// both the global and the per-session counts.
				if (count % 10 == 0) {
					cleanMonitors();
				}
			} catch (Throwable th) {
				log.error("Failed feeding monitors", th);
			}
		}

		private void feedMonitors() {
			// Looked up by name on every run; the name matches the one this monitor was built
			// with.
			AverageDataMonitor mon = Monitor.getAverageDataMonitor("ThrottlingPercent,queue=" + name);
			mon.addValue(getThrottledPercent());
		}

		private void cleanMonitors() {
			monitored.resetCounters();
		}
	}

	public void clear(K key) {

	}

	/**
	 * The constructor already starts the periodic feeding; this only adds JMX registration under
	 * jmxRoot.
	 */
	public static <K, T> ThrottlingMultiSessionsBlockingQueueMonitor<K, T> monitorQueue(ThrottlingMultiSessionsBlockingQueue<K, T> queue, String jmxRoot, String name) {
		ThrottlingMultiSessionsBlockingQueueMonitor<K, T> monitor = new ThrottlingMultiSessionsBlockingQueueMonitor<K, T>(queue, name);
		monitor.registerJMX(jmxRoot);
		return monitor;
	}

	public ThrottlingMultiSessionsBlockingQueueMonitor(ThrottlingMultiSessionsBlockingQueue<K, T> monitored, String name) {
		this.monitored = monitored;
		this.name = name; // used for the JMX name and the average monitor
		// The first run comes one period after construction, then once per period.
		scheduler.scheduleAtFixedRate(new STMonitorFeeder(), //
				ST_MONITOR_FEEDER_PERIOD_MILLIS, //
				ST_MONITOR_FEEDER_PERIOD_MILLIS, //
				TimeUnit.MILLISECONDS);
	}

}
