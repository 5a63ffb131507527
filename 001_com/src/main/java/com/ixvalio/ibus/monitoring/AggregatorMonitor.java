/*
 * Collects market data statistics per connection from bus traffic and publishes them as JMX beans
 * and as a periodic log line. The first incoming message triggers start(), which loads every user
 * from the registry's directory and builds an LPMonitor for each liquidity provider. It also
 * builds a UserMonitor for each other user when monitorUsers is set, adds the cumulative ALL
 * monitor, exports the beans and starts a Timer. Messages are routed to the matching monitor by
 * sender or target sub-ID; snapshots update counters and can stamp bid entry IDs to time their
 * pass through the bus. The timer task reads the same monitors map to turn counters into rates and
 * log a summary, and stop() clears it so the next incoming message starts everything again.
 */
package com.ixvalio.ibus.monitoring;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.peer.PeerStatusListener;
import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListRequest;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.util.WindowedAverage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.MBeanServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jmx.export.MBeanExporter;
import org.springframework.jmx.export.annotation.AnnotationJmxAttributeSource;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.jmx.export.assembler.MetadataMBeanInfoAssembler;
import org.springframework.jmx.support.JmxUtils;
import org.springframework.jmx.support.MBeanRegistrationSupport;

/**
 * Monitors the market data traffic of the bus and exposes it via JMX.
 * <p>
 * A monitor is registered for each liquidity provider and, when {@code monitorUsers} is set, for each user.
 * Incoming snapshots are also cumulated in a monitor named ALL.
 * </p>
 * <p>
 * Snapshot and entry rates are computed periodically, every computePerSecPeriod milliseconds, along with the
 * securities seen and the average market depth. The default value is every 5 seconds.
 * A summary is logged every logMonitorPeriod milliseconds.
 * </p>
 * <p>
 * To reset all counters, use {@link #reset()} method.
 * </p>
 */
@ManagedResource()
public class AggregatorMonitor implements RemotingMessageListener, PeerStatusListener, IBusRegistryAware, ApplicationContextAware
{
	protected final Logger log = LoggerFactory.getLogger(getClass());
	/**
	 * Placed between the sender's user ID and the entry ID in latency keys when
	 * mustAddLPSepForLatency is set.
	 */
	private static final String LPID_SEP = "#";
	private IBusRegistry registry;
	/**
	 * Filled by start() and emptied by stop(); while it is empty both message callbacks return at
	 * once. A concurrent map because message threads, the timer thread and JMX all read it.
	 */
	protected final Map<UserID, ConnectionMonitor> monitors = new ConcurrentHashMap<UserID, ConnectionMonitor>();
	private String jmxRoot = getClass().getPackage().getName();
	private Timer computePerSecTimer;
	private ComputePerSecsTask computePerSecsTask;
	private long computePerSecPeriod = 5000;// once every 5 seconds
	/**
	 * Built with a null registry, which isConnected, getIDForSort and UserMonitor.toString use to
	 * recognise ALL; it is keyed under the user ID ALL once start() runs.
	 */
	private final ConnectionMonitor monitorAll = new UserMonitor(null, STMessageFactory.newUser(UserID.createUserID("ALL"), "All Users"));
	protected boolean measureLatency = false;
	/**
	 * Maps a stamped bid entry ID to the nanoTime it arrived; a key is removed when an outgoing
	 * snapshot carries the same ID, and the whole map is cleared on every summary log and on
	 * reset().
	 */
	protected final Map<String, Long> entryNano = new ConcurrentHashMap<String, Long>();
	/**
	 * Holds incoming-to-outgoing delays in nanoseconds; cleared when the ALL entry rate drops
	 * below 0.01 per second.
	 */
	protected final WindowedAverage averageEntryLatency = new WindowedAverage(10);
	private long logMonitorPeriod = 20000;
	/**
	 * Sorted copy of the monitors taken in start(), used only to order the summary log line.
	 */
	protected List<ConnectionMonitor> sortedCnxMonitors;
	private boolean mustAddLPSepForLatency;
	private boolean monitorUsers = true;
	private static final LatencyMonitor allUsersLatencyMonitor = Monitor.getLatencyMonitor("DirectoryProvider_getAllUsersProcessingLatency");
	boolean started = false;// started lazily on the first incoming message

