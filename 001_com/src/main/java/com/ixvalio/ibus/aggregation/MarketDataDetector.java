package com.ixvalio.ibus.aggregation;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.peer.PeerStatusListener;
import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.util.DateUtil;
import com.ixvalio.util.STTPThreadFactory;

import java.security.InvalidParameterException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Base class tracking the contributing Liquidity Provider / Security pairs and halting or unhalting them.
 *
 * TODO:
 *  Add statistics on halts like count per LP per Sec and details for last halt (time, last quote, real reason).
 *  Add timer to only halt a LP-Sec pair if it remains stale for specific amount of time.
 *
 */
@ManagedResource
public abstract class MarketDataDetector implements IBusRegistryAware, RemotingMessageListener, PeerStatusListener, InternalIBusRegistryAware {

   protected Logger log = LoggerFactory.getLogger(getClass());

   protected long checkPeriod = 1000; // default 1 seconds
   protected boolean activated = true;

   protected Calendar startTime;
   protected Calendar endTime;
   private String workingDays; // null means all days
   protected final Set<UserID> ignoredLPs = Collections.newSetFromMap(new ConcurrentHashMap<UserID, Boolean>());
   protected IBusRegistry registry;
   private InternalIBusRegistry internalIBusRegistry;

   private final Set<LPSecPair> halted = Collections.newSetFromMap(new ConcurrentHashMap<LPSecPair, Boolean>());
   private boolean autoHalt = false;
   private long unhaltDelay = 5000; // default 5 seconds

   protected final Set<LPSecPair> contributors = Collections.newSetFromMap(new ConcurrentHashMap<LPSecPair, Boolean>());

   /**
    * There is a single thread, so scheduled auto-unhalts run one at a time.
    */
   protected final ScheduledThreadPoolExecutor scheduledExecutor = new ScheduledThreadPoolExecutor(1, new STTPThreadFactory(getClass().getSimpleName()));

   public static final char LOG_SEP = '|';
   private final Map<LPSecPair, Long> lastLoggingTime = new ConcurrentHashMap<LPSecPair, Long>();
   private long logTimeThresholdMillis = 45*1000; // log at most every 45 seconds per pair by default

   private MarketDepth marketDepth = MarketDepth.createMarketDepth(15);
   
   /**
    * Activate the market data detector.
    */
   public abstract void start();

   /**
    * Deactivate the market data detector.
    */
   public abstract void stop();

   /**
    * Halts are forgotten without calling restoreMarketData, and onPairRemoved is not called for
    * the dropped contributors.
    */
   @ManagedOperation
   public void clear() {
      halted.clear();
      contributors.clear();
   }

   @Override
   public void onIncomingMessage(Message msg) {
      if (msg == null) return;
      switch (msg.getCodecType()) {
      case 59: // MarketDataSnapshot
         MarketDataSnapshot mds = (MarketDataSnapshot)msg;
         onMarketDataSnapshot(mds);
         break;
      }
   }

   /**
    * Handle IBus outgoing messages
    */
   @Override
   public void onOutGoingMessage(Message msg) {
      switch (msg.getCodecType()) {
      case 58: // CancelMarketDataRequest
         CancelMarketDataRequest cmdr = (CancelMarketDataRequest)msg;
         onCancelMarketDataRequest(cmdr);
         break;
      }
   }

   private void onMarketDataSnapshot(MarketDataSnapshot mds) {
      final SecurityID secID = mds.getSecurityDefinition().getSecurityID();
      // we ignore MDS not having a security ID
      if (secID == null) return;

      // A null sender sub ID is treated as ignored by ignoreLP, so such snapshots are dropped.
      final UserID lpID = mds.getMessageRouting().getSenderSubID();

      // ignore MDSs from LP having a UserID listed in ignoredLPs
      if (ignoreLP(lpID)) {
         return;
      }

      LPSecPair pair = LPSecPair.getInstance(lpID, secID);
      // Only an empty snapshot whose depth type is not NONE drops the pair. A non-empty snapshot
      // re-adds the pair unless it is halted, so a halted pair's own quotes never make it a
      // contributor again. After an unhalt, the next snapshot restores it.
      if (mds.getBidEntryCount() == 0 && mds.getOfferEntryCount() == 0 && mds.getDepthType() != DepthType.NONE()) {
         // an empty snapshot removes the pair, unless its depth type is NONE
         contributors.remove(pair);
         onPairRemoved(pair);
      }
      else if (!halted.contains(pair)) {
         contributors.add(pair);
      }
   }

