package com.ixvalio.messaging;

import com.ixvalio.ibus.peer.PeerStatusListener;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.st.common.data.utils.MarketDataSnapshotUtil;
import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.lock.QueuedLocksList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * ConflatedMarketDatasFilter class, this is an implementation of MarketDatasFilter<BR>
 * This filter takes into account the ConflationPeriod for each market data. Until the value is reached, no update is send for the security.
 * When the conflation period has finally expired, the last accumulated market data is sent
 * (depending on the 'important' update rule : only send updates which are 'important',
 * see the explanations on each 'rule' in the isImportant method)
 * <P>
 * Every user/MDReqID pair has to be locked by use of the QueuedLocksList to avoid data corruption<BR>
 * <B>Warning :</B> removeFilter method must be called at the end - to avoid memory leaks !
 *
 */
@ManagedResource
public class ConflatedMarketDatasFilter implements MarketDatasFilter, PeerStatusListener, InitializingBean {
    static final Logger log = LoggerFactory.getLogger(ConflatedMarketDatasFilter.class);

    /**
     * State for one user and MDReqID; all fields are read and written only while holding its lock,
     * except the hash fields.
     */
    protected static class MDReqIDData {
        /**
         * Shared by every filter instance and created in afterPropertiesSet; each MDReqIDData is
         * itself the lock key.
         */
        static QueuedLocksList userReqIDLock;

        /**
         * Latest snapshot received, kept as a clone; the task sends from it.
         */
        MarketDataSnapshot lastFull;
        /**
         * Last snapshot sent to the user; incremental updates are built as differences from it.
         */
        MarketDataSnapshot lastSent;
        int lastHashCode;
        boolean isSetLastHashCode;
        Task task;

        void lock() throws InterruptedException, TimeoutException {
            userReqIDLock.acquire(this);
        }

        void unlock() {
            userReqIDLock.release(this);
        }
    }

    /**
     * Per-user map of request data, created on demand and removed by removeFilter or
     * removeAllFilters.
     */
    protected class UserData {
        ConcurrentMap<MDReqID, MDReqIDData> perMDReqID = new ConcurrentHashMap<MDReqID, MDReqIDData>();
    }

    private MarketDataHashCodeCalculator marketDataHashCodeCalculator = null;
    public static final long DEFAULT_LOCK_TIMEOUT_IN_MILLISECONDS = 5 * 1000;
    private final long DEFAULT_CONFLATION_PERIOD = 5 * 1000 ;
    public static final int DEFAULT_SCHEDULED_EXECUTOR_NB_THREADS = Runtime.getRuntime().availableProcessors();

    final ConcurrentMap<UserID, UserData> perUser = new ConcurrentHashMap<UserID, UserData>();

    /**
     * When using the {@link QueuedLocksList}, define the timeout in ms when trying to lock the sequence
     */
    private long lockTimeout = DEFAULT_LOCK_TIMEOUT_IN_MILLISECONDS;

    /**
     * Number of threads for the scheduledExecutor
     */
    private int scheduledExecutorNbThreads = DEFAULT_SCHEDULED_EXECUTOR_NB_THREADS;

    /**
     * peer manager used to send the messages on each user connection
     */
    protected AbstractPeerManager peerManager;

    /**
     * Timer used to execute each conflated scheduledTasks
     */
    private ScheduledThreadPoolExecutor scheduledExecutor;

    /**
     * Default conflation period in ms, used when the MDS carries no positive conflation period - <B>5000 by default</B>
     */
    public long defaultPeriod = DEFAULT_CONFLATION_PERIOD;

    /**
     * True when best agg bid/ask changes must not make an update 'important'
     */
    private boolean ignoreBestBidOfferChange;

    /**
     * When true, a changed entry is sent in full (clone of the new entry) when building the incremental update,
     * instead of only the changed fields (value = false by default)
     */
    private boolean takeFullUpdateOnDelta;

    /**
     * Must run before any filtering, otherwise no conflation task is ever scheduled and every
     * update is sent at once.
     */
    public void start() {
        scheduledExecutor = new ScheduledThreadPoolExecutor(scheduledExecutorNbThreads, new STTPThreadFactory(getClass()
                .getSimpleName()));
    }

