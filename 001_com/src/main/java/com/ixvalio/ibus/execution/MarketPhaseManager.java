/*
 * Opens and closes markets per security: opening resumes execution and closing suspends it through
 * the ExecutionController. These run either on demand through the MBean operations or from daily
 * TimerTasks. setOpenTime and setCloseTime parse a UTC time of day, move it to its next occurrence
 * and schedule a task repeating every 24 hours on one of two daemon timers, keeping one current
 * task per security in each task map. While a resume or suspend runs, a thread-local records which
 * kind of action caused it, readable through getCurrentMarketStateAction. Security definition
 * updates reschedule the tasks and deletions cancel them, and both registry setters must run first
 * because they supply every controller and provider used here.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.InitializingIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.instruments.InstrumentProviderChangeListener;
import com.ixvalio.ibus.ordercontrol.OrderController;
import com.ixvalio.ibus.stats.InstrumentStatsController;
import com.ixvalio.ibus.stats.InstrumentStatsProvider;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The MarketPhaseManager listens to SecurityDefinition changes and manages market phases for instruments.<br>
 * This includes opening / closing markets by resuming / suspending execution, and handling regular schedules.
 * 
 */
public abstract class MarketPhaseManager
    implements IBusRegistryAware,MarketPhaseManagerMBean,InstrumentProviderChangeListener,
        InitializingIBusRegistry,InternalIBusRegistryAware {

	/**
	 * Kinds of action behind a resume or suspend; regularOpenMarket and regularCloseMarket (called
	 * by the timer tasks) set the REGULAR_ values, and manualOpenMarket and manualCloseMarket set
	 * the MANUAL_ values.
	 */
	public enum MarketStateAction{
		REGULAR_OPEN,
		REGULAR_CLOSE,
		MANUAL_OPEN,
		MANUAL_CLOSE
	}
    /**
     * Times only the all-instruments query in the four bulk operations; being static, every
     * instance reports into this one monitor.
     */
    private static final LatencyMonitor instrumentsByQueryLatencyMonitor = Monitor.getLatencyMonitor("InstrumentProvider_getInstrumentsByQueryProcessingLatency");

    protected static final LatencyMonitor instruBySecIDLatencyMonitor = Monitor.getLatencyMonitor("InstrumentProvider_getInstrumentBySecurityIDProcessingLatency");

    protected static String EMPTY = "";

    protected static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

    protected static final Logger log = LoggerFactory.getLogger(MarketPhaseManager.class);
    private static final String SEPARATOR = EMPTY;
    private static final String QUERY_FIND_ORDER_O_WHERE = "find order o where ";
    /**
     * One day in milliseconds (24 × 3600 × 1000 = 86,400,000), the fixed-rate period that makes
     * each scheduled task repeat daily; the product fits in an int.
     */
    private static final int DAY = 24 * 3600 * 1000;
    
    /**
     * Query the bulk operations pass to getInstrumentsByQuery to list every instrument; this class
     * never assigns it.
     */
    protected static Query FIND_ALL_INSTRUMENTS_QUERY;

    protected ExecutionController executionController;
    protected OrderController orderController;
    private InstrumentStatsController instrumentStatsController;
    protected InstrumentProvider instrumentProvider;
    protected InstrumentStatsProvider instrumentStatsProvider;
    
    /**
     * Current task per security, kept so it can be cancelled when rescheduled or when the security
     * is deleted; entries are replaced but never removed here.
     */
    protected final Map<SecurityID, OpenMarketTask> openMarketTasks = new ConcurrentHashMap<SecurityID, OpenMarketTask>();
    protected final Map<SecurityID, CloseMarketTask> closeMarketTasks = new ConcurrentHashMap<SecurityID, CloseMarketTask>();
    /**
     * Set to true by openMarket and closeMarket only after the manual action returns normally;
     * nothing in this class reads or clears it.
     */
    protected final Map<SecurityID, Boolean> forceOpenClose = new ConcurrentHashMap<SecurityID, Boolean>();
    /**
     * Time strings exactly as given to setOpenTime and setCloseTime, stored only after scheduling
     * succeeds; a security never set reads back as null.
     */
    private final Map<SecurityID, String> opentTimeBySecurityIDs = new ConcurrentHashMap<SecurityID, String>();
    private final Map<SecurityID, String> closeTimeBySecurityIDs = new ConcurrentHashMap<SecurityID, String>();
    /**
     * While false, onSecurityDefinitionUpdated only logs and schedules nothing; this class never
     * sets it.
     */
    protected boolean registryTotallyStarted = false;
    /**
     * Daemon timers (the true flag) so they do not keep the JVM alive; each Timer runs its tasks
     * one at a time on its own single thread.
     */
    private final Timer openMarketTimer = new Timer("openMarketTimer", true);
    private final Timer closeMarketTimer = new Timer("closeMarketTimer", true);
    /**
     * Set just before resumeExecution or suspendExecution and removed right after, so code reached
     * on the same thread during that call can learn what caused it.
     */
    private final ThreadLocal<MarketStateAction> marketStateAction = new ThreadLocal<MarketStateAction>();
    /**
     * A new instance is created for every schedule because a TimerTask that was cancelled or
     * already scheduled cannot be scheduled again.
     */
    protected class OpenMarketTask extends TimerTask {
        private final SecurityID securityID;
        public OpenMarketTask(SecurityID securityID) {
            this.securityID = securityID;
        }

        @Override
        public void run() {
            // Every exception is caught because one escaping run would end the Timer's thread and
            // stop all other open tasks; an already-open market is only a warning.
            try {
            	regularOpenMarket(securityID);
            } catch (IxvaLioException e) {
                log.warn(e.getMessage());
            } catch (Exception e) {
                log.error(new StringBuilder(
                        "Error while opening market #").append(securityID).append(
                        " -- ").append(e.getMessage()).toString());
            }         
        }
    }
    /**
     * Close counterpart of OpenMarketTask on closeMarketTimer, with the same handling, so a market
     * that is not open only yields a warning.
     */
    protected class CloseMarketTask extends TimerTask {
        private final SecurityID securityID;
        public CloseMarketTask(SecurityID securityID) {
            this.securityID = securityID;
        }

        @Override
        public void run() {
        	try {
        		regularCloseMarket(securityID);
        	} catch (IxvaLioException e) {
        		log.warn(e.getMessage());
        	} catch (Exception e) {
        		log.error(new StringBuilder(
        		"Error while closing market #").append(securityID).append(
        		" -- ").append(e.getMessage()).toString());
        	}
        }
    }

    /**
     * updated is true when called from onSecurityDefinitionUpdated.
     */
    protected abstract void scheduleSecurityOpenCloseTask(SecurityDefinition secDef,boolean updated);

    @Override
	public abstract void onSecurityDefinitionCreated(SecurityDefinition secDef);

	/**
	 * Supplies the stats controller that resetStatsForAllMarkets and regularResetStatsForMarket
	 * need.
	 */
	@Override
    public void setInternalIBusRegistry(InternalIBusRegistry registry) {
        this.instrumentStatsProvider = registry.getInstrumentStatsProvider();
        this.instrumentStatsController = registry.getInstrumentStatsController();
    }

    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        this.executionController = registry.getExecutionController();
        this.instrumentProvider = registry.getInstrumentProvider();
        this.orderController = registry.getOrderController();                
    }

    /**
     * Cancel the old task, register the new one, then purge so the cancelled task leaves the timer
     * queue; a first time already past would run at once, hence callers pass it through
     * getNextTaskExecution.
     */
    protected  void scheduleOpenMarket(SecurityID secID, Calendar calendar) {
        OpenMarketTask openMarketTask = openMarketTasks.get(secID);
        if (openMarketTask != null) {
            openMarketTask.cancel();
        }
        openMarketTask = new OpenMarketTask(secID);
        openMarketTasks.put(secID, openMarketTask);
        openMarketTimer.purge();
        openMarketTimer.scheduleAtFixedRate(openMarketTask, calendar.getTime(), DAY);
    }

    /**
     * Same replace, purge and schedule sequence as scheduleOpenMarket, on the close timer and map.
     */
    protected void scheduleCloseMarket(SecurityID secID, Calendar calendar) {
        CloseMarketTask closeMarketTask = closeMarketTasks.get(secID);
        if (closeMarketTask != null) {
            closeMarketTask.cancel();
        }
        closeMarketTask = new CloseMarketTask(secID);
        closeMarketTasks.put(secID, closeMarketTask);
        closeMarketTimer.purge();
        closeMarketTimer.scheduleAtFixedRate(closeMarketTask, calendar.getTime(), DAY);
    }

    /**
     * Changes and returns cal itself, moving it one day ahead when already past in UTC: at 10:15
     * UTC, 09:30 today becomes 09:30 tomorrow, while 17:00 today is kept.
     */
    public static Calendar getNextTaskExecution(Calendar cal) {

        Calendar now = Calendar.getInstance(utcTimeZone);
        if (now.after(cal)) {
            cal.add(Calendar.DATE, 1);
        }        
        return cal;
    }

    public static Calendar getTime(String time) {
        Calendar cal = Calendar.getInstance(utcTimeZone);
        if (time != null && !EMPTY.equals(time)) {
            // Fixed positions: characters 0–1 are the hour, 3–4 the minute, 6–7 the second, so
            // "09:30:00" gives 9, 30, 0; characters 2 and 5 are not checked, and a shorter string
            // or non-digits throw.
            int hour = Integer.parseInt(time.substring(0, 2));
            int min = Integer.parseInt(time.substring(3, 5));
            int sec = Integer.parseInt(time.substring(6, 8));
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, min);
            cal.set(Calendar.SECOND, sec);
            cal.set(Calendar.MILLISECOND, 0);
            return cal;
        }
        // Null or empty input returns the current UTC instant unchanged.
        return cal;
    }

    /**
     * Opens each listed instrument through manualOpenMarket, logging failures per instrument so
     * the loop continues; unlike openMarket it does not mark forceOpenClose.
     */
    @Override
	public void openAllMarkets() {

        List<SecurityDefinition> instruments = null;
        instrumentsByQueryLatencyMonitor.start();

        try {
            instruments = instrumentProvider.getInstrumentsByQuery(FIND_ALL_INSTRUMENTS_QUERY,true);
        } finally {
            instrumentsByQueryLatencyMonitor.stop();
        }

        for (SecurityDefinition securityDefinition : instruments) {

            SecurityID securityID = securityDefinition.getSecurityID();
            try {
					manualOpenMarket(securityID);
				} catch (IxvaLioException e) {
                log.warn(e.getMessage());
            } catch (Exception e) {
                log.error(new StringBuilder(
                        "Error while opening market #").append(securityID).append(
                        " -- ").append(e.getMessage()).toString());
            }

        }
    }
    /**
     * Mirror of openAllMarkets using manualCloseMarket; markets not open only produce a warning.
     */
    @Override
	public void closeAllMarkets() {

        List<SecurityDefinition> instruments = null;
        instrumentsByQueryLatencyMonitor.start();
        try {
            instruments = instrumentProvider.getInstrumentsByQuery(FIND_ALL_INSTRUMENTS_QUERY,true);
        } finally {
            instrumentsByQueryLatencyMonitor.stop();
        }
        for (SecurityDefinition securityDefinition : instruments) {
            SecurityID securityID = securityDefinition.getSecurityID();
            try {
                manualCloseMarket(securityDefinition.getSecurityID());
            } catch (IxvaLioException e) {
                log.warn(e.getMessage());
            } catch (Exception e) {
                log.error(new StringBuilder("Error while closing market #").append(securityID).append(
                        " -- ").append(e.getMessage()).toString());
            }
        }
    }

    /**
     * Every failure here, IxvaLioException included, is logged as an error and the loop moves on.
     */
    @Override
    public void resetStatsForAllMarkets() {

        List<SecurityDefinition> instruments = null;
        instrumentsByQueryLatencyMonitor.start();
        try {
            instruments = instrumentProvider.getInstrumentsByQuery(FIND_ALL_INSTRUMENTS_QUERY,true);
        } finally {
            instrumentsByQueryLatencyMonitor.stop();
        }

        for (SecurityDefinition securityDefinition : instruments) {

            SecurityID securityID = securityDefinition.getSecurityID();
            try {
                regularResetStatsForMarket(securityID);
            } catch (Exception e) {
                log.error(new StringBuilder(
                        "Error while reseting Instrument Stats for #")
                        .append(securityID).append("--").append(
                                e.getMessage()).toString());
            }
        }
    }
    @Override
	public void closeMarket(SecurityID securityID) throws Exception{
        manualCloseMarket(securityID);
        // Reached only if manualCloseMarket did not throw, so a market that was not open is never
        // marked.
        forceOpenClose.put(securityID,true);
    }
    
    /**
     * open the market only if not already open
     * @param securityID
     * @throws Exception
     */
    public void regularOpenMarket(SecurityID securityID) throws Exception{
        // Refuses an already-open market with IxvaLioException, which OpenMarketTask logs as a
        // warning.
        if(executionController.isMarketOpened(securityID)){
            throw new IxvaLioException("Can not open "+securityID+". Market already open");
        }
        log.info("Regularly opening "+securityID);
        marketStateAction.set(MarketStateAction.REGULAR_OPEN);
        executionController.resumeExecution(securityID);
        // Removed so a later task on the same timer thread does not see a stale action.
        marketStateAction.remove();
    }
    
    /**
     * manually open the market, only if not already open
     * @param securityID
     * @throws Exception
     */
    protected void manualOpenMarket(SecurityID securityID) throws Exception{
    	// Logs before the check, so even a refused manual open appears as an opening attempt,
    	// unlike regularOpenMarket.
    	log.info("Manually opening "+securityID);
    	if(executionController.isMarketOpened(securityID)){
            throw new IxvaLioException("Can not open "+securityID+". Market already open");
        }
        marketStateAction.set(MarketStateAction.MANUAL_OPEN);
        executionController.resumeExecution(securityID);
        marketStateAction.remove();
    }
    
    /**
     * close the market only if already open
     * @param securityID
     */
    public void regularCloseMarket(SecurityID securityID){
    	 // Only an open market is suspended, with a null second argument; otherwise
    	 // IxvaLioException is thrown, which is unchecked since no throws clause is declared.
    	 if(executionController.isMarketOpened(securityID)){
         	log.info("Regularly closing "+securityID);
            marketStateAction.set(MarketStateAction.REGULAR_CLOSE);
            executionController.suspendExecution(securityID, null,true);
            marketStateAction.remove();
         } else{
             throw new IxvaLioException("Can not close "+securityID+". Market is not open.");
         }
    }
    
    /**
     * manually close the market, only if already open
     * @param securityID
     * @throws Exception
     */
    protected void manualCloseMarket(SecurityID securityID) throws Exception{
    	 // Same as regularCloseMarket but tags the suspension MANUAL_CLOSE.
    	 if(executionController.isMarketOpened(securityID)){
          	log.info("Manually closing "+securityID);
             marketStateAction.set(MarketStateAction.MANUAL_CLOSE);
             executionController.suspendExecution(securityID, null,true);
             marketStateAction.remove();
          } else{
              throw new IxvaLioException("Can not close "+securityID+". Market is not open.");
          } 
    }
    @Override
	public void openMarket(SecurityID securityID) throws Exception{
    	manualOpenMarket(securityID);
    	// Reached only after manualOpenMarket returns, so an already-open market is not marked.
    	forceOpenClose.put(securityID,true);
    }
        
    @Override
	public void regularResetStatsForMarket(SecurityID securityID) throws Exception{
    	log.info("Regularly reseting stats for "+securityID);
        // If the reset throws, refreshMarket is not called.
        instrumentStatsController.resetInstrumentStats(securityID);
        executionController.refreshMarket(securityID, null);
    }

    @Override
	public boolean isMarketOpened(SecurityID securityID) {
        return executionController.isMarketOpened(securityID);        
    }

    @Override
	public String getOpenTime(SecurityID securityID) throws Exception {
        return opentTimeBySecurityIDs.get(securityID);
    }

    @Override
	public void setOpenTime(SecurityID securityID, String time) throws Exception {

        // A malformed time throws here before anything changes, leaving any earlier task and
        // stored string in place; the string is stored only after scheduling.
        Calendar openTime = getTime(time);
        scheduleOpenMarket(securityID, getNextTaskExecution(openTime));
        opentTimeBySecurityIDs.put(securityID, time);
    }

    @Override
	public String getCloseTime(SecurityID securityID) throws Exception {
        return closeTimeBySecurityIDs.get(securityID);
    }

    @Override
	public void setCloseTime(SecurityID securityID, String time) throws Exception {

        // Same order and failure behaviour as setOpenTime.
        Calendar closeTime = getTime(time);
        scheduleCloseMarket(securityID, getNextTaskExecution(closeTime));
        closeTimeBySecurityIDs.put(securityID, time);
    }


    //////////////////////////////////////////////////////
    //  Remove Orders
    //////////////////////////////////////////////////////

    /** {@inheritDoc} */
    @Override
	public List<OrderID> deleteOrders(UserID operatorID, Query query) throws Exception{
        return orderController.cancelOrders(operatorID,query,false);
    }

    /** {@inheritDoc} */
    @Override
	public List<OrderID> deleteOrders(UserID operatorID, List<OrderID> orderIDs){

        String s = QUERY_FIND_ORDER_O_WHERE;
        // Null or empty input returns an empty list without calling the order controller.
        if (orderIDs == null || orderIDs.isEmpty()) {
            return Collections.emptyList();
        }

        String separator = SEPARATOR;
        // The first ID is prefixed with SEPARATOR and each later one with " or ", so IDs A and B
        // give o.orderID=='A' or o.orderID=='B' after the query prefix.
        for (OrderID orderID : orderIDs) {
            s = new StringBuilder(s).append(separator).append("o.orderID=='").
            append(orderID).append("'").toString();
            if (separator.equals(SEPARATOR)){
                separator = " or ";
            }
        }
        // Terminates the query with ";" and passes false to cancelOrders, as the query-based
        // deleteOrders does.
        return orderController.cancelOrders(operatorID, Query.createQuery(new StringBuilder(s).append(";").toString()),false);
    }


    //////////////////////////////////////////////////////
    //  Suspend Orders
    //////////////////////////////////////////////////////

    /** {@inheritDoc} */
    @Override
	public List<OrderID> suspendOrders(UserID operatorID, Query query) throws Exception{
        return orderController.suspendOrders(operatorID,query);
    }

    /** {@inheritDoc} */
    @Override
	public List<OrderID> suspendOrders(UserID operatorID, List<OrderID> orderIDs){

        // Builds the same OR query as deleteOrders but suspends the matched orders instead.
        String s = QUERY_FIND_ORDER_O_WHERE;
        if (orderIDs == null || orderIDs.isEmpty()) {
            return Collections.emptyList();
        }

        String separator = SEPARATOR;
        for (OrderID orderID : orderIDs) {
            s = new StringBuilder(s).append(separator).append("o.orderID=='").
            append(orderID).append("'").toString();
            if (separator.equals(SEPARATOR)){
                separator = " or ";
            }
        }
        return orderController.suspendOrders(operatorID, Query.createQuery(new StringBuilder(s).append(";").toString()));
    }

    @Override
	public Map<SecurityDefinition,Boolean> getMarketsState() {

        // Built fresh on each call, with one isMarketOpened check per listed instrument.
        Map<SecurityDefinition,Boolean> marketStates = new HashMap<SecurityDefinition,Boolean>();


        List<SecurityDefinition> instruments = null;
        instrumentsByQueryLatencyMonitor.start();
        try {
            instruments = instrumentProvider.getInstrumentsByQuery(FIND_ALL_INSTRUMENTS_QUERY,true);
        } finally {
            instrumentsByQueryLatencyMonitor.stop();
        }
        for (SecurityDefinition secDef : instruments) {
            marketStates.put(secDef, isMarketOpened(secDef.getSecurityID()));

        }
        return marketStates;
    }
    @Override
    public void onSecurityDefinitionDeleted(SecurityDefinition secDef) {
        SecurityID secID = secDef.getSecurityID();
        // Cancelling of both tasks waits until the close attempt is done; a closed market only
        // warns, and the tasks stay in the maps.
        OpenMarketTask openMarketTask = openMarketTasks.get(secID);
        try {
            regularCloseMarket(secID);
        } catch (IxvaLioException e) {
            log.warn(e.getMessage());
        } catch (Exception e) {
        	// Logged with the stack trace; the task cancelling below still runs.
        	log.error("",e);
        }
        if (openMarketTask != null) {
          openMarketTask.cancel();
        }
        CloseMarketTask closeMarketTask = closeMarketTasks.get(secID);
        if (closeMarketTask != null) {
            closeMarketTask.cancel();
        }
    }
    @Override
    public void onSecurityDefinitionUpdated(SecurityDefinition secDef) {
        // Updates arriving before startup completes are dropped, not queued.
        if(registryTotallyStarted == false)
        {
            if(log.isDebugEnabled()){
                log.debug("Cannot schedule open/close task for the security["+secDef.getSecurityID()+"]," +
                        "the server is not totally loaded");
            }
        }
        else{
        scheduleSecurityOpenCloseTask(secDef,true);
        }
    }

	/**
	 * Returns null unless a resume or suspend is running on the calling thread.
	 */
	public MarketStateAction getCurrentMarketStateAction() {
		return marketStateAction.get();
	}

}