   private void onCancelMarketDataRequest(CancelMarketDataRequest cmdr) {
      LPSecPair pair = LPSecPair.getInstance(cmdr.getMessageRouting().getTargetSubID(), cmdr.getSecurityDefinition().getSecurityID());
      // TODO: check the subscription cache before removing to avoid possible race condition with re-subscribe
      contributors.remove(pair);
      onPairRemoved(pair);
   }
   
   /**
    * Removes the contributors whose security is no longer subscribed in the aggregation engine.
    */
   protected void checkContributorsAgainstSubscriptions() {
      // The concurrent set's iterator supports remove. The request carries only the security, so
      // the check is per security regardless of LP.
      Iterator<LPSecPair> ite = contributors.iterator();
      while (ite.hasNext()) {
         LPSecPair pair = ite.next();
         MarketDataRequest mdr = STMessageFactory.newMarketDataRequest(STMessageFactory.newSecurityDefinition(pair.secID));
         if (!internalIBusRegistry.getAggregationEngine().isSubscribed(mdr)) {
            ite.remove();
            onPairRemoved(pair);
         }
      }
   }

   @Override
   public void onUserStatusList(UserStatusList usl) {
      for (UserStatus us : usl.getUserStatuses()) {
         // Only LPs reported as not ready are cleaned. Ready LPs and other profiles are left as
         // they are.
         if (!us.getReady() && us.getProfile() == Profile.LIQUIDITY_PROVIDER()) {
            cleanLP(us.getUserID());
         }
      }
   }

   @Override
   public void onAfterUserConnection(UserID userID) {
   }

   @Override
   public void onBeforeUserDisconnection(Logout logout) {
   }

   @Override
   public void onAfterUserDisconnection(UserID userID) {
      cleanLP(userID);
   }

   @Override
   public void onExpiredPeerUnregistration(PeerID peerID) {
   }

   /**
    * Only contributing pairs are dropped. Halted pairs of this LP stay halted.
    */
   private void cleanLP(UserID userID) {
      // TODO: build a pending UnsubscribeRequest instead, then when receiving the RejectSubscriptionRequest, cleanup contributors cache and pending map.
      Iterator<LPSecPair> ite = contributors.iterator();
      while (ite.hasNext()) {
         LPSecPair pair = ite.next();
         if (pair.lpID.equals(userID)) {
            ite.remove();
            onPairRemoved(pair);
         }
      }
   }

   protected abstract void onPairRemoved(LPSecPair pair);

   /**
    * @return true if the given LPSecPair is currently halted
    */
   protected boolean isHalted(LPSecPair pair) {
      return halted.contains(pair);
   }

   /**
    * Keeps the calendar date of now, as seen in from's zone, and replaces the time with from's
    * hour and minute and zero seconds. Example: from 22:00,GMT gives 22:00:00.000 GMT on that day.
    */
   private static Calendar getMillisFrom(Calendar from, long now) {
      Calendar cal = Calendar.getInstance(from.getTimeZone());
      cal.setTimeInMillis(now);
      cal.set(Calendar.HOUR_OF_DAY, from.get(Calendar.HOUR_OF_DAY));
      cal.set(Calendar.MINUTE, from.get(Calendar.MINUTE));
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      return cal;
   }

   private static String timeToString(Calendar cal) {
      if (cal == null) return null;
      return String.format("%02d:%02d,%s", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.getTimeZone().getID());
   }

   /**
    * Expects "HH:MM,Zone". Null or empty returns null, which turns the time window off. Any
    * failure, including a missing comma or colon or a non-numeric field, is rethrown as a
    * RuntimeException carrying the format message.
    */
   private static Calendar parseTime(String value) {
      if (value == null || value.isEmpty()) return null;
      try {
         String[] data = value.split(",");
         // first check timezone
         String zoneString = data[1].trim();
         TimeZone zone = TimeZone.getTimeZone(zoneString);
         // TimeZone.getTimeZone falls back to GMT for unknown IDs, so a mismatching ID means the
         // zone was not recognised.
         if (!zone.getID().equals(zoneString)) {
            throw new InvalidParameterException("Invalid time zone: "+zoneString);
         }
         Calendar cal = Calendar.getInstance(zone);
         cal.setTimeZone(zone);
         // now extract hh:mm
         String[] hhmm = data[0].trim().split(":");
         int hh = Integer.parseInt(hhmm[0]);
         cal.set(Calendar.HOUR_OF_DAY, hh);
         // Calendar is lenient, so an out-of-range value rolls over instead of failing. For
         // example 25 reads back as 1, and the read-back comparison rejects it.
         if (cal.get(Calendar.HOUR_OF_DAY) != hh) {
            throw new InvalidParameterException("Invalid hour: "+hh);
         }
         int mm = Integer.parseInt(hhmm[1]);
         cal.set(Calendar.MINUTE, mm);
         if (cal.get(Calendar.MINUTE) != mm) {
            throw new InvalidParameterException("Invalid minute: "+mm);
         }
         cal.set(Calendar.SECOND, 0);
         cal.set(Calendar.MILLISECOND, 0);
         return cal;
      }
      catch (Exception ex) {
         throw new RuntimeException("Time format must be HH:MM,TimeZone. Error is: " + ex, ex);
      }
   }