	@Override
	public void onIncomingMessage(final Message msg)
	{
		// start() runs before the null check, so even a null message triggers initialisation.
		if(!started)
			start();
		if(msg == null)
			return;
		if(monitors.isEmpty())
			return;
		final long now = System.nanoTime();
		// Incoming traffic is attributed to its sender and outgoing traffic to its target, so a
		// monitor sees both what its connection sent and what was sent to it.
		final UserID userID = msg.getMessageRouting().getSenderSubID();
		if(userID == null)
			return;
		final ConnectionMonitor cnxMonitor = monitors.get(userID);
		if(cnxMonitor == null)
			return;
		switch(msg.getCodecType())
		{
			case 57:// market data request
			case 58:// cancel market data request
				// Only UserMonitor keeps subscription counts; requests routed to an LPMonitor are
				// ignored.
				if(cnxMonitor instanceof UserMonitor)
				{
					final UserMonitor userMonitor = (UserMonitor)cnxMonitor;
					userMonitor.onMarketDataRequest((SecurityMessage)msg);
				}
				break;
			case 59:// market data snapshot
				final MarketDataSnapshot mds = (MarketDataSnapshot)msg;
				// Stamping needs latency measurement on and at least one bid entry.
				if(measureLatency && mds.getBidEntryCount() != 0)
				{
					final MDEntryID id = mds.getBidEntries().get(0).getMDEntryID();
					if(id != null)
					{
						// only the first bid entry is tracked
						final String idStr = id.getValue();
						// IDs shorter than 10 characters are not stamped. With the separator on,
						// sender LP1 and entry ID 0123456789 give the key LP1#0123456789.
						if(idStr.length() >= 10)
							entryNano.put(mustAddLPSepForLatency ? userID + LPID_SEP + idStr : idStr, now);
					}
				}
				// ALL counts incoming snapshots only, so the outer rate getters reflect data
				// received, not data sent.
				monitorAll.onMarketDataSnapshot(mds);
				cnxMonitor.onMarketDataSnapshot(mds);
				break;
			default:
				break;
		}
	}

	@Override
	public void onOutGoingMessage(final Message msg)
	{
		if(msg == null)
			return;
		if(monitors.isEmpty())
			return;
		final long now = System.nanoTime();
		final UserID userID = msg.getMessageRouting().getTargetSubID();
		if(userID == null)
			return;
		final ConnectionMonitor cnxMonitor = monitors.get(userID);
		if(cnxMonitor == null)
			return;
		switch(msg.getCodecType())
		{
			case 59:// market data snapshot
				final MarketDataSnapshot mds = (MarketDataSnapshot)msg;
				// Takes the first bid entry whose ID is still pending, removes it and records the
				// delay, then stops, so one outgoing snapshot adds at most one sample. Stamped at
				// 1,000,000 ns and sent at 3,500,000 ns gives 2,500,000 ns, shown as 2.5 ms.
				if(measureLatency)
					for(final MarketDataEntry entry: mds.getBidEntries())
					{
						if(entry.getMDEntryID() == null)
							continue;
						final Long nano = entryNano.remove(entry.getMDEntryID().getValue());
						if(nano != null)
						{
							averageEntryLatency.addValue(now - nano);
							break;
						}
					}
				// Outgoing snapshots count in the target's monitor but never in ALL.
				cnxMonitor.onMarketDataSnapshot(mds);
				break;
			default:
				break;
		}
	}

	/**
	 * Holds one connection's counters: message threads add to atomic counters while the timer
	 * calls computePerSecs to turn them into rates and purge stale securities. Ordering by
	 * getIDForSort drives the order of the log line.
	 */
	@ManagedResource()
	public static abstract class ConnectionMonitor implements Comparable<ConnectionMonitor>
	{
		private static final String PERSEC_FORMAT = "%.1f";
		private static final String AVGDEPTH_FORMAT = "%.1f";
		protected static final char SEP = ',';
		protected final IBusRegistry registry;
		protected final User user;
		/**
		 * Counts since the last computePerSecs; getAndSet(0) there reads and clears each in one
		 * step, so a count arriving during the computation falls into the next period.
		 */
		private final AtomicInteger receivedSnapshots = new AtomicInteger(0);
		private final AtomicInteger receivedEntries = new AtomicInteger(0);
		private final static double NANOS_IN_SEC = 1000000000;
		private double snapshotsPerSecond = 0.0;
		private double entriesPerSecond = 0.0;
		/**
		 * Security ID to the nanoTime it was last seen in a non-empty snapshot.
		 */
		private final Map<String, Long> securities = new ConcurrentHashMap<String, Long>();
		private int lastDepth;
		private final WindowedAverage averageDepth = new WindowedAverage(40);
		protected final UserStatusListRequest userStatusListRequest;