    /**
     * Clean resources
     */
    public void stop() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
        }
    }

    /**
     * Set the conflation lock timeout value in ms
     * 
     * @param value
     */
    public void setLockTimeout(long value) {
        lockTimeout = value;
    }

    /**
     * @return the lock timeout in ms
     */
    @ManagedAttribute
    public long getLockTime() {
        return lockTimeout;
    }

    public void setScheduledExecutorNbThreads(int scheduledExecutorNbThreads) {
        this.scheduledExecutorNbThreads = scheduledExecutorNbThreads;
    }

    @Override
    public void setPeerManager(AbstractPeerManager peerManager) {
        this.peerManager = peerManager;
    }

    /**
     * The {@link #run()} method allow the conflation data to be sent using the correct period
     */
    protected class Task implements Runnable {
        private final long period;
        private final MDReqID mdReqID;
        private final UserID userID;
        /**
         * Set by one thread and read by the executor thread without any memory barrier of its own.
         */
        private boolean cancelled = false;

        private ScheduledFuture<?> future;

        public Task(long period_, MDReqID mdReqId, UserID UserID) {
            period = period_;
            mdReqID = mdReqId;
            userID = UserID;
        }

        public long getPeriod() {
            return period;
        }

        @Override
        public void run() {
            try {
                // A cancelled task may still be picked up once by the executor, because
                // future.cancel(false) does not interrupt a run already started.
                if (cancelled) {
                    return;
                }
                final MDReqIDData mdReqIDData = getMDReqIDData(userID, mdReqID);

                mdReqIDData.lock();
                try {
                    // The peer is looked up at each tick because the user may have reconnected or
                    // dropped since the task was scheduled.
                    final Peer peer = peerManager.getAttachedPeer(userID);
                    if (peer == null) {
                        // Connection dropped, nothing to do
                        return;
                    }

                    MarketDataSnapshot mds = mdReqIDData.lastFull;
                    if (mds == null) {
                        return; // Nothing to send !!
                    }
                    final ConflationType conflationType = mds.getConflationType() == null ? ConflationType.DEFAULT() : mds
                            .getConflationType();

                    boolean mustSkip = false;
                    MarketDataSnapshot lastSent = mdReqIDData.lastSent;

                    // For INCREMENTAL or DELTA subscriptions the task sends the difference between
                    // the last snapshot sent and the latest full one, so the client receives one
                    // combined update per period instead of every intermediate one.
                    final MarketDataSnapshot mdsToSend = isIncremental(mds) ? buildIncrementalMarketDataSnapshot(
                            lastSent, mds) : mds;
                    mdsToSend.getMessageRouting().setTargetSubID(userID);
                    mdsToSend.setMDReqID(mdReqID);

                    if (conflationType == ConflationType.DEFAULT()) {
                        // Only the DEFAULT type skips a period whose built update equals the last
                        // one sent; other conflation types resend the latest data on every tick,
                        // even when nothing changed.
                        mustSkip = mdsToSend.equals(lastSent);
                    }

                    if (mustSkip) {
                        return;
                    }

                    // Checked again under the lock because cancel() may run on another thread
                    // after the check at the top of run().
                    if (!cancelled) {
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Sending MDS (reqID=").append(mdReqID).append(", userId=")
                                    .append(userID).append(") on ").append(mds.getSecurityDefinition().getSecurityID())
                                    .append(": ").append(mdsToSend).toString());
                        }
                        peer.sendMessage(mdsToSend);
                        // The sent update becomes the base for the next difference, so it must be
                        // stored only after a successful send; if sendMessage throws, the next
                        // tick diffs against the older snapshot again.
                        mdReqIDData.lastSent = mdsToSend;
                    }
                } finally {
                    mdReqIDData.unlock();
                }
            } catch (TimeoutException e) {
                log.error(
                        new StringBuilder("time out on acquiring the user ").append(userID).append("/").append(mdReqID)
                                .append(" lock to send the conflated MDS").toString(), e);
            } catch (Throwable e) { // an escaping exception would stop the periodic execution
                // Any exception escaping run() would make scheduleAtFixedRate stop rescheduling
                // this task for good, so every Throwable is caught and logged here.
                log.error("", e);
            }
        }

        public void setFuture(ScheduledFuture<?> future) {
            this.future = future;
        }

        /**
         * Cancels without interruption, so a run already started finishes; the flag stops runs
         * that start afterwards.
         */
        public void cancel() {
            cancelled = true;
            if (future != null) {
                future.cancel(false);
            }
        }
    }

    @ManagedAttribute
    public long getDefaultPeriod() {
        return defaultPeriod;
    }

    /**
     * Changes the default conflation period in ms
     *
     * @param defaultPeriod
     *            the defaultPeriod to set in ms
     */
    public void setDefaultPeriod(long defaultPeriod) {
        this.defaultPeriod = defaultPeriod;
    }

    public void setMarketDataHashCodeCalculator(MarketDataHashCodeCalculator marketDataHashCodeCalculator) {
        this.marketDataHashCodeCalculator = marketDataHashCodeCalculator;
    }

    public MarketDataHashCodeCalculator getMarketDataHashCodeCalculator() {
        return marketDataHashCodeCalculator;
    }

    /**
     * @param mds
     * @return true when the subscription type is INCREMENTAL or DELTA
     */
    protected boolean isIncremental(final MarketDataSnapshot mds) {
        if (mds.getSubscriptionType() != SubscriptionType.INCREMENTAL()
                && mds.getSubscriptionType() != SubscriptionType.DELTA()) {
            return false;
        }
        return true;
    }

    /**
     * Filtering runs when conflation data is set, even if conflation is disabled, or when the
     * subscription is incremental.
     */
    private boolean mustProcessFiltering(final MarketDataSnapshot mds) {
        // If conflation data is not set and the subscription is not incremental, the original MDS is left unchanged
        if (!mds.isSetConflationEnabled() && !isIncremental(mds)) {
            return false;
        }
        return true;
    }

    /**
     * putIfAbsent makes concurrent callers share one UserData; the loser's new object is dropped.
     */
    private UserData getUserData(UserID userID) {
        UserData ret = perUser.get(userID);
        if (ret == null) {
            UserData newData = new UserData();
            ret = perUser.putIfAbsent(userID, newData);
            if (ret == null) {
                ret = newData;
            }
        }
        return ret;
    }

    /**
     * Same race-free creation as getUserData; the result is never null.
     */
    protected MDReqIDData getMDReqIDData(UserID userID, MDReqID mdReqID) {
        UserData ud = getUserData(userID);
        MDReqIDData ret = ud.perMDReqID.get(mdReqID);
        if (ret == null) {
            MDReqIDData newData = new MDReqIDData();
            ret = ud.perMDReqID.putIfAbsent(mdReqID, newData);
            if (ret == null) {
                ret = newData;
            }
        }
        return ret;
    }

    /**
     * The incoming market data - received from the internal bus for a specific user
     * <P>
     * If the market data is neither conflated nor incremental, it is sent as it is to the user.
     * Otherwise it is sent now only when it is the first one or 'important'; the latest update
     * is sent by the scheduled task when the conflation period has been reached.
     *
     * @param peer peer to send the filtered MDS to
     * @param inputMds
     */
    @Override
    public void filterMessage(final Peer peer, final MarketDataSnapshot inputMds) {
        // retrieve user and request information
        final UserID userID = inputMds.getMessageRouting().getTargetSubID();
        final MDReqID reqID = inputMds.getMDReqID();
        // A null MDReqID is only logged; the data is still handled, and ConcurrentHashMap rejects
        // the null key in getMDReqIDData.
        if (reqID == null) {
            log.warn("No MDReqID in " + inputMds, new Exception("DEBUG"));
        }

        final boolean debug = log.isDebugEnabled();

        if (marketDataHashCodeCalculator != null) {
            int newHash = marketDataHashCodeCalculator.calculateMarketDataHashCode(inputMds);
            // A hash of -1 means the calculator gives no usable hash, so the duplicate check is
            // skipped and the stored hash is left untouched.
            if (newHash != -1) {
                final MDReqIDData mdReqIDData = getMDReqIDData(userID, reqID);
                if (mdReqIDData != null) {
                    // An update whose hash equals the last one seen for this user and MDReqID is
                    // dropped before any conflation, and is never stacked in lastFull.
                    if (mdReqIDData.isSetLastHashCode && mdReqIDData.lastHashCode == newHash) {
                        if (debug) {
                            log.debug(new StringBuilder("Ignoring MDS, same hashcode as previous: ").append(inputMds)
                                    .toString());
                        }
                        return;
                    }
                    // The hash is recorded without taking the per-request lock, so two threads
                    // filtering the same request at once may both pass this check.
                    mdReqIDData.lastHashCode = newHash;
                    mdReqIDData.isSetLastHashCode = true;
                }
            }
        }

        // check conflation data
        if (!mustProcessFiltering(inputMds)) {
            if (debug) {
                log.debug(new StringBuilder("No filtering for MDS: ").append(inputMds).toString());
            }
            peer.sendMessage(inputMds); // send the unchanged inputMds to the user
            return;
        }

        final MDReqIDData mdReqIDData = getMDReqIDData(userID, reqID);
        if (mdReqIDData == null) {
            return;
        }

        try {
            // Lock the whole processing for this user/MDReqID
            mdReqIDData.lock();
            try {
                final ConflationType conflationType = inputMds.getConflationType() == null ? ConflationType.DEFAULT()
                        : inputMds.getConflationType(); // Default rule
                final boolean conflationEnabled = inputMds.getConflationEnabled();

                // Once the executor is shut down, or before start() has run, no task is created or
                // cancelled, but updates are still stored and sent immediately below.
                if (scheduledExecutor != null && !scheduledExecutor.isShutdown()) {
                    final Task currentTask = mdReqIDData.task;
                    if (conflationEnabled) {
                        // An empty snapshot creates or replaces no task; an existing task keeps
                        // running and will send the empty data at its next tick.
                        if (!isEmpty(inputMds)) {
                            // A conflation period of zero or below on the MDS means the default
                            // period is used, e.g. a period of 0 with defaultPeriod 5000 schedules
                            // a tick every 5000 ms.
                            final long period = inputMds.getConflationPeriod() <= 0 ? defaultPeriod : inputMds
                                    .getConflationPeriod(); // Initial value

                            if (currentTask != null) {
                                // Only one task runs per user and MDReqID; it is rebuilt when the
                                // period changes, and on every update for FORCED_UPDATES, which
                                // restarts the period count from that update.
                                if (currentTask.getPeriod() != period
                                        || conflationType == ConflationType.FORCED_UPDATES()) {
                                    /**
                                     * since only one task is running
                                     * for each user and request, and
                                     * the task running period has
                                     * changed / the conflation type is
                                     * FORCED_UPDATES, the task having the old
                                     * period has to be cancelled and a new one
                                     * has to be created with the
                                     * new period
                                     */
                                    cancelTask(mdReqIDData);
                                    scheduleTask(mdReqIDData, period, reqID, userID);
                                }
                            } else { // Create a new task to send the MDS later on
                                scheduleTask(mdReqIDData, period, reqID, userID);
                            }
                        }
                    } else {
                        cancelTask(mdReqIDData);
                    }
                }

                // The stored copy is a clone so that later changes made to the incoming message,
                // or to the one being sent, do not alter the base used for the next difference.
                final MarketDataSnapshot mds = inputMds.clone();

                final MarketDataSnapshot prevMds = mdReqIDData.lastFull;
                mdReqIDData.lastFull = mds;
                boolean mustSendNow = true;

                // With DEFAULT conflation only the very first update is sent at once; later ones
                // are held for the task unless isImportant says otherwise. Other types, or
                // disabled conflation, send at once.
                if (conflationEnabled && conflationType == ConflationType.DEFAULT()) {
                    // DEFAULT conflation type, we have to capture the 'first' change to send an update
                    mustSendNow = prevMds == null;
                }

                if (mustSendNow || isImportant(prevMds, mds)) {
                    /**
                     * Reaching this code here means the MDS must be sent now to the user
                     * - either it must be sent immediately, OR the new mds is considered as 'IMPORTANT'
                     */
                    final MarketDataSnapshot mdsToSend;
                    // The difference is taken from the last full snapshot received, not from the
                    // last sent.
                    if (isIncremental(mds)) {
                        // for INCREMENTAL/DELTA subscription type, we have to build an incremental update
                        mdsToSend = buildIncrementalMarketDataSnapshot(prevMds, mds);
                    } else {
                        mdsToSend = mds;
                        // A non-incremental update is sent in full and marked FULL; since it is
                        // the stored clone, lastFull and lastSent then share this one object.
                        mdsToSend.setSubscriptionType(SubscriptionType.FULL());
                    }

                    // lastSent is set before the send, so a failed send still counts as sent for
                    // the next difference.
                    mdReqIDData.lastSent = mdsToSend;
                    if (debug) {
                        log.debug(new StringBuilder("Sending MDS (mustSendNow=").append(mustSendNow)
                                .append(", important=").append(isImportant(prevMds, mds)).append("): ")
                                .append(mdsToSend).toString());
                    }
                    peer.sendMessage(mdsToSend);
                } else {
                    if (debug) {
                        log.debug(new StringBuilder("Stacking MDS: ").append(mds).toString());
                    }
                }
            } finally {
                mdReqIDData.unlock();
            }
        } catch (TimeoutException e) {
            log.error(new StringBuilder("time out on acquiring the user ").append(userID).append("/").append(reqID)
                    .append(" lock to filter the incoming MDS ").toString(), e);
        } catch (Exception e) {
            final SecurityID securityID = inputMds.getSecurityDefinition().getSecurityID();
            log.warn(new StringBuilder("Exception while processing the conflated MDS task for user ").append(userID)
                    .append(" for security ").append(securityID).append(" and MDReqID = ").append(reqID).toString(), e);
        }
    }

    /**
     * Cancel the current task and purge the scheduledExecutor
     *
     * @param mdReqIDData
     */
    private void cancelTask(MDReqIDData mdReqIDData) {
        if (mdReqIDData.task == null) {
            return;
        }

        mdReqIDData.task.cancel();

        // Just to be sure the task is not reused
        mdReqIDData.task = null;

        if (scheduledExecutor != null) {
            // Purging drops the cancelled future from the executor queue at once, which keeps
            // getConflationQueueSize from counting dead tasks.
            scheduledExecutor.purge();
        }
    }

    /**
     * Schedule a new task
     *
     * @param mdReqIDData
     * @param period
     * @param reqID
     * @param userID
     */
    private void scheduleTask(MDReqIDData mdReqIDData, long period, MDReqID reqID, UserID userID) {
        // A negative period creates no task, while zero is passed to scheduleAtFixedRate, which
        // rejects a period of zero or less with an exception that is caught and logged by
        // filterMessage.
        if (period < 0) {
            return; // Conflation disabled, nothing to do
        }
        mdReqIDData.task = new Task(period, reqID, userID);
        // The first run is delayed by one full period, so an update held back just after the first
        // send waits up to one period, e.g. up to 5000 ms with the default.
        ScheduledFuture<?> future = scheduledExecutor.scheduleAtFixedRate(mdReqIDData.task, period, period,
                TimeUnit.MILLISECONDS);
        mdReqIDData.task.setFuture(future);
    }

    private MarketDataEntry findEntryByMDEntryID(List<MarketDataEntry> entries, MarketDataEntry searched) {
        // An entry without MDEntryID never matches, so under DELTA it is always reported as NEW,
        // and when it is an old entry it is also reported as a DELETE.
        if (searched.getMDEntryID() == null) { // Can't search equivalent
            return null;
        }
        for (final MarketDataEntry entry : entries) {
            if (searched.getMDEntryID().equals(entry.getMDEntryID())) {
                // When the searched entry has an owner, an entry with the same MDEntryID but
                // another owner does not match, so entries are keyed by MDEntryID and owner
                // together.
                if (searched.getOwner() != null) {
                    // check for the owner also!!
                    if (searched.getOwner().equals(entry.getOwner())) {
                        return entry;
                    }
                } else {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Build the incremental update using the entryID to identify the entries
     * ==> consequently, removals in the 'new' MDS must be processed too
     *
     * @param oldMDS
     * @param newMDS
     * @param bid (true when processing bids, false when processing offers)
     * @param dest
     */
    private void buildIncrementalByEntryID(MarketDataSnapshot oldMDS, MarketDataSnapshot newMDS, boolean bid,
            MarketDataSnapshot dest) {
        List<MarketDataEntry> oldEntries = bid ? oldMDS.getBidEntries() : oldMDS.getOfferEntries();
        List<MarketDataEntry> newEntries = bid ? newMDS.getBidEntries() : newMDS.getOfferEntries();
        // The position counts every new entry, including unchanged ones that produce no update, so
        // it is the entry's index in the new list.
        int position = 0;

        // 1st: Process all newEntries (=> takes care of additions AND modifications)
        for (MarketDataEntry newEntry : newEntries) {
            MarketDataEntry oldEntry = findEntryByMDEntryID(oldEntries, newEntry);
            MarketDataEntry incr = buildIncrementalMarketDataEntry(oldEntry, newEntry, position, false);
            position++;
            if (incr != null) {
                if (bid) {
                    dest.addBidEntry(incr);
                } else {
                    dest.addOfferEntry(incr);
                }
            }
        }

        // 2nd: Process all entries which are in the oldEntries but NOT in the newEntries (=> deletions)
        for (MarketDataEntry oldEntry : oldEntries) {
            MarketDataEntry newEntry = findEntryByMDEntryID(newEntries, oldEntry);
            if (newEntry == null) {
                // Position -1 keeps the depth position off the DELETE entry, because a removed
                // entry has no place in the new list.
                MarketDataEntry incr = buildIncrementalMarketDataEntry(oldEntry, newEntry, -1, false);
                if (incr != null) {
                    if (bid) {
                        dest.addBidEntry(incr);
                    } else {
                        dest.addOfferEntry(incr);
                    }
                }
            }
        }
    }

    /**
     * Build the incremental update positionally (=> the position in the list is take into account)
     *
     * @param oldMDS
     * @param newMDS
     * @param bid (true when processing bids, false when processing offers)
     * @param dest
     */
    private void buildIncrementalByPosition(MarketDataSnapshot oldMDS, MarketDataSnapshot newMDS, boolean bid,
            MarketDataSnapshot dest) {
        List<MarketDataEntry> oldEntries = bid ? oldMDS.getBidEntries() : oldMDS.getOfferEntries();
        List<MarketDataEntry> newEntries = bid ? newMDS.getBidEntries() : newMDS.getOfferEntries();
        final int oldSize = oldEntries.size();
        final int newSize = newEntries.size();
        final int maxSize = Math.max(oldSize, newSize);

        // Walking up to the longer list makes extra new entries come out as NEW and extra old
        // entries as DELETE, e.g. 3 old and 5 new bids give NEW at positions 3 and 4.
        for (int position = 0; position != maxSize; position++) {
            MarketDataEntry oldEntry = position < oldSize ? oldEntries.get(position) : null;
            MarketDataEntry newEntry = position < newSize ? newEntries.get(position) : null;
            MarketDataEntry incr = buildIncrementalMarketDataEntry(oldEntry, newEntry, position, true);
            if (incr != null) {
                if (bid) {
                    dest.addBidEntry(incr);
                } else {
                    dest.addOfferEntry(incr);
                }
            }
        }
    }

    /**
     * Build an 'incremental' update for a user, based on the 'full' market data previously sent
     * to this user to avoid sending the whole market data in every time! Note that an incremental
     * update is sent when the market data has been 'filtered' by the conflation
     *
     * @param oldMds old market data to rebuild a snapshot from
     * @param newMds new market data to rebuild a snapshot to
     */
    protected MarketDataSnapshot buildIncrementalMarketDataSnapshot(final MarketDataSnapshot oldMds,
            final MarketDataSnapshot newMds) {
        // The clone carries all header fields of the new snapshot; entries and custom fields are
        // then cleared and rebuilt as differences.
        MarketDataSnapshot mds = newMds.clone(); // Get ALL newMds fields
        // With no previous snapshot every entry, and each best aggregated entry, is sent as NEW
        // with its full content.
        if (oldMds == null) {
            // This is the first update for this request : simply add 'NEW' action for all entries !
            for (int i = 0; i != 2; i++) { // First : bids, then : offers
                List<MarketDataEntry> entries = i == 0 ? mds.getBidEntries() : mds.getOfferEntries();
                for (MarketDataEntry entry : entries) {
                    entry.setUpdateAction(UpdateAction.NEW());
                }
            }
            if (mds.getBestAggregatedBid() != null) {
                mds.getBestAggregatedBid().setUpdateAction(UpdateAction.NEW());
            }
            if (mds.getBestAggregatedOffer() != null) {
                mds.getBestAggregatedOffer().setUpdateAction(UpdateAction.NEW());
            }
            return mds;
        }
        // Custom fields are cleared first so that only those that changed, or were removed, go out
        // in the incremental update.
        mds.clearCustomFields();
        checkCommonCustomFields(oldMds, newMds, mds);
        // Second stage : do the 'difference' between oldMds and newMds
        mds.getBidEntries().clear(); // bid entries are rebuilt as differences below
        mds.getOfferEntries().clear(); // offer entries are rebuilt as differences below

        // processing can concerns the bid entries AND/OR the offer ones
        for (int i = 0; i != 2; i++) {
            boolean bid = i == 0;
            if (mds.getWithBestAggregated()) { // Case #1 : best aggregated bids
                // Both counts are only tested together against zero, so the best aggregated entry
                // is diffed when either snapshot has entries on this side; when neither side ever
                // had entries the best aggregated entry is left as cloned from the new snapshot.
                final int oldCount = bid ? newMds.getBidEntryCount() : newMds.getOfferEntryCount();
                final int newCount = bid ? oldMds.getBidEntryCount() : oldMds.getOfferEntryCount();
                // Compute the best aggregated difference only if there are entries on this side, before or now
                if (oldCount > 0 || newCount > 0) {
                    MarketDataEntry oldBest = bid ? oldMds.getBestAggregatedBid() : oldMds.getBestAggregatedOffer();
                    MarketDataEntry newBest = bid ? newMds.getBestAggregatedBid() : newMds.getBestAggregatedOffer();
                    // Position -1 keeps any depth position off the best aggregated update, which
                    // is not a level in the book.
                    MarketDataEntry incBest = buildIncrementalMarketDataEntry(oldBest, newBest, -1, true);
                    if (bid) {
                        mds.setBestAggregatedBid(incBest);
                    } else {
                        mds.setBestAggregatedOffer(incBest);
                    }
                }
            } else { // No aggregated
                if (bid) {
                    // Without best aggregated data the fields are nulled so that values cloned
                    // from the new snapshot are not sent as if they had changed.
                    mds.setBestAggregatedBid(null);
                } else {
                    mds.setBestAggregatedOffer(null);
                }
            }

            // Case #2 : anyway keep all new(*) bids AND/OR offers
            // (*) 'new' can mean absolutely 'new' or 'existing but modified'

            if (newMds.getSubscriptionType() == SubscriptionType.DELTA()) {
                // for DELTA subscription type, we have to do the diff 'by entryID'
                buildIncrementalByEntryID(oldMds, newMds, bid, mds);
            } else {
                buildIncrementalByPosition(oldMds, newMds, bid, mds);
            }
        }

        return mds;
    }

    private MarketDataEntry buildIncrementalMarketDataEntry(MarketDataEntry oldEntry, MarketDataEntry newEntry,
            int position, boolean alwaysWritePosition) {
        if (oldEntry == null) { // This is a new entry
            if (newEntry == null) {
                // The old and new entries are null : nothing to send
                return null;
            }
            // A new entry is sent in full, as a clone, so the stored snapshot is not altered by
            // setting the update action.
            MarketDataEntry entry = newEntry.clone();
            entry.setUpdateAction(UpdateAction.NEW());
            if (position >= 0) {
                entry.setDepthPosition(position);
            }
            return entry;
        }

        // Old entry is not null
        if (newEntry == null) { // Entry subject to deletion !
            // A deletion carries only the action, the MDEntryID and, when given, the position; the
            // receiver must find the entry by these.
            MarketDataEntry entry = STMessageFactory.newMarketDataEntry();
            entry.setUpdateAction(UpdateAction.DELETE());
            entry.setMDEntryID(oldEntry.getMDEntryID());
            if (position >= 0) {
                entry.setDepthPosition(position);
            }
            return entry;
        }

        // With full updates the check runs with no destination, which returns true on the first
        // difference, and the whole new entry is then sent as CHANGE.
        if (takeFullUpdateOnDelta) {
            // Setting fullUpdate, build a MarketDataEntry only if there is a modif
            if (!checkCommonFields(oldEntry, newEntry, null)) {
                return null;
            }

            MarketDataEntry entry = newEntry.clone();
            entry.setUpdateAction(UpdateAction.CHANGE());
            if (position >= 0) {
                entry.setDepthPosition(position);
            }

            return entry;
        } else {
            // Modifying an existing entry
            MarketDataEntry entry = STMessageFactory.newMarketDataEntry();
            entry.setUpdateAction(UpdateAction.CHANGE());
            entry.setMDEntryID(oldEntry.getMDEntryID());
            // Under positional diffs the position is always written; under DELTA it is written
            // only when the entry moved.
            if (position >= 0 && (alwaysWritePosition || position != oldEntry.getDepthPosition())) {
                entry.setDepthPosition(position);
            }
            // The destination gets only the fields that differ; a null result means no field
            // changed and nothing is sent for this entry.
            if (!checkCommonFields(oldEntry, newEntry, entry)) {
                // No difference between old entry and new entry
                // Do NOT send any entry
                return null;
            }

            return entry;
        }
    }

    /**
     * Returns true when any compared field differs; with a null destination it returns at the
     * first difference, else it copies every differing field into the destination.
     */
    private boolean checkCommonFields(MarketDataEntry oldEntry, MarketDataEntry newEntry, MarketDataEntry dest) {
        boolean changed = false;
        // OrderID
        if ((newEntry.getOrderID() != null && !newEntry.getOrderID().equals(oldEntry.getOrderID()))
                || (oldEntry.getOrderID() != null && newEntry.getOrderID() == null)) {
            if (dest == null) {
                return true;
            }
            dest.setOrderID(newEntry.getOrderID());
            changed = true;
        }

        // Client
        if ((newEntry.getClient() != null && !newEntry.getClient().equals(oldEntry.getClient()))
                || (oldEntry.getClient() != null && newEntry.getClient() == null)) {
            if (dest == null) {
                return true;
            }
            dest.setClient(newEntry.getClient());
            changed = true;
        }

        // Price
        if (!newEntry.getPrice().equals(oldEntry.getPrice())) {
            if (dest == null) {
                return true;
            }
            dest.setPrice(newEntry.getPrice());
            changed = true;
        }

        // Quantity
        if (!newEntry.getQuantity().equals(oldEntry.getQuantity())) {
            if (dest == null) {
                return true;
            }
            dest.setQuantity(newEntry.getQuantity());
            changed = true;
        }

        // MinQty
        if ((newEntry.getMinQty() != null && !newEntry.getMinQty().equals(oldEntry.getMinQty()))) {
            if (dest == null) {
                return true;
            }
            dest.setMinQty(newEntry.getMinQty());
            changed = true;
        }

        // Currency
        if ((newEntry.getCurrency() != null && !newEntry.getCurrency().equals(oldEntry.getCurrency()))) {
            if (dest == null) {
                return true;
            }
            dest.setCurrency(newEntry.getCurrency());
            changed = true;
        }

        // HiddenQty
        if (((newEntry.getHiddenQty() != null && !newEntry.getHiddenQty().equals(oldEntry.getHiddenQty())) || (newEntry
                .getHiddenQty() == null && oldEntry.getHiddenQty() != null))) {
            if (dest == null) {
                return true;
            }
            dest.setHiddenQty(newEntry.getHiddenQty());
            changed = true;
        }

        // ReservedQuantity
        if (((newEntry.getReservedQuantity() != null && !newEntry.getReservedQuantity().equals(
                oldEntry.getReservedQuantity())) || (newEntry.getReservedQuantity() == null && oldEntry
                .getReservedQuantity() != null))) {
            if (dest == null) {
                return true;
            }
            dest.setReservedQuantity(newEntry.getReservedQuantity());
            changed = true;
        }

        // InHouseQuantity
        if (((newEntry.getInHouseQuantity() != null && !newEntry.getInHouseQuantity().equals(
                oldEntry.getInHouseQuantity())) || (newEntry.getInHouseQuantity() == null && oldEntry
                .getInHouseQuantity() != null))) {
            if (dest == null) {
                return true;
            }
            dest.setInHouseQuantity(newEntry.getInHouseQuantity());
            changed = true;
        }

        // Owner
        if (((newEntry.getOwner() != null && !newEntry.getOwner().equals(oldEntry.getOwner())) || (newEntry.getOwner() == null && oldEntry
                .getOwner() != null))) {
            if (dest == null) {
                return true;
            }
            dest.setOwner(newEntry.getOwner());
            changed = true;
        }

        // Timestamp
        if (((newEntry.getTimeStamp() != null && !newEntry.getTimeStamp().equals(oldEntry.getTimeStamp())) || (newEntry
                .getTimeStamp() == null && oldEntry.getTimeStamp() != null))) {
            if (dest == null) {
                return true;
            }
            dest.setTimeStamp(newEntry.getTimeStamp());
            changed = true;
        }

        // DepthPosition
        if (newEntry.isSetDepthPosition()) {
            int newDepthPosition = newEntry.getDepthPosition();
            if (oldEntry.isSetDepthPosition()) {
                if (oldEntry.getDepthPosition() != newDepthPosition) {
                    if (dest == null) {
                        return true;
                    }
                    dest.setDepthPosition(newDepthPosition);
                    changed = true;
                }
            } else {
                if (dest == null) {
                    return true;
                }
                dest.setDepthPosition(newDepthPosition);
                changed = true;
            }
        } else if (oldEntry.isSetDepthPosition()) {
            changed = true;
        }

        // IsIndicative
        if (newEntry.isSetIsIndicative()) {
            if (oldEntry.isSetIsIndicative()) {
                if (oldEntry.getIsIndicative() != newEntry.getIsIndicative()) {
                    if (dest == null) {
                        return true;
                    }
                    dest.setIsIndicative(newEntry.getIsIndicative());
                    changed = true;
                }
            } else {
                if (dest == null) {
                    return true;
                }
                dest.setIsIndicative(newEntry.getIsIndicative());
                changed = true;
            }
        } else if (oldEntry.isSetIsIndicative()) {
            if (dest == null) {
                return true;
            }
            changed = true;
        }

        // IsActive
        if (newEntry.isSetIsActive()) {
            if (oldEntry.isSetIsActive()) {
                if (oldEntry.getIsActive() != newEntry.getIsActive()) {
                    if (dest == null) {
                        return true;
                    }
                    dest.setIsActive(newEntry.getIsActive());
                    changed = true;
                }
            } else {
                if (dest == null) {
                    return true;
                }
                dest.setIsActive(newEntry.getIsActive());
                changed = true;
            }
        } else if (oldEntry.isSetIsActive()) {
            if (dest == null) {
                return true;
            }
            changed = true;
        }

        // Tiered
        if (newEntry.isSetTiered()) {
            if (oldEntry.isSetTiered()) {
                if (oldEntry.getTiered() != newEntry.getTiered()) {
                    if (dest == null) {
                        return true;
                    }
                    dest.setTiered(newEntry.getTiered());
                    changed = true;
                }
            } else {
                if (dest == null) {
                    return true;
                }
                dest.setTiered(newEntry.getTiered());
                changed = true;
            }
        } else if (oldEntry.isSetTiered()) {
            if (dest == null) {
                return true;
            }
            changed = true;
        }

        // CustomField
        boolean hasCustomFieldChange = checkCommonCustomFields(oldEntry, newEntry, dest);
        if (hasCustomFieldChange) {
            if (dest == null) {
                return true;
            }
            changed = hasCustomFieldChange;
        }

        return changed;
    }

    private boolean checkCommonCustomFields(StructureInterface oldStruct, StructureInterface newStruct,
            StructureInterface dest) {
        boolean changed = false;
        if (newStruct.hasCustomFields()) {
            // A custom field present with a null value in the new structure, but set in the old
            // one, is sent as removed by setting it to null.
            for (Map.Entry<String, Object> cf : newStruct.getCustomFields()) {
                String key = cf.getKey();
                Object newValue = cf.getValue();
                Object oldValue = oldStruct.getCustomField(key);
                if (newValue == null) {
                    if (oldValue != null) {
                        if (dest == null) {
                            return true;
                        }
                        dest.setCustomField(key, null);
                        changed = true;
                    }
                } else if (!newValue.equals(oldValue)) {
                    if (dest == null) {
                        return true;
                    }
                    // forceCustomField is used for new or changed values, while removals go
                    // through setCustomField with null.
                    dest.forceCustomField(key, newValue);
                    changed = true;
                }
            }
        }
        // This second pass finds keys that only the old structure has, which the first pass over
        // the new fields cannot see.
        if (oldStruct.hasCustomFields()) {
            for (Map.Entry<String, Object> cf : oldStruct.getCustomFields()) {
                String key = cf.getKey();
                Object oldValue = cf.getValue();
                Object newValue = newStruct.getCustomField(key);
                // == null && != null won't be tested by iterating through newStruct's custom fields
                if (newValue == null && oldValue != null) {
                    if (dest == null) {
                        return true;
                    }
                    dest.setCustomField(key, null);
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Removes the filter data of the user and MDReqID of the given {@link MarketDataReport}
     *
     * @param mdr
     */
    @Override
    public void removeFilter(final MarketDataReport mdr) {
        final UserID userID = mdr.getMessageRouting().getTargetSubID();
        final UserData ud = perUser.get(userID);
        if (ud == null) {
            return;
        }
        MDReqID mdReqID = mdr.getMDReqID();
        if (mdReqID == null) {
            return;
        }
        // The entry is taken out of the map before it is cleaned, so a later filterMessage for
        // this MDReqID builds fresh data with no history.
        MDReqIDData mdReqIDData = ud.perMDReqID.remove(mdReqID);
        if (mdReqIDData == null) {
            return;
        }
        clean(mdReqIDData, userID, mdReqID);
        // The user entry is dropped once it holds no MDReqID, to avoid keeping empty per-user
        // data.
        if (ud.perMDReqID.isEmpty()) {
            perUser.remove(userID);
        }
    }

    /**
     * For expired user, we must completely remove all items linked to the expired user:
     * the per-MDReqID data, their scheduled tasks and their locks
     *
     * @param userID
     */
    @Override
    public void removeAllFilters(final UserID userID) {
        // The user is removed first, so updates arriving during cleaning start a new, empty set of
        // data for that user.
        UserData ud = perUser.remove(userID);
        if (ud == null) {
            return;
        }
        for (Map.Entry<MDReqID, MDReqIDData> entry : ud.perMDReqID.entrySet()) {
            clean(entry.getValue(), userID, entry.getKey());
        }
    }

    private void clean(MDReqIDData mdReqIDData, UserID userID, MDReqID mdReqID) {
        log.info(new StringBuilder("Cleaning user data: ").append(userID).append("/").append(mdReqID).toString());
        try {
            // Cleaning takes the same per-request lock as the task and filterMessage, so a tick in
            // progress ends before its task is cancelled.
            mdReqIDData.lock();

            try {
                if (mdReqIDData.task != null) {
                    if (log.isDebugEnabled()) {
                        log.debug(new StringBuilder("     canceling user task: ").append(userID).append("/")
                                .append(mdReqID).toString());
                    }
                    cancelTask(mdReqIDData);
                }
                // core removal on the queued locks list
                MDReqIDData.userReqIDLock.destroy(mdReqIDData);
            } finally {
                mdReqIDData.unlock();
            }
        } catch (TimeoutException e) {
            log.error(new StringBuilder("time out acquiring ").append(userID).append("/").append(mdReqID)
                    .append(" lock to remove the filter").toString(), e);
        } catch (Exception e) {
            log.warn(
                    new StringBuilder("Exception while removing the conflation filter for for user ").append(userID)
                            .append("/").append(mdReqID).toString(), e);
        }
    }

    /**
     * @param prevMds
     * @param currMds
     * @return true if the MDS must be sent now
     */
    private final boolean isImportant(final MarketDataSnapshot prevMds, final MarketDataSnapshot currMds) {
        // With no previous snapshot nothing is important; the first update is sent because
        // mustSendNow is then true.
        if (prevMds == null) {
            return false; // should not happen
        }

        /**
         * <CODE>true</CODE> if one of the following is true
         * 1 - If conflation is not enabled, the market data MUST be considered as important to be sent back to user
         * 2 - If an update in the local trading status is detected
         * 3 - If an update in the negotiation state is detected
         * 4 - If the market data is empty (no entries and no best aggregated bid/offer)
         * 5 - If an update in best bid/offer (price or size) is detected, unless ignoreBestBidOfferChange is set
         * 6 - If the trigger of the update is set to ADMIN
         */
        if (!currMds.getConflationEnabled()
                || localTradingStatusChanged(prevMds, currMds)
                || negotiationStateChanged(prevMds, currMds)
                || isEmpty(currMds) || checkBestBidOfferChanged(prevMds, currMds)
                ||  currMds.getTrigger() == Trigger.ADMIN()) {
            // MDS to send
            return true;
        } else {
            // MDS to ignore
            return false;
        }
    }

    public void setIgnoreBestBidOfferChange(boolean ignoreBestBidOfferChange) {
        this.ignoreBestBidOfferChange = ignoreBestBidOfferChange;
    }

    private boolean checkBestBidOfferChanged(MarketDataSnapshot prevMds, MarketDataSnapshot currMds) {
        if (ignoreBestBidOfferChange) {
            return false;
        }
        if (this.bestAggregatedBidChanged(prevMds, currMds) || this.bestAggregatedOfferChanged(prevMds, currMds)) {
            return true;
        }
        return false;
    }

    private final boolean bestAggregatedBidChanged(final MarketDataSnapshot prevMds, final MarketDataSnapshot currMds) {
        final MarketDataEntry prevBestBid = prevMds.getBestAggregatedBid();
        final MarketDataEntry currBestBid = currMds.getBestAggregatedBid();

        // A best bid appearing or vanishing counts as a change, as does a change of its price or
        // quantity, a null value being different from a set one.
        if (prevBestBid == null) {
            if (currBestBid != null) {
                return true;
            }
        } else {
            if (currBestBid == null) {
                return true;
            }

            final Price prevPrice = prevBestBid.getPrice();
            final Price currPrice = currBestBid.getPrice();

            if (prevPrice == null) {
                if (currPrice != null) {
                    return true;
                }
            } else if (!prevPrice.equals(currPrice)) {
                return true;
            }

            final Quantity prevSize = prevBestBid.getQuantity();
            final Quantity currSize = currBestBid.getQuantity();

            if (prevSize == null) {
                if (currSize != null) {
                    return true;
                }
            } else if (!prevSize.equals(currSize)) {
                return true;
            }
        }

        return false;
    }

    private final boolean bestAggregatedOfferChanged(final MarketDataSnapshot prevMds, final MarketDataSnapshot currMds) {
        final MarketDataEntry prevBestOffer = prevMds.getBestAggregatedOffer();
        final MarketDataEntry currBestOffer = currMds.getBestAggregatedOffer();

        // Same rules as for the best bid: appearing, vanishing, or a change of price or quantity.
        if (prevBestOffer == null) {
            if (currBestOffer != null) {
                return true;
            }
        } else {
            if (currBestOffer == null) {
                return true;
            }

            final Price prevPrice = prevBestOffer.getPrice();
            final Price currPrice = currBestOffer.getPrice();

            if (prevPrice == null) {
                if (currPrice != null) {
                    return true;
                }
            } else if (!prevPrice.equals(currPrice)) {
                return true;
            }

            final Quantity prevSize = prevBestOffer.getQuantity();
            final Quantity currSize = currBestOffer.getQuantity();

            if (prevSize == null) {
                if (currSize != null) {
                    return true;
                }
            } else if (!prevSize.equals(currSize)) {
                return true;
            }
        }

        return false;
    }

    private boolean isEmpty(final MarketDataSnapshot currMds) {
        // Empty means no bid or offer entries and no best aggregated bid or offer; such a snapshot
        // is always sent at once and never creates a task.
        if (currMds.getBidEntryCount() == 0 && currMds.getOfferEntryCount() == 0
                && currMds.getBestAggregatedBid() == null && currMds.getBestAggregatedOffer() == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Null and a set status differ; two nulls are equal.
     */
    private final boolean localTradingStatusChanged(final MarketDataSnapshot prevMds, final MarketDataSnapshot currMds) {
        if (prevMds.getLocalTradingStatus() == null && currMds.getLocalTradingStatus() != null) {
            return true;
        }
        if (prevMds.getLocalTradingStatus() != null && currMds.getLocalTradingStatus() == null) {
            return true;
        }
        if (prevMds.getLocalTradingStatus() == null && currMds.getLocalTradingStatus() == null) {
            return false;
        }
        if (!prevMds.getLocalTradingStatus().equals(currMds.getLocalTradingStatus())) {
            return true;
        }
        return false;
    }

    private final boolean negotiationStateChanged(final MarketDataSnapshot prevMds, final MarketDataSnapshot currMds) {
        final NegotiationState prevNegoState = prevMds.getNegotiationState();
        final NegotiationState currNegoState = currMds.getNegotiationState();
        // A state that goes from set to null is caught by equals returning false on null.
        if (prevNegoState == null) {
            if (currNegoState != null) {
                return true;
            }
        } else {
            if (!prevNegoState.equals(currNegoState)) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@link PeerStatusListener} callback
     */
    @Override
    public void onAfterUserConnection(UserID userID) {
    }

    /** {@link PeerStatusListener} callback */
    @Override
    public void onAfterUserDisconnection(UserID userID) {
        // Disconnection frees every filter of the user, cancelling its tasks and removing its
        // locks.
        removeAllFilters(userID);
    }

    /**
     * {@link PeerStatusListener} callback
     */
    @Override
    public void onBeforeUserDisconnection(Logout logout) {
    }

    /**
     * {@link PeerStatusListener} callback
     */
    @Override
    public void onExpiredPeerUnregistration(PeerID peerID) {
    }

    @ManagedAttribute
    public int getConflationQueueSize() {
        // Counts scheduled tasks waiting in the executor queue, that is roughly one per active
        // conflated request.
        return scheduledExecutor == null ? 0 : scheduledExecutor.getQueue().size();
    }

    @Override
    public void onUserStatusList(UserStatusList userStatusList) {
    }

    @ManagedAttribute
    public boolean isTakeFullUpdateOnDelta() {
        return takeFullUpdateOnDelta;
    }

    /**
     * Change the 'take full update on delta' flag
     * See {@link #takeFullUpdateOnDelta} for further informations.
     *
     * @param takeFullUpdateOnDelta take full update on delta flag
     */
    public void setTakeFullUpdateOnDelta(boolean takeFullUpdateOnDelta) {
        this.takeFullUpdateOnDelta = takeFullUpdateOnDelta;
    }

    public static class DefaultHashCodeCalculator implements MarketDataHashCodeCalculator {
        @Override
        public int calculateMarketDataHashCode(final MarketDataSnapshot mds) {
            return MarketDataSnapshotUtil.priceQuantityHashCode(mds);
        }
    }

    @Override
    public void afterPropertiesSet() {
        // The lock list is static and shared by all instances, so the timeout of the last instance
        // set up applies to all of them; lock() fails until this has run.
        MDReqIDData.userReqIDLock = new QueuedLocksList(lockTimeout);
    }

    // ////////////////
    // JMX //
    // ////////////////

    /**
     * @return size of perUser map
     */
    @ManagedAttribute
    public int getUserCount() {
        return perUser.size();
    }

    @ManagedAttribute
    public String[] getUserMDReqIDs() {
        // Each line lists one user with its MDReqIDs, e.g. "user1: A, B".
        List<String> ret = new ArrayList<String>();
        for (Map.Entry<UserID, UserData> entry : perUser.entrySet()) {
            String str = entry.getKey() + ": ";
            boolean first = true;
            for (MDReqID id : entry.getValue().perMDReqID.keySet()) {
                if (!first) {
                    str += ", ";
                }
                str += id.getValue();
                first = false;
            }
            ret.add(str);
        }
        return ret.toArray(new String[ret.size()]);
    }

    @Override
    public String toString() {
        return getClass().getName() + " [defaultPeriod=" + defaultPeriod + ", ignoreBestBidOfferChange="
                + ignoreBestBidOfferChange + ", lockTimeout=" + lockTimeout + ", scheduledExecutorNbThreads="
                + scheduledExecutorNbThreads + ", takeFullUpdateOnDelta=" + takeFullUpdateOnDelta
                + ", marketDataHashCodeCalculator=" + marketDataHashCodeCalculator + "]";
    }

}