   private static int dayNameToInt(String dayName) {
      // getWeekdays() leaves index 0 empty and maps 1..7 to Sunday..Saturday, matching
      // Calendar.DAY_OF_WEEK. This is why the loop starts at 1. Names match by case-insensitive
      // prefix, and the first match wins, so "s" gives Sunday and "t" gives Tuesday.
      String[] days = new DateFormatSymbols(Locale.US).getWeekdays();
      for (int i = 1; i < days.length; i++) {
         if (days[i].toLowerCase().startsWith(dayName.toLowerCase())) {
            return i;
         }
      }
      throw new InvalidParameterException("Invalid day name '"+dayName+"', valid values: " + Arrays.asList(days).subList(1, days.length));
   }

   /**
    * @return current check period in milliseconds see
    * {@link #checkPeriod}
    */
   @ManagedAttribute
   public long getCheckPeriod() {
      return checkPeriod;
   }

   /**
    * @param lps comma separated list of lpIDs, the subscription requests for these LPs won't be altered by MarketDataDetector
    */
   @ManagedAttribute
   public void setIgnoredLPs(String lps) {
      // Replaces the whole set. Null or empty leaves no LP ignored.
      ignoredLPs.clear();
      if (lps == null || lps.isEmpty()) return;
      for (String lp : lps.split(",")) {
         ignoredLPs.add(UserID.createUserID(lp.trim()));
      }
   }

   /**
    * @return comma separated list of lpIDs for which subscription requests won't be altered by MarketDataDetector
    */
   @ManagedAttribute
   public String getIgnoredLPs() {
      // Returns null rather than an empty string when nothing is ignored, matching what the setter
      // accepts.
      if (ignoredLPs.isEmpty()) return null;
      String ret = "";
      for (UserID lp : ignoredLPs) {
         if (!ret.isEmpty()) ret += ",";
         ret += lp.toString();
      }
      return ret;
   }

   protected boolean ignoreLP(UserID lpID) {
      if (lpID == null) return true;
      return ignoredLPs.contains(lpID);
   }

   /**
    * The pair leaves contributors before it is marked halted. halted.add returning false makes
    * repeat halts no-ops, so the controller is called and an auto-unhalt is scheduled at most once
    * per halt. Without autoHalt, or with a delay of zero or less, only a manual unHalt restores
    * the pair.
    */
   protected void haltPair(LPSecPair pair) {
      contributors.remove(pair);
      if (!halted.add(pair)) return; // already halted ?
      registry.getAggregationController().haltMarketData(pair.lpID, pair.secID, "Stale Market Data");
      log.info("Halted" + LOG_SEP + pair);
      if (autoHalt && unhaltDelay > 0) {
         scheduledExecutor.schedule(new LPUnHalter(pair), unhaltDelay, TimeUnit.MILLISECONDS);
      }
   }

   protected void unHaltPair(LPSecPair pair) {
      // A no-op when the pair is not halted. If the pair was unhalted manually before its
      // scheduled LPUnHalter runs, that task only logs.
      if (!halted.remove(pair)) return; // was not halted ?
      registry.getAggregationController().restoreMarketData(pair.lpID, pair.secID);
      log.info("Unhalted" + LOG_SEP + pair);
   }

   @ManagedOperation(description = "Halt a Liquidity Provider (or all) on a given Security (or all)")
   @ManagedOperationParameters({
      @ManagedOperationParameter(name = "lpID", description = "Liquidity Provider ID, leave blank for all LP's"),
      @ManagedOperationParameter(name = "secID", description = "Security ID, leave blank for all securities")
   })
   public void halt(String lpID, String secID)
   {
      // haltPair removes from contributors during this loop. The concurrent set's iterator
      // tolerates that. Only pairs currently contributing can be halted here.
      for (LPSecPair ctb : contributors) {
         if (matchPair(ctb, lpID, secID)) {
            haltPair(ctb);
         }
      }
   }