		ConnectionMonitor(final IBusRegistry registry, final User user)
		{
			this.registry = registry;
			this.user = user;
			// The request ID is built from nanoTime at construction; LPMonitor.getStatus reuses
			// this request to ask the peering controller for this user's status.
			userStatusListRequest = STMessageFactory.newUserStatusListRequest(UserStatusListRequestType.UST_BY_ID(), USLReqID.createUSLReqID(System.nanoTime() + ""));
			userStatusListRequest.setUserID(getUserID());
		}

		@ManagedAttribute()
		public boolean isConnected()
		{
			// Because ALL always counts as connected, computeData never resets it and it appears
			// in every log line.
			if(registry == null)
				return true;// monitorAll
			return registry.getPeeringController().isUserConnected(user.getUserID());
		}

		protected UserID getUserID()
		{
			return user.getUserID();
		}

		@ManagedAttribute()
		public String getName()
		{
			return user.getName();
		}

		@ManagedAttribute()
		public String getLogin()
		{
			return user.getLogin().getValue();
		}

		@ManagedAttribute()
		public double getSnapshotsPerSeconds()
		{
			return snapshotsPerSecond;
		}

		@ManagedAttribute()
		public double getEntriesPerSeconds()
		{
			return entriesPerSecond;
		}

		@ManagedAttribute()
		public String[] getSecurities()
		{
			// Copied then sorted so JMX shows an alphabetical list.
			final String[] ret = securities.keySet().toArray(new String[securities.size()]);
			Arrays.sort(ret);
			return ret;
		}

		@ManagedAttribute()
		public int getSecurityCount()
		{
			return securities.size();
		}

		@ManagedAttribute()
		public double getAverageDepth()
		{
			return averageDepth.getAverage();
		}

		@ManagedAttribute()
		public int getLastDepth()
		{
			return lastDepth;
		}

		@ManagedOperation()
		public void reset()
		{
			receivedSnapshots.set(0);
			receivedEntries.set(0);
			snapshotsPerSecond = 0.0;
			entriesPerSecond = 0.0;
			averageDepth.reset();
			lastDepth = 0;
			securities.clear();
		}

		protected void onMarketDataSnapshot(final MarketDataSnapshot mds)
		{
			// Depth is the longer side of the book: 5 bids and 3 offers give depth 5 and 8
			// entries.
			final int depth = Math.max(mds.getBidEntryCount(), mds.getOfferEntryCount());
			lastDepth = depth;
			// An empty snapshot still sets lastDepth to 0 but is not counted and does not enter
			// the depth average.
			if(depth == 0)
				return;
			receivedSnapshots.incrementAndGet();
			averageDepth.addValue(depth);
			final int entries = mds.getBidEntryCount() + mds.getOfferEntryCount();
			if(entries > 0)
			{
				receivedEntries.addAndGet(entries);
				final SecurityDefinition secDef = mds.getSecurityDefinition();
				if(secDef != null && secDef.getSecurityID() != null)
					securities.put(secDef.getSecurityID().getValue(), System.nanoTime());
			}
		}

		protected void computePerSecs(final long nano)
		{
			// nano is the time since the previous computation: 250 snapshots over 5,000,000,000 ns
			// give 1e9 * 250 / 5e9 = 50.0 per second.
			snapshotsPerSecond = (NANOS_IN_SEC * receivedSnapshots.getAndSet(0)) / nano;
			entriesPerSecond = (NANOS_IN_SEC * receivedEntries.getAndSet(0)) / nano;
			// Below 0.01 entries per second the depth average is cleared so an idle connection
			// does not keep showing old depth.
			if(entriesPerSecond < 0.01)
				averageDepth.reset();
			// purge securities that were not seen
			final long securityTimeout = nano * 2;
			final Iterator<Map.Entry<String, Long>> ite = securities.entrySet().iterator();
			while(ite.hasNext())
			{
				final Map.Entry<String, Long> entry = ite.next();
				if(System.nanoTime() - entry.getValue() > securityTimeout)
					ite.remove();
			}
		}

