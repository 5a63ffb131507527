/*
 * Keeps an in-memory cache of trading sessions loaded from a DataSource, checks and writes changes
 * back to that source, and opens and closes each session on a daily UTC timetable. Every cached
 * session goes through addOrUpdateTradingSession. That method stores the session, works out from
 * its opening and closing times whether it is open right now, and schedules one repeating open
 * task and one repeating close task on a two-thread executor. Four concurrent maps keyed by
 * TradingSessionID hold the shared state: all stored sessions, the ones currently open, and the
 * pending open and close tasks. A session's tasks are cancelled before it is rescheduled or
 * removed. start must run after the source has been set, since loadCache reads from it, and opened
 * and closed events are held back during that initial load.
 */
package com.ixvalio.ibus.tradingsession;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.blotter.OrderBlotterProvider;
import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.services.ServiceException;
import com.ixvalio.util.OutRef;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SourcedTradingSessionProvider extends AbstractTradingSessionProvider implements TradingSessionProviderMBean,
    IBusRegistryAware {
  static final Logger log = LoggerFactory.getLogger(SourcedTradingSessionProvider.class);
  /**
   * Each thread gets its own compiler through getCompiler, so query calls on different threads
   * never share a compiler instance.
   */
  private final ThreadLocal<STQLCompiler> compiler = new ThreadLocal<STQLCompiler>();
  /**
   * Every session the provider knows, keyed by ID; lookups, queries and overlap checks all read
   * this map.
   */
  protected final ConcurrentMap<TradingSessionID, TradingSession> storedTradingSessionsByTradingSessionID;
  /**
   * Sessions marked open by openTradingSession and not yet closed or removed; queries with
   * onlyActive read from here.
   */
  protected final ConcurrentMap<TradingSessionID, TradingSession> openTradingSessionByTradingSessionID;
  /**
   * At most one pending task per session ID; scheduling a new one cancels and replaces the one
   * stored here.
   */
  protected final ConcurrentMap<TradingSessionID, OpenTradingSessionTask> openTsTaskByTradingSessionID;
  protected final ConcurrentMap<TradingSessionID, CloseTradingSessionTask> closeTsTaskByTradingSessionID;
  /**
   * 24 × 3600 × 1000 = 86,400,000 milliseconds, the repeat period of the open and close tasks; it
   * fits in an int.
   */
  private static final int DAY = 24 * 3600 * 1000;
  DataSource<TradingSession, TradingSessionID> tradingSessionSource;
  protected OrderOrchestrationController orderOrchestrationController;
  protected OrderBlotterProvider orderBlotterProvider;
  /**
   * Calendar day-of-week constants; openTradingSession marks a session open only on these days,
   * while closing runs on every day.
   */
  int[] weekdays = { Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY };

  protected static String EMPTY = "";
  /**
   * All time-of-day math in this class uses UTC calendars, so opening and closing times are read
   * as UTC.
   */
  protected static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

  /**
   * Core pool of two threads that runs the open and close tasks of every session.
   */
  ScheduledThreadPoolExecutor executor;

  public SourcedTradingSessionProvider() {
    storedTradingSessionsByTradingSessionID = new ConcurrentHashMap<>();
    openTradingSessionByTradingSessionID = new ConcurrentHashMap<>();
    openTsTaskByTradingSessionID = new ConcurrentHashMap<>();
    closeTsTaskByTradingSessionID = new ConcurrentHashMap<>();
    executor = new ScheduledThreadPoolExecutor(2);
  }

  /**
   * The source must already be set; loading the cache also schedules every loaded session.
   */
  public void start() {
    loadCache();
  }

  protected class OpenTradingSessionTask extends TimerTask {
    /**
     * Cancelling a TimerTask does not stop the executor from calling run again each day, so this
     * flag makes every later run return at once.
     */
    private boolean cancelled;
    private final TradingSession tradingSession;

    public OpenTradingSessionTask(TradingSession tradingSession) {
      this.tradingSession = tradingSession;
    }

    @Override
    public void run() {
      if (cancelled) {
        return;
      }
      try {
        // Exceptions are caught here because a fixed-rate executor task that throws gets no
        // further runs; an IxvaLioException is only logged as a warning.
        openTradingSession(tradingSession);
      }
      catch (IxvaLioException e) {
        log.warn(e.getMessage());
      }
      catch (Exception e) {
        log.error("Error while opening trading session #" + tradingSession + " -- " + e.getMessage());
      }
    }

    @Override
    public boolean cancel() {
      this.cancelled = true;
      return super.cancel();
    }
  }

  protected class CloseTradingSessionTask extends TimerTask {
    private boolean cancelled;
    private final TradingSession tradingSession;

    public CloseTradingSessionTask(TradingSession tradingSession) {
      this.tradingSession = tradingSession;
    }

    @Override
    public void run() {
      if (cancelled) {
        return;
      }
      try {
        // Caught for the same reason as in the open task, so the daily close keeps running after a
        // failure.
        closeTradingSession(tradingSession);
      }
      catch (IxvaLioException e) {
        log.warn(e.getMessage());
      }
      catch (Exception e) {
        log.error("Error while closing trading session #" + tradingSession, e);
      }
    }

    @Override
    public boolean cancel() {
      this.cancelled = true;
      return super.cancel();
    }
  }

  protected void scheduleOpenTradingSession(TradingSession ts, Calendar opening) {
    // Replacing any earlier task keeps a single open task per session ID.
    OpenTradingSessionTask openTradingSessionTask = openTsTaskByTradingSessionID.get(ts.getTradingSessionID());
    if (openTradingSessionTask != null) {
      openTradingSessionTask.cancel();
    }
    openTradingSessionTask = new OpenTradingSessionTask(ts);
    openTsTaskByTradingSessionID.put(ts.getTradingSessionID(), openTradingSessionTask);
    // Milliseconds from now to the opening instant; a past opening gives a negative delay, which
    // the executor treats as run at once. Example: opening 20:00 UTC, now 18:30 UTC gives
    // 5,400,000.
    long delay = (opening.getTimeInMillis() - Calendar.getInstance(utcTimeZone).getTimeInMillis());
    // After the first run the task repeats every DAY milliseconds.
    executor.scheduleAtFixedRate(openTradingSessionTask, delay, DAY, TimeUnit.MILLISECONDS);
  }

  protected void scheduleCloseTradingSession(TradingSession ts, Calendar closing) {
    CloseTradingSessionTask closeTradingSessionTask = closeTsTaskByTradingSessionID.get(ts.getTradingSessionID());
    if (closeTradingSessionTask != null) {
      closeTradingSessionTask.cancel();
    }
    closeTradingSessionTask = new CloseTradingSessionTask(ts);
    closeTsTaskByTradingSessionID.put(ts.getTradingSessionID(), closeTradingSessionTask);
    // Same delay rule as for opening, measured to the closing instant.
    long delay = (closing.getTimeInMillis() - Calendar.getInstance(utcTimeZone).getTimeInMillis());
    executor.scheduleAtFixedRate(closeTradingSessionTask, delay, DAY, TimeUnit.MILLISECONDS);
  }

  protected void openTradingSession(TradingSession ts) {
    // The weekday is read in UTC at run time; a run on a Saturday or Sunday UTC leaves status and
    // the open map untouched.
    Calendar today = Calendar.getInstance(utcTimeZone);
    int todayDay = today.get(Calendar.DAY_OF_WEEK);
    if (isInDaysList(ts, weekdays, todayDay)) {
      ts.setLocalTradingStatus(LocalTradingStatus.OPENED());
      openTradingSessionByTradingSessionID.put(ts.getTradingSessionID(), ts);
      // Listeners are told only on weekdays, when the status and the open map were changed.
      notifyTradingSessionOpened(ts);
    }
  }

  protected void closeTradingSession(TradingSession ts) {
    // Runs on every day, weekday or not, and passes on whatever the open map held under this ID.
    ts.setLocalTradingStatus(LocalTradingStatus.CLOSED());
    TradingSession closed = openTradingSessionByTradingSessionID.remove(ts.getTradingSessionID());
    notifyTradingSessionClosed(closed);
  }

  protected boolean isInDaysList(TradingSession ts, int[] days, int today) {
    for (int day : days) {
      if (today == day) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Collection<TradingSession> getAllTradingSessions() {
    // Every stored session is returned, open or not.
    return new ArrayList<>(storedTradingSessionsByTradingSessionID.values());
  }

  @Override
  public Collection<TradingSession> getTradingSessionsByQuery(Query query, final boolean onlyActive) {
    STQLCompiler stqlCompiler = getCompiler();
    List<TradingSession> tradingSessions;
    // onlyActive picks the open sessions, otherwise all stored ones; either way a new list is
    // built, so filtering never touches the maps.
    if (onlyActive) {
      tradingSessions = new ArrayList<>(openTradingSessionByTradingSessionID.values());
    }
    else {
      tradingSessions = new ArrayList<>(storedTradingSessionsByTradingSessionID.values());
    }
    try {
      // The query text is compiled on every call; any failure in compiling or filtering is logged
      // and rethrown as a PersistenceException with the original message.
      ASTQuery qry = stqlCompiler.compile(query.getValue());
      // The filter runs on the copied list, and that same list is returned.
      stqlCompiler.filterPojos(qry, tradingSessions);
      return tradingSessions;
    }
    catch (Exception exc) {
      log.error("Cannot execute query: " + query, exc);
      throw new PersistenceException(exc.getMessage());
    }
  }

  @Override
  public TradingSession getTradingSessionByTradingSessionID(final TradingSessionID tradingSessionID) {
    // A null ID returns null before the map is used, since ConcurrentHashMap rejects null keys.
    if (tradingSessionID == null) {
      return null;
    }
    return storedTradingSessionsByTradingSessionID.get(tradingSessionID);
  }

  @Override
  public TradingSession createTradingSession(TradingSession tradingSession) throws ServiceException {
    // A failed check is only logged and null is returned; nothing reaches the source.
    String error = checkTradingSession(tradingSession);

    if (error != null) {
      log.error(error);
      return null;
    }
    // The source's returned copy, not the argument, is the one cached and returned.
    TradingSession tsFromDb = tradingSessionSource.createData(tradingSession);
    if (tsFromDb == null) {
      throw new PersistenceException("The Source refused to create trading session: " + tradingSession + ", "
          + tradingSessionSource);
    }
    // Caching also schedules the open and close tasks, and opens the session now if its window
    // covers the current time.
    addOrUpdateTradingSession(tsFromDb);
    try {
      notifyTradingSessionCreated(tsFromDb);
      return tsFromDb;
    }
    catch (RuntimeException ex) {
      deleteTradingSession(tsFromDb.getTradingSessionID());
      throw ex;
    }
  }

  @Override
  public void updateTradingSession(TradingSession tradingSession) throws ServiceException {
    // This check runs against the other stored sessions; the one being updated is skipped.
    String error = checkTradingSession(tradingSession);

    if (error != null) {
      log.error(error);
      return;
    }

    TradingSessionID tradingSessionID = tradingSession.getTradingSessionID();
    TradingSession tsFromMap = getTradingSessionByTradingSessionID(tradingSessionID);

    if (tsFromMap != null) {
      // The source is written first, and the old tasks are cancelled so addOrUpdateTradingSession
      // schedules fresh ones from the new times.
      tradingSessionSource.updateData(tradingSession);
      cancelScheduling(tradingSession.getTradingSessionID());
      addOrUpdateTradingSession(tradingSession);
      notifyTradingSessionUpdated(tradingSession);
    }
    else {
      log.error("Error: trading session with ID " + tradingSessionID + " does not exist");
    }
  }

  @Override
  public void deleteTradingSession(TradingSessionID tradingSessionID) throws ServiceException {
    if (tradingSessionID != null) {
      // Cache entry, open state and tasks are removed before the source delete; an unknown or null
      // ID raises a ServiceException instead.
      TradingSession tradingSession = removeTradingSession(tradingSessionID);
      if (tradingSession != null) {
        tradingSessionSource.deleteData(tradingSession);
        notifyTradingSessionDeleted(tradingSession);
      }
      else {
        throw new ServiceException("TradingSession with TradingSessionID " + tradingSessionID + " does not exist");
      }
    }
    else {
      throw new ServiceException("TradingSessionID is null");
    }
  }

  @Override
  public void invalidateTradingSession(final TradingSessionID tradingSessionID) {
    if (tradingSessionID != null) {
      // The source decides: its copy replaces the cached one, or its absence removes the cached
      // one.
      TradingSession tradingSessionFromDB = tradingSessionSource.retrieveByID(tradingSessionID);

      TradingSession tradingSessionFromMap = storedTradingSessionsByTradingSessionID.get(tradingSessionID);

      if (tradingSessionFromDB != null) {
        addOrUpdateTradingSession(tradingSessionFromDB);
        // Whether the ID was cached before decides between an updated and a created event.
        if (tradingSessionFromMap != null) {
          notifyTradingSessionUpdated(tradingSessionFromDB);
        }
        else {
          notifyTradingSessionCreated(tradingSessionFromDB);
        }
      }
      else {
        // The deleted event gets the cached session, which is null when the ID was in neither the
        // source nor the cache.
        removeTradingSession(tradingSessionID);
        notifyTradingSessionDeleted(tradingSessionFromMap);
      }
    }
    else {
      log.error("Error: tradingSessionID is null");
    }
  }

  @Override
  public void invalidateTradingSessions(List<TradingSessionID> tradingSessionIDs) {
    // Each ID is reloaded on its own; a null ID is logged, not thrown.
    for (TradingSessionID id : tradingSessionIDs) {
      invalidateTradingSession(id);
    }
  }

  @Override
  public TradingSessionCheckResult checkTradingSessionID(TradingSessionID tradingSessionID, StructureInterface msg,
      OutRef<String> outRef) {
    // Only a NewOrderSingle can be accepted; any other message type gets REJECT without a reason
    // in outRef, and an unknown session ID gets REJECT with one.
    if (msg instanceof NewOrderSingle) {
      NewOrderSingle nos = (NewOrderSingle) msg;

      TradingSession ts = getTradingSessionByTradingSessionID(tradingSessionID);
      if (ts == null) {
        outRef.setValue("No trading session found for tradingSessionID " + tradingSessionID);
        return TradingSessionCheckResult.REJECT;
      }
      SecurityDefinition secDef = ts.getSecurityDefinition();
      SecurityClassID secClassID = ts.getSecurityClassID();
      // A SecurityDefinition on the session takes precedence, so the class check is then skipped;
      // if its SecurityID is null the order passes with no security check. Example: session
      // security X and order security Y gives REJECT naming both.
      if (secDef != null) {
        SecurityID secID = secDef.getSecurityID();
        if (secID != null) {
          // The order is expected to carry a SecurityDefinition here and in the class branch
          // below.
          SecurityID orderSecID = nos.getSecurityDefinition().getSecurityID();
          if (!secID.equals(orderSecID)) {
            outRef.setValue("The securityID of the trading session " + tradingSessionID + " (" + secID
                + ") doesn't correspond to the securityID of the order (" + orderSecID + ")");
            return TradingSessionCheckResult.REJECT;
          }
        }
      }
      else if (secClassID != null) {
        SecurityClassID orderSecClassID = nos.getSecurityDefinition().getSecurityClassID();
        if (!secClassID.equals(orderSecClassID)) {
          outRef.setValue("The securityClassID of the trading session " + tradingSessionID + " (" + secClassID
              + ") doesn't correspond to the securityClassID of the order (" + orderSecClassID + ")");
          return TradingSessionCheckResult.REJECT;
        }
      }

      return TradingSessionCheckResult.ACCEPT;
    }
    return TradingSessionCheckResult.REJECT;
  }

  protected void loadCache() {
    // Holds back the opened and closed events while the cache fills, so sessions already open at
    // startup fire none; finally clears the flag even when the source fails.
    notificationDisabled = true;
    try {
      if (log.isInfoEnabled()) {
        log.info("Loading trading session from " + tradingSessionSource + "...");
      }
      Collection<TradingSession> allTradingSessions = tradingSessionSource.retrieveAllData();
      for (TradingSession tradingSession : allTradingSessions) {
        if (log.isInfoEnabled()) {
          log.info("    TradingSession: " + tradingSession);
        }
        addOrUpdateTradingSession(tradingSession);
      }
      if (log.isInfoEnabled()) {
        log.info("TradingSessions: " + allTradingSessions.size());
      }
    }
    finally {
      notificationDisabled = false;
    }
  }

  private STQLCompiler getCompiler() {
    STQLCompiler res = compiler.get();
    // Created lazily, once per thread, on the first query that thread runs.
    if (res == null) {
      res = new STQLCompiler();
      compiler.set(res);
    }
    return res;
  }

  protected void addOrUpdateTradingSession(TradingSession tradingSession) {
    // Stored before scheduling, so lookups see the session before any of its tasks can run.
    storedTradingSessionsByTradingSessionID.put(tradingSession.getTradingSessionID(), tradingSession);

    Calendar now = Calendar.getInstance(utcTimeZone);
    // Both instants keep today's UTC date; setTime replaces only the time of day.
    Calendar opening = (Calendar)now.clone();
    setTime(opening, tradingSession.getOpeningTime().getValue());
    Calendar closing = (Calendar)now.clone();
    setTime(closing, tradingSession.getClosingTime().getValue());

    // Trading window that goes from 20:00 to 03:00
    if (closing.before(opening)) {
      // Still inside the window that opened the previous evening
      if (now.before(closing)) opening.add(Calendar.DATE, -1);
      else closing.add(Calendar.DATE, 1);
    }

    // Example, opening 20:00 and closing 03:00: at 01:00 the opening moved to yesterday 20:00, so
    // the session is open now, reopens today 20:00 and closes today 03:00; at 10:00 the closing
    // moved to tomorrow 03:00 and today's 20:00 opening is still ahead.
    boolean currentlyOpen;
    if (opening.after(now)) {
      // The opening time is in the future
      currentlyOpen = false;
    }
    else if (closing.before(now)) {
      // The opening time is in the past and the closing time is even
      // more in the past
      currentlyOpen = false;
      // Both shift to tomorrow, e.g. a 09:00–17:00 session seen at 18:00 is scheduled for tomorrow
      // 09:00 and 17:00.
      opening.add(Calendar.DATE, 1);
      closing.add(Calendar.DATE, 1);
    }
    else
      // The opening time is in the past and the closing time
      // in the future
      currentlyOpen = true;

    if (currentlyOpen) {
      // Opens now, subject to the weekday check, and the next opening moves one day ahead; a past
      // opening would give a negative delay and open it again at once.
      openTradingSession(tradingSession);
      opening.add(Calendar.DATE, 1);
      scheduleOpenTradingSession(tradingSession, opening);
    }
    else {
      scheduleOpenTradingSession(tradingSession, opening);
    }
    // The close task is scheduled whether or not the session is open now.
    scheduleCloseTradingSession(tradingSession, closing);
  }

  private TradingSession removeTradingSession(final TradingSessionID tradingSessionID) {
    if (tradingSessionID == null) {
      return null;
    }
    // Tasks are cancelled first so no later run reopens or closes a session that is gone.
    cancelScheduling(tradingSessionID);
    openTradingSessionByTradingSessionID.remove(tradingSessionID);
    return storedTradingSessionsByTradingSessionID.remove(tradingSessionID);
  }

  private void cancelScheduling(TradingSessionID tradingSessionID) {
    // Tasks leave the maps before they are cancelled; an ID with no tasks is a no-op.
    OpenTradingSessionTask openingTask = openTsTaskByTradingSessionID.remove(tradingSessionID);
    CloseTradingSessionTask closingTask = closeTsTaskByTradingSessionID.remove(tradingSessionID);
    if (openingTask != null) {
      openingTask.cancel();
    }
    if (closingTask != null) {
      closingTask.cancel();
    }
  }

  /**
   * Returns the first failed rule as a message, or null when the session passes; rules run in
   * order: ID, status, both times, not both security ID and class, then no overlap.
   */
  private String checkTradingSession(TradingSession tradingSession) {
    if (tradingSession.getTradingSessionID() == null) {
      return "Error: TradingSessionID must be set";
    }
    if (tradingSession.getLocalTradingStatus() == null) {
      return "Error: LocalTradingStatus must be set";
    }
    DateField openingTime = tradingSession.getOpeningTime();
    DateField closingTime = tradingSession.getClosingTime();
    if (openingTime == null || closingTime == null) {
      return "Error: opening time and closing time must be set";
    }

    SecurityDefinition secDef = tradingSession.getSecurityDefinition();
    SecurityClassID securityClassID = tradingSession.getSecurityClassID();
    // A SecurityDefinition whose SecurityID is null may be set together with a class.
    if (secDef != null && secDef.getSecurityID() != null && securityClassID != null) {
      return "Error: SecurityID and SecurityClassID cannot both be set";
    }

    TradingSessionID overlap = checkNoOverlap(tradingSession.getTradingSessionID(), openingTime, closingTime, secDef, securityClassID);
    if (overlap != null) {
      return "Error: overlap with trading session " + overlap;
    }

    return null;
  }

  private TradingSessionID checkNoOverlap(TradingSessionID tradingSessionID, DateField openingTime, DateField closingTime, SecurityDefinition secDef,
      SecurityClassID secClassID) {
    // With no stored sessions there is nothing to overlap.
    if (storedTradingSessionsByTradingSessionID.isEmpty()) {
      return null;
    }
    Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    Calendar openingCal = (Calendar)now.clone();
    setTime(openingCal, openingTime.getValue());
    Calendar closingCal = (Calendar)now.clone();
    setTime(closingCal, closingTime.getValue());
    // Trading window that goes from 20:00 to 03:00
    if (openingCal.after(closingCal)) closingCal.add(Calendar.DATE, 1);

    // Compared against sessions with the same SecurityID if this one has one, otherwise the same
    // class, otherwise every stored session; the session's own ID is skipped so an update never
    // clashes with itself, and the first match is returned.
    if (secDef != null && secDef.getSecurityID() != null) {
      SecurityID secID = secDef.getSecurityID();
      for (Map.Entry<TradingSessionID, TradingSession> entry : storedTradingSessionsByTradingSessionID.entrySet()) {
        TradingSession ts = entry.getValue();
        if (entry.getKey().equals(tradingSessionID)) continue;
        if (ts.getSecurityDefinition() != null && secID.equals(ts.getSecurityDefinition().getSecurityID())) {
          if (overlap(openingCal, closingCal, ts, now)) {
            return ts.getTradingSessionID();
          }
        }
      }
    }
    else if (secClassID != null) {
      for (Map.Entry<TradingSessionID, TradingSession> entry : storedTradingSessionsByTradingSessionID.entrySet()) {
        TradingSession ts = entry.getValue();
        if (entry.getKey().equals(tradingSessionID)) continue;
        if (secClassID.equals(ts.getSecurityClassID())) {
          if (overlap(openingCal, closingCal, ts, now)) {
            return ts.getTradingSessionID();
          }
        }
      }
    }
    else {
      for (Map.Entry<TradingSessionID, TradingSession> entry : storedTradingSessionsByTradingSessionID.entrySet()) {
        TradingSession ts = entry.getValue();
        if (entry.getKey().equals(tradingSessionID)) continue;
        if (overlap(openingCal, closingCal, ts, now)) {
          return ts.getTradingSessionID();
        }
      }
    }
    return null;
  }

  private static void setTime(Calendar calendar, String time) {
    // A null or empty value leaves the calendar's time unchanged.
    if (time == null || "".equals(time)) {
      return;
    }
    // Fixed positions: hour at 9–10, minute at 12–13, second at 15–16; if those read 14, 30 and 05
    // the calendar becomes 14:30:05.000 on its current date, and a shorter string throws
    // StringIndexOutOfBoundsException.
    int hour = Integer.parseInt(time.substring(9, 11));
    int min = Integer.parseInt(time.substring(12, 14));
    int sec = Integer.parseInt(time.substring(15, 17));
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, min);
    calendar.set(Calendar.SECOND, sec);
    calendar.set(Calendar.MILLISECOND, 0);
  }

  private boolean overlap(Calendar openingCal, Calendar closingCal, TradingSession otherTs, Calendar now) {
    // The other session's window is built on the same date as now, and a close earlier than its
    // open moves to the next day.
    Calendar openingOther = (Calendar)now.clone();
    setTime(openingOther, otherTs.getOpeningTime().getValue());
    Calendar closingOther = (Calendar)now.clone();
    setTime(closingOther, otherTs.getClosingTime().getValue());

    // Trading window that goes from 20:00 to 03:00
    if (openingOther.after(closingOther)) closingOther.add(Calendar.DATE, 1);

    // Windows are half-open, e.g. 09:00–12:00 and 12:00–15:00 do not overlap, while 09:00–12:30
    // and 12:00–15:00 do.
    if (closingCal.compareTo(openingOther) <= 0) {
      return false;
    }
    else if (closingOther.compareTo(openingCal) <= 0) {
      return false;
    }
    else {
      return true;
    }
  }

  public DataSource<TradingSession, TradingSessionID> getTradingSessionSource() {
    return tradingSessionSource;
  }

  public void setTradingSessionSource(DataSource<TradingSession, TradingSessionID> tradingSessionSource) {
    this.tradingSessionSource = tradingSessionSource;
  }

  private void notifyTradingSessionOpened(final TradingSession tradingSession) {
    // True while loadCache runs, so no opened events fire during the initial load.
    if (notificationDisabled) {
      return;
    }
    for (TradingSessionProviderChangeListener listener : tradingSessionProviderChangeListeners) {
      listener.onTradingSessionOpened(tradingSession);
    }
  }

  private void notifyTradingSessionClosed(final TradingSession tradingSession) {
    if (notificationDisabled) {
      return;
    }
    for (TradingSessionProviderChangeListener listener : tradingSessionProviderChangeListeners) {
      listener.onTradingSessionClosed(tradingSession);
    }
  }

  @Override
  public void setIBusRegistry(IBusRegistry registry) {
    // Both references are read once from the registry when it is injected.
    this.orderOrchestrationController = registry.getOrderOrchestrationController();
    this.orderBlotterProvider = registry.getOrderBlotterProvider();
  }
}