   @ManagedOperation(description = "un Halt a previously halted Liquidity Provider (or all) on a given Security (or all)")
   @ManagedOperationParameters({
      @ManagedOperationParameter(name = "lpID", description = "Liquidity Provider ID, leave blank for all LP's"),
      @ManagedOperationParameter(name = "secID", description = "Security ID, leave blank for all securities")
   })
   public void unHalt(String lpID, String secID) {
      Iterator<LPSecPair> ite = halted.iterator();
      while (ite.hasNext()) {
         LPSecPair ctb = ite.next();
         if (matchPair(ctb, lpID, secID)) {
            unHaltPair(ctb);
            ite.remove();
         }
      }
   }

   /**
    * A blank or null lpID or secID matches every pair on that side. The "_all_" sentinel pairs are
    * compared by their value like any other.
    */
   private boolean matchPair(LPSecPair ctb, String lpID, String secID) {
      if (lpID != null && !lpID.isEmpty() && ctb.lpID != null && !ctb.lpID.getValue().equals(lpID)) {
         return false;
      }
      if (secID != null && !secID.isEmpty() && ctb.secID != null && !ctb.secID.getValue().equals(secID)) {
         return false;
      }
      return true;
   }

   /**
    * @param activated true to activate LP monitoring (whatever the current time)
    */
   @ManagedAttribute
   public void setActivated(boolean activated) {
      this.activated = activated;
   }

   /**
    * @return true when LP monitoring is activated (whatever the current time)
    */
   @ManagedAttribute
   public boolean isActivated() {
      return this.activated;
   }

   /**
    * @param value a start time in HH:MM,TimeZone format (e.g. 12:00,GMT)
    */
   @ManagedAttribute
   public void setStartTime(String value) {
      startTime = parseTime(value);
   }

   /**
    * @return	the time from which LP monitoring is activated, null for always
    */
   @ManagedAttribute
   public String getStartTime() {
      return timeToString(startTime);
   }

   /**
    * @param value a end time in HH:MM,TimeZone format (e.g. 12:00,GMT)
    */
   @ManagedAttribute
   public void setEndTime(String value) {
      endTime = parseTime(value);
   }

   /**
    * @return	the time from which LP monitoring is deactivated, null for always
    */
   @ManagedAttribute
   public String getEndTime() {
      return timeToString(endTime);
   }

   /**
    * @return comma separated list of day names on which LP monitoring in activated.
    *          <code>null</code> means activated on all days.
    */
   @ManagedAttribute
   public String getWorkingDays() {
      return workingDays;
   }

   /**
    * @param  workingDays comma separated list of day names (e.g. Monday, tue, sat)
    */
   @ManagedAttribute
   public void setWorkingDays(String workingDays) {
      if (workingDays == null) {
         this.workingDays = null;
         return;
      }
      
      // check all days are valid
      for (String day : workingDays.split(",")) {
            dayNameToInt(day.trim());
      }
      
      this.workingDays = workingDays;
   }

   /**
    * @return true if current time is within start and end time boundaries.
    * Current time is taken from DateUtil.currentTimeMillisFromNanoTime().
    */
   @ManagedAttribute
   public boolean isActivatedNow() {
      // The activated flag overrides the time window and working days.
      if (!activated) return false;
      return isActivateAt(DateUtil.currentTimeMillisFromNanoTime());
   }

   /**
    * @return true if time is within start and end time boundaries for current day
    */
   protected boolean isActivateAt(long millis) {
      // no start/End time means always on
      if (startTime == null || endTime == null) return true;
      
      if (workingDays != null) {
         // The day of week is computed in the JVM default time zone, not in the zone given with
         // startTime or endTime.
         Calendar millisCal = Calendar.getInstance();
         millisCal.setTimeInMillis(millis);
         int dayForMillis = millisCal.get(Calendar.DAY_OF_WEEK);
         boolean workingDay = false;
         for (String day : workingDays.split(",")) {
            if (dayNameToInt(day.trim()) == dayForMillis) {
               workingDay = true;
               break;
            }
         }
         if (!workingDay) {
            return false;
         }
      }
      
      Calendar start = getMillisFrom(startTime, millis);
      Calendar end = getMillisFrom(endTime, millis);
      // Start after end means the window spans midnight. Example with 22:00 to 06:00: 23:30 and
      // 05:00 are active, while 12:00 is not.
      if (start.after(end)) {
         // window spans midnight
         return millis >= start.getTimeInMillis() || millis < end.getTimeInMillis();
      }

      // Start is inclusive and end exclusive. With 08:00 to 17:00, 17:00:00.000 is already
      // inactive. Equal start and end gives an empty window, never active.
      if (millis < end.getTimeInMillis() && millis >= start.getTimeInMillis()) {
         return true;
      }
      return false;
   }