		@Override
		public String toString()
		{
			// Produces e.g. LP1,50.0mds/s,400.0mde/s,12csec,Ad4.5,Ld5; Locale.US keeps a dot as
			// decimal separator whatever the default locale.
			final StringBuilder buf = new StringBuilder();
			buf.append(getUserID());
			buf.append(SEP);
			if(!isConnected())
				buf.append("disconnected");
			else
			{
				buf.append(String.format(Locale.US, PERSEC_FORMAT, getSnapshotsPerSeconds()));
				buf.append("mds/s");
				buf.append(SEP);
				buf.append(String.format(Locale.US, PERSEC_FORMAT, getEntriesPerSeconds()));
				buf.append("mde/s");
				buf.append(SEP);
				buf.append(getSecurityCount());
				buf.append("csec");
				buf.append(SEP);
				buf.append("Ad");
				buf.append(String.format(Locale.US, AVGDEPTH_FORMAT, getAverageDepth()));
				buf.append(SEP);
				buf.append("Ld");
				buf.append(lastDepth);
			}
			return buf.toString();
		}

		protected String getIDForSort()
		{
			// ALL sorts by AAA, compared ignoring case like every other ID.
			return registry == null ? "AAA" // monitorAll
			: getUserID().getValue();
		}

		@Override
		public int compareTo(final ConnectionMonitor other)
		{
			return getIDForSort().compareToIgnoreCase(other.getIDForSort());
		}
	}

	/**
	 * Adds reference counts of subscribed securities, driven by market data requests and cancels;
	 * its methods are synchronized because the plain HashMap is shared between message threads and
	 * JMX.
	 */
	@ManagedResource()
	public static class UserMonitor extends ConnectionMonitor
	{
		private final Map<SecurityID, AtomicInteger> subscriptions = new HashMap<SecurityID, AtomicInteger>();

		UserMonitor(final IBusRegistry registry, final User user)
		{
			super(registry, user);
		}

		public synchronized void onMarketDataRequest(final SecurityMessage msg)
		{
			final SecurityID secID = msg.getSecurityDefinition().getSecurityID();
			AtomicInteger subs = subscriptions.get(secID);
			// Two requests then one cancel leave a count of 1 and the security stays listed; the
			// second cancel removes it. A cancel for a security with no count is ignored.
			if(msg instanceof MarketDataRequest)
			{
				if(subs == null)
				{
					subs = new AtomicInteger(0);
					subscriptions.put(secID, subs);
				}
				subs.incrementAndGet();
			}
			else if(msg instanceof CancelMarketDataRequest)
			{
				if(subs != null)
				{
					subs.decrementAndGet();
					if(subs.get() == 0)
						subscriptions.remove(secID);
				}
			}
		}

		@Override
		public synchronized void reset()
		{
			subscriptions.clear();
			super.reset();
		}

		@ManagedAttribute()
		public synchronized String[] getSubscribedSecurities()
		{
			final String[] ret = new String[subscriptions.size()];
			int i = 0;
			// Order follows HashMap iteration, so the list is not sorted.
			for(final SecurityID secID: subscriptions.keySet())
				ret[i++] = secID.toString();
			return ret;
		}

		@ManagedAttribute()
		public synchronized int getSubscribedSecurityCount()
		{
			return subscriptions.size();
		}

		@Override
		public String toString()
		{
			final StringBuilder buf = new StringBuilder(super.toString());
			// The null registry check keeps the subscription count off the ALL line.
			if(isConnected() && registry != null)
			{
				buf.append(SEP);
				buf.append(getSubscribedSecurityCount());
				buf.append("ssec");
			}
			return buf.toString();
		}
	}

	/**
	 * Adds provider readiness and the halted flag to the base statistics.
	 */
	@ManagedResource()
	public static class LPMonitor extends ConnectionMonitor
	{
		private static final String UP = "UP";
		private static final String DOWN = "DOWN";
		private static final String NA = "NA";

		LPMonitor(final IBusRegistry registry, final User user)
		{
			super(registry, user);
		}