   public void setCheckPeriod(long checkPeriod) {
      this.checkPeriod = checkPeriod;
   }

   @Override
   public void setIBusRegistry(IBusRegistry registry) {
      this.registry = registry;
   }

   @Override
   public void setInternalIBusRegistry(InternalIBusRegistry internalIBusRegistry) {
      this.internalIBusRegistry = internalIBusRegistry;
   }

   /**
    * A null lpID produces a request without a Distrib. The detector's current market depth is
    * always set.
    */
   protected MarketDataRequest createPairRequest(SecurityID secID, UserID lpID) {
      MarketDataRequest mdr = STMessageFactory.newMarketDataRequest(STMessageFactory.newSecurityDefinition(secID));
      if (lpID != null) {
         Distrib distrib = STMessageFactory.newDistrib();
         distrib.setEndPoint(STMessageFactory.newDistribEndPoint(lpID, EndPointType.MANUAL()));
         mdr.setDistrib(distrib);
      }
      mdr.setMarketDepth(getMarketDepth());
      return mdr;
   }

   /**
    * @param autoHalt true if halted liquidity providers will automatically be unhalted after the unhalt delay.
    */
   @ManagedAttribute
   public void setAutoHalt(boolean autoHalt) {
      this.autoHalt = autoHalt;
   }

   /**
    * @return true if halted liquidity providers will automatically be unhalted after the unhalt delay.
    */
   @ManagedAttribute
   public boolean isAutoHalt() {
      return autoHalt;
   }

   /**
    * @param unhaltPeriod period after which a halted LP will be unhalted (millis).
    */
   @ManagedAttribute
   public void setUnhaltDelay(long unhaltPeriod) {
      this.unhaltDelay = unhaltPeriod;
   }

   /**
    * @return period after which a halted LP will be unhalted (millis).
    */
   @ManagedAttribute
   public long getUnhaltDelay() {
      return unhaltDelay;
   }

   /**
    * @return the settings use to build this MarketDataDetector, for logging purpose.
    */
   protected StringBuilder dumpSettings() {
      StringBuilder buf = new StringBuilder();
      buf.append("Settings");
      buf.append(LOG_SEP);
      buf.append("activated=");
      buf.append(activated);
      // Window settings are logged only when both times are set, since otherwise they have no
      // effect.
      if (startTime != null && endTime != null) {
         buf.append(LOG_SEP);
         buf.append("startTime=");
         buf.append(getStartTime());
         buf.append(LOG_SEP);
         buf.append("endTime=");
         buf.append(getEndTime());
         buf.append(LOG_SEP);
         buf.append("workingDays=");
         buf.append(workingDays == null ? "all" : workingDays);
      }
      buf.append(LOG_SEP);
      buf.append("checkPeriod=");
      buf.append(checkPeriod);
      buf.append(LOG_SEP);
      buf.append("autoHalt=");
      buf.append(autoHalt);
      if (autoHalt) {
         buf.append(LOG_SEP);
         buf.append("unhaltDelay=");
         buf.append(getUnhaltDelay());
      }
      buf.append(LOG_SEP);
      buf.append("ignoredLPs=");
      buf.append(ignoredLPs);
      return buf;
   }

   private class LPUnHalter implements Runnable {
      private final LPSecPair pair;

      public LPUnHalter(LPSecPair pair) {
         this.pair = pair;
      }

      @Override
      public void run() {
         log.info("Auto Unhalt" + LOG_SEP + pair);
         unHaltPair(pair);
      }
   }

   protected static class LPSecPair {
      final UserID lpID;
      final SecurityID secID;

      private static final UserID ALL_LPS = UserID.createUserID("_all_");
      private static final SecurityID ALL_SECS = SecurityID.createSecurityID("_all_");