		@ManagedAttribute()
		public boolean isHalted()
		{
			// Reads the flag from the User object captured when start() built this monitor.
			return user.getHalted();
		}

		@ManagedAttribute()
		public String getStatus()
		{
			// A disconnected provider is DOWN without asking the peering controller.
			if(!isConnected())
				return DOWN;
			// NA when no list comes back or it is empty; otherwise the first status's ready flag
			// gives UP or DOWN.
			final UserStatusList userStatusList = registry.getPeeringController().getUserStatus(userStatusListRequest);
			if(userStatusList != null)
			{
				if(userStatusList.getUserStatusCount() == 0)
					return NA;
				return userStatusList.getUserStatuses().get(0).getReady() ? UP : DOWN;
			}
			return NA;
		}

		@Override
		public String toString()
		{
			final StringBuilder buf = new StringBuilder(super.toString());
			if(isConnected())
			{
				buf.append(SEP);
				buf.append(getStatus());
			}
			// The halted marker is appended even when the provider is disconnected.
			if(isHalted())
			{
				buf.append(SEP);
				buf.append("halted");
			}
			return buf.toString();
		}
	}

	public void setJmxRoot(final String jmxRoot)
	{
		this.jmxRoot = jmxRoot;
	}

	public String getJmxRoot()
	{
		return jmxRoot;
	}

	@ManagedAttribute()
	public void setComputePerSecPeriod(final long computePerSecPeriod)
	{
		try
		{
			this.computePerSecPeriod = computePerSecPeriod;
			// Before start() only the field changes; start() then schedules with the new period.
			if(computePerSecTimer != null)
				startComputePerSecTimer();
		}
		catch(final Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@ManagedAttribute()
	public long getComputePerSecPeriod()
	{
		return computePerSecPeriod;
	}

	public void start()
	{
		started = true;
		final MBeanServer server = JmxUtils.locateMBeanServer();
		// Without an MBean server started stays true but monitors stay empty, so both callbacks
		// return early and start() is not retried.
		if(server == null)
			return;
		final MetadataMBeanInfoAssembler mia = new MetadataMBeanInfoAssembler(new AnnotationJmxAttributeSource());// JMX info comes from the annotations
		final MBeanExporter mBeanExporter = new MBeanExporter();
		mBeanExporter.setAssembler(mia);
		// Replacing existing registrations lets a restart after stop() re-export beans under the
		// same names.
		mBeanExporter.setRegistrationBehavior(MBeanRegistrationSupport.REGISTRATION_REPLACE_EXISTING);
		final Map<String, Object> jmxBeans = new HashMap<String, Object>();
		List<User> users = null;
		// The directory lookup is timed; stop() sits in finally so the measure is closed even if
		// the lookup throws.
		allUsersLatencyMonitor.start();
		try
		{
			users = registry.getDirectoryProvider().getAllUsers();
		}
		finally
		{
			allUsersLatencyMonitor.stop();
		}
		// Yields names such as jmxRoot:type=AggregatorMonitor,profile=lps,lp=LP1 for this class.
		final String jmxPath = (jmxRoot + ":type=" + getClass().getSimpleName() + ",profile=");
		// Users that are not liquidity providers are skipped when monitorUsers is false.
		for(final User user: users)
			if(user.getProfile() == Profile.LIQUIDITY_PROVIDER())
			{
				final LPMonitor lpMonitor = new LPMonitor(registry, user);
				monitors.put(user.getUserID(), lpMonitor);
				jmxBeans.put(jmxPath + "lps,lp=" + user.getUserID().getValue(), lpMonitor);
			}
			else if(monitorUsers)
			{
				final UserMonitor userMonitor = new UserMonitor(registry, user);
				monitors.put(user.getUserID(), userMonitor);
				jmxBeans.put(jmxPath + "users,user=" + user.getUserID().getValue(), userMonitor);
			}
		// ALL joins the map for routing and logging but is not exported as its own bean; the outer
		// getters expose its figures.
		monitors.put(monitorAll.getUserID(), monitorAll);
		mBeanExporter.setBeans(jmxBeans);
		mBeanExporter.afterPropertiesSet();
		// the exporter registers its beans here since Spring 4.1, no longer in afterPropertiesSet()
		mBeanExporter.afterSingletonsInstantiated();
		// Taken after ALL is added so the log line includes it.
		sortedCnxMonitors = new ArrayList<ConnectionMonitor>(monitors.values());
		Collections.sort(sortedCnxMonitors);
		reset();
		startComputePerSecTimer();
	}

	private void startComputePerSecTimer()
	{
		// A running timer is cancelled first, so only one task thread ever computes rates.
		if(computePerSecTimer != null)
			computePerSecTimer.cancel();
		computePerSecsTask = new ComputePerSecsTask();
		computePerSecTimer = new Timer(getClass().getSimpleName());
		// Timer.schedule with a period is fixed-delay; the first run comes one period after
		// scheduling.
		computePerSecTimer.schedule(computePerSecsTask, getComputePerSecPeriod(), getComputePerSecPeriod());
	}

	/**
	 * Inner task sharing the monitors, logger and latency state of the enclosing monitor; it keeps
	 * its own reference times for rate and log intervals.
	 */
	protected class ComputePerSecsTask extends TimerTask
	{
		private long lastComputationNano = 0;
		private long lastLogMillis = 0;
		private static final String LATENCY_FORMAT = "lat=%.3fms";

		@Override
		public void run()
		{
			try
			{
				// Logging runs before computing, so each log line shows the rates from the
				// previous run.
				logData();
				computeData();
			}
			catch(final Exception ex)
			{
				log.error("Error in monitoring timer: " + ex, ex);
			}
		}

		private void computeData()
		{
			// Disconnected connections are reset on every run instead of computed, clearing their
			// counters and securities.
			for(final ConnectionMonitor cnxMonitor: monitors.values())
				if(cnxMonitor.isConnected())
					cnxMonitor.computePerSecs(System.nanoTime() - lastComputationNano);
				else
					cnxMonitor.reset();// release the securities
			// Taken after the loop, so the next interval starts once all monitors are done.
			lastComputationNano = System.nanoTime();
			// The check uses the ALL entry rate through the outer getter.
			if(getEntriesPerSeconds() < 0.01)
				averageEntryLatency.reset();
		}

		private void logData()
		{
			// Runs only on timer ticks, so the real interval is rounded up to a multiple of the
			// compute period: 20000 ms with a 5000 ms period logs on every fourth run.
			final boolean mustLog = log.isInfoEnabled() && (System.currentTimeMillis() - lastLogMillis) >= getLogMonitorPeriod();
			if(mustLog)
			{
				lastLogMillis = System.currentTimeMillis();
				// The line starts with the average latency when measured, then each connected
				// monitor in sorted order, separated by '|'.
				String info = measureLatency ? String.format(Locale.US, LATENCY_FORMAT, getAverageEntryLatencyMillis()) : "";
				for(final ConnectionMonitor cnxMonitor: sortedCnxMonitors)
				{
					if(!cnxMonitor.isConnected())
						continue;
					if(!info.isEmpty())
						info += '|';
					info += cnxMonitor.toString();
				}
				log.info(info);
				entryNano.clear();// drop the pending latency measures
			}
		}

		protected void reset()
		{
			// Restarts both reference times so the next rate and log intervals are measured from
			// now.
			lastComputationNano = System.nanoTime();
			lastLogMillis = System.currentTimeMillis();
		}
	}

	public void stop()
	{
		// With started false the next incoming message calls start() again, rebuilding monitors
		// and the timer.
		if(computePerSecTimer != null)
			computePerSecTimer.cancel();
		monitors.clear();
		started = false;
	}

	@Override
	public void onExpiredPeerUnregistration(final PeerID peerID)
	{
	}

	@Override
	public void setIBusRegistry(final IBusRegistry registry)
	{
		this.registry = registry;
	}

	/**
	 * Outer getters delegate to ALL, so they cover incoming snapshots only.
	 */
	@ManagedAttribute()
	public double getSnapshotsPerSeconds()
	{
		return monitorAll.getSnapshotsPerSeconds();
	}

	@ManagedAttribute()
	public double getEntriesPerSeconds()
	{
		return monitorAll.getEntriesPerSeconds();
	}

	@ManagedAttribute()
	public String[] getSecurities()
	{
		return monitorAll.getSecurities();
	}

	@ManagedAttribute()
	public int getSecurityCount()
	{
		return monitorAll.getSecurityCount();
	}

	@ManagedAttribute()
	public double getAverageDepth()
	{
		return monitorAll.getAverageDepth();
	}

	@ManagedAttribute()
	public int getLastDepth()
	{
		return monitorAll.getLastDepth();
	}

	@ManagedAttribute()
	public String[] getConnectedLPs()
	{
		final List<String> ret = getConnecteds(true);
		return ret.toArray(new String[ret.size()]);
	}

	@ManagedAttribute()
	public int getConnectedLPCount()
	{
		return getConnecteds(true).size();
	}

	@ManagedAttribute()
	public String[] getConnectedUsers()
	{
		final List<String> ret = getConnecteds(false);
		return ret.toArray(new String[ret.size()]);
	}

	@ManagedAttribute()
	public int getConnectedUserCount()
	{
		return getConnecteds(false).size();
	}

	/**
	 * Returns the user IDs of connected monitors of the requested kind, excluding ALL, in map
	 * iteration order.
	 */
	private List<String> getConnecteds(final boolean lp)
	{
		final List<String> ret = new ArrayList<String>();
		for(final ConnectionMonitor mon: monitors.values())
		{
			final boolean isLP = mon instanceof LPMonitor;
			if(isLP != lp || mon == monitorAll || !mon.isConnected())
				continue;
			ret.add(mon.getUserID().getValue());
		}
		return ret;
	}

	@ManagedOperation()
	public void reset()
	{
		entryNano.clear();
		monitorAll.reset();
		if(computePerSecsTask != null)
			computePerSecsTask.reset();
		averageEntryLatency.reset();
	}

	@ManagedAttribute()
	public void setLogMonitorPeriod(final long logMonitorPeriod)
	{
		this.logMonitorPeriod = logMonitorPeriod;
		// Keeps the compute period no longer than the log period: a log period of 2000 with a
		// compute period of 5000 lowers the latter to 2000 and restarts a running timer.
		if(logMonitorPeriod < computePerSecPeriod)
			setComputePerSecPeriod(logMonitorPeriod);
	}

	@ManagedAttribute()
	public long getLogMonitorPeriod()
	{
		return logMonitorPeriod;
	}

	@ManagedAttribute()
	public double getAverageEntryLatencyMillis()
	{
		// Converts the nanosecond average to milliseconds.
		return averageEntryLatency.getAverage() / 1000000.0;
	}

	@ManagedAttribute()
	public void setMeasureLatency(final boolean value)
	{
		measureLatency = value;
	}

	@ManagedAttribute()
	public boolean isMeasureLatency()
	{
		return measureLatency;
	}

	@ManagedAttribute()
	public int getLatencyPendingMeasure()
	{
		// Number of stamped entries still waiting for their outgoing snapshot.
		return entryNano.size();
	}

	@ManagedAttribute()
	public boolean isMustAddLPSepForLatency()
	{
		return mustAddLPSepForLatency;
	}

	@Override
	public void onUserStatusList(final UserStatusList userStatusList)
	{
	}

	@Override
	public void onAfterUserConnection(final UserID userID)
	{
	}

	@Override
	public void onBeforeUserDisconnection(final Logout logout)
	{
		// The user is taken from the logout's sender sub-ID, matching how incoming messages are
		// routed.
		final UserID userID = logout.getMessageRouting().getSenderSubID();
		if(userID == null)
			return;
		final ConnectionMonitor cnxMonitor = monitors.get(userID);
		if(cnxMonitor == null)
			return;
		cnxMonitor.reset();// remove all subs and reset all stats for a fresh start when connecting
	}

	@Override
	public void onAfterUserDisconnection(final UserID userID)
	{
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		// The separator is used only when the aggregationEngine bean's simple class name is
		// DefaultAggregationEngine.
		final Object aggreagtionEngine = applicationContext.getBean("aggregationEngine");
		if(aggreagtionEngine != null)
			mustAddLPSepForLatency = aggreagtionEngine.getClass().getSimpleName().equals("DefaultAggregationEngine");
	}

	public void setMonitorUsers(final boolean monitorUsers)
	{
		// Read only by start(), so a change takes effect at the next start.
		this.monitorUsers = monitorUsers;
	}

	@ManagedAttribute()
	public boolean isMonitorUsers()
	{
		return monitorUsers;
	}
}