      /*
       * Cache of shared pair instances, keyed by LP then by security.
       */
      static ConcurrentMap<UserID, ConcurrentMap<SecurityID, LPSecPair>> pairCache = new ConcurrentHashMap<UserID, ConcurrentMap<SecurityID,LPSecPair>>();
      /**
       * Null IDs are replaced by the "_all_" sentinels, so pairs built here never hold null
       * fields. putIfAbsent makes racing callers with the same IDs get the same instance, and the
       * loser's freshly built map or pair is discarded. The cache only grows; entries are never
       * evicted.
       */
      public static LPSecPair getInstance(UserID anLPID, SecurityID aSecID) {
         final UserID lpID =  anLPID==null ? ALL_LPS :  anLPID;
         final SecurityID secID = aSecID==null ? ALL_SECS : aSecID;
         ConcurrentMap<SecurityID, LPSecPair> forLP = pairCache.get(lpID);
         if (forLP == null) {
            ConcurrentMap<SecurityID, LPSecPair> newForLP = new ConcurrentHashMap<SecurityID, LPSecPair>();
            // putIfAbsent returns the map another thread already stored, or null when ours was
            // stored, in which case ours is used.
            forLP = pairCache.putIfAbsent(lpID, newForLP);
            if (forLP == null) forLP = newForLP;
         }
         LPSecPair ret = forLP.get(secID);
         if (ret == null) {
            LPSecPair newPair = new LPSecPair(lpID, secID);
            ret = forLP.putIfAbsent(secID, newPair);
            if (ret == null) ret = newPair;
         }
         return ret;
      }

      private LPSecPair(UserID lpID, SecurityID secID) {
         this.lpID = lpID;
         this.secID = secID;
      }

      private boolean eq(Object o1, Object o2) {
         if (o1 == null) return o2 == null;
         else return o1.equals(o2);
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) return true;
         if (obj == null) return false;
         if (!(obj instanceof LPSecPair)) return false;
         LPSecPair rhs = (LPSecPair) obj;
         if (!eq(lpID, rhs.lpID)) return false;
         if (!eq(secID, rhs.secID)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         // The sum is consistent with equals and does not depend on field order.
         return (secID!=null ? secID.hashCode() : 0) + (lpID!=null ? lpID.hashCode() : 0);
      }

      @Override
      public String toString() {
         // The format is "security.lp", for example "S1.L1", and falls back to "ALL" only when
         // both fields are null.
         StringBuilder buf = new StringBuilder();
         if (secID != null) buf.append(secID);
         if (lpID != null) {
            if (buf.length() > 0) buf.append('.');
            buf.append(lpID);
         }
         if (buf.length() == 0) buf.append("ALL");
         return buf.toString();
      }
   }
   
   protected <T>List<String> toReadableList(Set<T> data) {
      List<String> ret = new ArrayList<String>();
      for (T element : data) {
         ret.add(String.valueOf(element));
      }
      return ret;
   }
   
   /**
    * @return list of currently contributing LPs
    */
   @ManagedAttribute
   public List<String> getCurrentContributions() {
      return toReadableList(contributors);
   }
   
   /**
    * @return list of currently halted LPs
    */
   @ManagedAttribute
   public List<String> getCurrentlyHalted() {
      return toReadableList(halted);
   }

   /**
    * @return see {@link #logTimeThresholdMillis}
    */
   @ManagedAttribute
   public long getLogTimeThresholdMillis() {
      return logTimeThresholdMillis;
   }

   /**
    * @param logTimeThresholdMillis see {@link #logTimeThresholdMillis}
    */
   @ManagedAttribute
   public void setLogTimeThresholdMillis(long logTimeThresholdMillis) {
      this.logTimeThresholdMillis = logTimeThresholdMillis;
   }

   /**
    * @return true if marketDataDetector can log the given pair
    */
   protected boolean canLogNow(LPSecPair pair) {
      // The first call for a pair always returns true, because a missing entry counts as time 0.
      // After that it returns true at most once per threshold. With 45000 ms, after logging at t
      // the next true comes strictly after t+45000. Entries are never removed.
      Long lastLogginTime = lastLoggingTime.get(pair);
      if (lastLogginTime == null) {
         lastLogginTime = 0L;
      }
      final long now = System.currentTimeMillis();
      final long diff = System.currentTimeMillis() - lastLogginTime;
      if (diff > logTimeThresholdMillis) {
         lastLoggingTime.put(pair, now);
         return true;
      }
      return false;
   }

   public MarketDepth getMarketDepth() {
      return marketDepth;
   }

   public void setMarketDepth(MarketDepth marketDepth) {
      this.marketDepth = marketDepth;
   }
}
