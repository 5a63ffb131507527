/*
 * Drives a messaging session through ordered lists of TervelaState values, running the handler
 * registered for each state in turn. Charts are lists of states supplied by a pluggable
 * TervelaStateChartsDefinition and are triggered by application start, stop and activation and by
 * session notifications. Notifications for TMX up, TMX down and code 146 are handed to a thread
 * pool, so their charts run off the callback thread; start, stop and activation run their charts
 * on the caller's thread. Shared state is the handler map, the per-run flags saying which states
 * run on the pool, the current state, the session-active flag and a backpack that tracks remote
 * session IDs.
 */
package com.ixvalio.messaging.tervela.statemachine;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.replication.ActivationListener;
import com.ixvalio.messaging.tervela.TervelaSessionConfiguration;
import com.ixvalio.messaging.tervela.monitoring.TervelaAckMonitoring;
import com.ixvalio.messaging.tervela.statehandler.TervelaGDInitializeState;
import com.ixvalio.messaging.tervela.statehandler.TervelaKillRemoteSessionState;
import com.ixvalio.messaging.tervela.statehandler.TervelaSigningOffState;
import com.ixvalio.messaging.tervela.statehandler.TervelaSigningOnState;
import com.ixvalio.messaging.tervela.statehandler.TervelaWaitState;
import com.ixvalio.util.STTPThreadFactory;
import com.tervela.api.pubsub.gd.GDAPIException;
import com.tervela.api.pubsub.gd.GDContext;
import com.tervela.api.pubsub.gd.GDMessageACKException;
import com.tervela.api.pubsub.gd.GDMessageException;
import com.tervela.api.pubsub.gd.GDMessageRetransmitException;
import com.tervela.api.pubsub.gd.GDMessageTimeoutException;
import com.tervela.api.pubsub.gd.GDStatusNotification;
import com.tervela.api.session.FTTMXConnectNotification;
import com.tervela.api.session.InboxAddressConnectNotification;
import com.tervela.api.session.InboxAddressDisconnectNotification;
import com.tervela.api.session.SecondaryTMXConnectionFailedNotification;
import com.tervela.api.session.SecondaryTMXReconnectNotification;
import com.tervela.api.session.SessionInformation;
import com.tervela.api.session.SessionNotification;
import com.tervela.api.session.SessionNotificationCallback;
import com.tervela.api.session.SingleTMXConnectNotification;
import com.tervela.api.session.TMXActiveSwitchNotification;
import com.tervela.api.session.TMXConnectionFailedNotification;
import com.tervela.api.session.TMXFailoverNotification;
import com.tervela.api.session.TMXReconnectNotification;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class TervelaStateManager implements ApplicationContextAware, SessionNotificationCallback, IBusRegistryAware, ActivationListener, GDStatusNotification
{

	/**
	 * Set from outside and only stored and returned here.
	 */
	protected GDContext							gdContext;
	/**
	 * Set true on TMX reconnect and on connection success, and false on TMX down and after stop;
	 * read through isSessionActive.
	 */
	protected boolean							sessionActive;
	protected SessionInformation 				session;
	protected String							primaryApplicationName;
	protected TervelaAckMonitoring 				monitoring;
	/**
	 * STAND_BY means no chart is running: onTMXUp only starts its chart in this state, and
	 * executeStateChart restores it at the end of every run.
	 */
	protected TervelaState 						currentState = TervelaState.STAND_BY;
	protected TervelaStateChartsDefinition 		stateChartDefinition;
	protected final TervelaSessionConfiguration sessionConfiguration;
	/**
	 * Passed to the start and failover charts and updated with remote session IDs from inbox
	 * connect and disconnect notifications.
	 */
	protected final TervelaBackPack 			tervelaBackPack = new TervelaBackPack();
	/**
	 * Filled once in initStateManager; a state with no entry is skipped when a chart runs.
	 */
	protected final Map<TervelaState, TervelaStateHandler> handlerByState = new HashMap<TervelaState, TervelaStateHandler>();
	/**
	 * Flags for a single chart run: a TRUE entry sends that state's handler to the executor, and
	 * executeStateChart clears the map when its loop ends.
	 */
	protected final Map<TervelaState, Boolean> 				runExecutorByState = new HashMap<TervelaState, Boolean>();

	
	/**
	 * Pool size follows the processor count, e.g. 8 threads on an 8-processor host; it runs
	 * notification-driven charts and handlers flagged for separate execution.
	 */
	private final Executor executor = Executors.newFixedThreadPool( Runtime.getRuntime().availableProcessors(), 
			new STTPThreadFactory("TMX session event")
	);

	protected static Logger log = LoggerFactory.getLogger( TervelaStateManager.class);   
	
	public TervelaStateManager( TervelaSessionConfiguration sessionConfiguration) 
	{
		this.sessionConfiguration = sessionConfiguration;
	}

	/**
	 * Fill the state handlers by state		
	 */
	protected void initStateManager( ApplicationContext applicationContext)
	{
		// Every TervelaStateHandler bean in the Spring context is registered under each state it
		// reports from getStates.
		Collection<TervelaStateHandler> stateHandlers = applicationContext.getBeansOfType( TervelaStateHandler.class).values();

		for ( TervelaStateHandler handler : stateHandlers)
		{
			for ( TervelaState tervelaStateHandler : handler.getStates())
			{
				handlerByState.put( tervelaStateHandler, handler);
			}
		}
		
		// These puts come after the bean loop, so they replace any bean registered for the same
		// six states; for example, a bean listing SIGNING_OFF is overwritten by a new
		// TervelaSigningOffState. SIGNING_ON and SIGNING_ON_ACTIVE_NODE_ONLY share one instance.
		TervelaSigningOnState signingOnState = new TervelaSigningOnState();
		handlerByState.put( TervelaState.SIGNING_ON, signingOnState);
		handlerByState.put( TervelaState.GD_INITIALIZED, new TervelaGDInitializeState());
		handlerByState.put( TervelaState.SIGNING_ON_ACTIVE_NODE_ONLY, signingOnState);
		handlerByState.put( TervelaState.KILL_REMOTE_SESSION, new TervelaKillRemoteSessionState());
		handlerByState.put( TervelaState.TIMED_OUT, new TervelaWaitState());
		handlerByState.put( TervelaState.SIGNING_OFF, new TervelaSigningOffState());
	}
	
	public void start()
	{
		// Without a definition, start only logs and no chart runs.
		if ( this.stateChartDefinition == null)
		{
			log.info( "No statechart strategy found : Tervela session could not be initialized");
		}
		else
		{
			executeStateChart( this.stateChartDefinition.getApplicationStartedStateChart( this.tervelaBackPack));
		}
	}
	
	
	private void onTMXUp() 
	{
		// The flag is set before the state check, so it becomes true even when the chart is then
		// refused.
		sessionActive = true;
		
		// A chart is already running while currentState is not STAND_BY; the TMX-up chart is
		// dropped rather than queued.
		if ( ! TervelaState.STAND_BY.equals( this.currentState))
		{
			log.error( "inconsistent state : cannot perform actions on TMX up");
			return;
		}
		
		executor.execute( new Runnable()
		{
			public void run()
			{
				executeStateChart( stateChartDefinition.getTMXUpStateChart());
			}
		});
	}
	
	private void onTMXDown() 
	{
		sessionActive = false;
		
		executor.execute( new Runnable()
		{
			public void run()
			{
				// Set on the pool thread just before the chart runs, so ORDERS_SUSPENDED is handed
				// to the executor in this run; the flag is then cleared at the end of
				// executeStateChart.
				runExecutorByState.put( TervelaState.ORDERS_SUSPENDED, true); 
				executeStateChart( stateChartDefinition.getTMXDownStateChart());
			}
		});
	}
	
	private void onGC( ) 
	{
		executor.execute( new Runnable()
		{
			public void run()
			{
				executeStateChart( stateChartDefinition.getGCStateChart());
			}
		});
	}
	
	/**
	 * Runs the failover chart on the caller's thread and passes it the backpack.
	 */
	public void onActivation() 
	{
		executeStateChart( this.stateChartDefinition.getApplicationFailoveredStateChart( this.tervelaBackPack)); 
	}
	
	public void onAfterActivation()
	{
	}

	/**
	 * Only ACK notifications cause an action; monitoring must be set through setMonitoring before
	 * ACKs arrive. Exceptions that are not GDMessageException are ignored.
	 */
	public void processGDNotification( GDAPIException exception)
    {
		if ( exception instanceof GDMessageException) 
		{
			if ( exception instanceof GDMessageACKException)
			{
				// a message sent by this node with GD has been ack'ed by a remote one
				monitoring.ackReceived();
			}
			else if ( exception instanceof GDMessageRetransmitException)
			{
				// nothing to do
			}
			else if ( exception instanceof GDMessageTimeoutException )
			{
				// nothing to do
			}
		}
    }
	
	/**
	 * Unlike start, no null check is made, so a chart definition must be set before stop is
	 * called. The stop chart runs to completion before the session is flagged inactive.
	 */
	public void stop()
	{
		executeStateChart( this.stateChartDefinition.getApplicationStopStateChart());
		this.sessionActive = false;
	}
	
	private void onConnectionSucceed()
	{
		sessionActive = true;
	}
	
	protected void executeStateChart( List<TervelaState> stateList)
	{
		// A state that has no handler still becomes currentState for its turn but does nothing.
		for ( final TervelaState tervelaState : stateList) 
		{
			// currentState is the state being processed. Handlers that run inline receive the loop's
			// own state, and getCurrentState reports currentState while the loop runs.
			currentState = tervelaState;
			final TervelaStateHandler handler = handlerByState.get( tervelaState);
			
			if ( handler != null)
			{
				// Handlers sent to the executor are not awaited: for a chart [ORDERS_SUSPENDED, X]
				// with ORDERS_SUSPENDED flagged, its handler is submitted and X then runs inline
				// at once.
				final Boolean inSeparateThread = runExecutorByState.get( tervelaState);
				// The pool handler receives this copy of the state, not the shared currentState
				// field, which the loop keeps changing.
				final TervelaState stateSnapshot = tervelaState;
				
				// States flagged in runExecutorByState are handled in the executor thread
				if ( inSeparateThread != null && Boolean.TRUE.equals( inSeparateThread)) 
				{
					executor.execute( new Runnable()
					{
						public void run()
						{
							handler.execute( TervelaStateManager.this, stateSnapshot);
						}
					});
				} 
				else 
				{
					handler.execute( this, tervelaState);
				}
			}
		}
		// Clearing here limits every flag to the chart run that set it.
		runExecutorByState.clear();
		currentState = TervelaState.STAND_BY;
	}

	
	/**
	 * Spring calls this during bean setup, which fills the handler map before any chart can run.
	 */
	public void setApplicationContext( final ApplicationContext applicationContext) throws BeansException
	{
		initStateManager( applicationContext);
	}
	
	public void processSessionNotification( SessionNotification notification)
	{
		log.info( "Tervela Notification " + notification.getNotificationCode() + " - " + notification.getDescription());
		
		// Each case casts the notification to the type that code carries. Codes not listed only
		// produce the log line above.
		switch ( notification.getNotificationCode())
		{
    		// Code 146 runs the GC chart on the executor.
    		case 146:
    			onGC();
    			break;
    		case 151:
    		{
    			TMXConnectionFailedNotification not = (TMXConnectionFailedNotification)notification;
    			log.info( " => TMX  " + not.getTMXAddress());
    			onTMXDown();
    		}
    			break;
    		// Codes 154, 155 and 153 all take the TMX-up path.
    		case 154:
    		case 155:
    		case 153:
    		{    		
    			TMXReconnectNotification not = (TMXReconnectNotification)notification;
	    		log.info( " => TMX  " + not.getTMXAddress());
	    		onTMXUp();
    		}
    			break;
    		// Codes 156, 157, 255 and 256 only log the TMX address.
    		case 156:
    		{
    			TMXFailoverNotification not = (TMXFailoverNotification)notification;
	    		log.info( " => TMX  " + not.getTMXAddress());
    		}
    			break;
    		case 157:
    		{
    			TMXActiveSwitchNotification not = (TMXActiveSwitchNotification)notification;
	    		log.info( " => TMX  " + not.getTMXAddress());
    		}
    			break;
    		case 158:
    		{
    			// the session has been killed by the backup node during the failover
	    		log.warn( "Session has been killed by the backup node during the failover");
	    		// Ends the whole JVM with status -1; no stop chart runs.
	    		System.exit( -1);
    		}
    			break;
    		// Codes 251 and 250 mark the session active without running any chart.
    		case 251:
    		{
    			FTTMXConnectNotification not = (FTTMXConnectNotification)notification;
	    		log.info( " => TMX " + not.getPrimaryTMXAddress() + " - " + not.getSecondaryTMXAddress());
	    		onConnectionSucceed();
    		}
    			break;
    		case 250:
    		{
    			SingleTMXConnectNotification not = (SingleTMXConnectNotification)notification;
	    		log.info( " => TMX " + not.getTMXAddress());
	    		onConnectionSucceed();
    		}
    			break;
    		case 255:
    		{
    			SecondaryTMXConnectionFailedNotification not = (SecondaryTMXConnectionFailedNotification)notification;
	    		log.info( " => TMX  " + not.getTMXAddress());
    		}
    			break;
    		case  256:
    		{
    			SecondaryTMXReconnectNotification not = (SecondaryTMXReconnectNotification)notification;
	    		log.info( " => TMX  " + not.getTMXAddress());
    		}
    			break;
    		// Codes 270 and 271 keep the backpack's set of remote session IDs in step with inbox
    		// connects and disconnects.
    		case 270:
    		{
    			InboxAddressConnectNotification not = (InboxAddressConnectNotification)notification;
    			log.info( "Client connected to the Inbox " + not.getInboxName() + " : session ID #" + not.getRemoteSessionID());
    			tervelaBackPack.addSessionID( not.getRemoteSessionID());
    		}
    			break;
    		case 271:
    		{
    			InboxAddressDisconnectNotification not = (InboxAddressDisconnectNotification)notification;
    			log.info( "Client disconnected from the Inbox " + not.getInboxName() + " : session ID #" + not.getRemoteSessionID());
    			tervelaBackPack.removeSessionID( not.getRemoteSessionID());
    		}
    			break;
		}
	}

	public TervelaStateChartsDefinition getStateChartDefinition()
	{
		return this.stateChartDefinition;
	}

	/**
	 * A null argument leaves any earlier definition in place.
	 */
	public void setStateChartDefinition( final TervelaStateChartsDefinition stateChart)
	{
		if ( stateChart == null)
		{
			log.info( "No statechart strategy has been found");
		}
		else
		{
			log.info( "Statechart strategy found: " + stateChart.getClass().getSimpleName());
			this.stateChartDefinition = stateChart;
		}
	}

	/**
	 * Only the node controller is taken from the registry, and it is stored in the backpack.
	 */
	public void setIBusRegistry( final IBusRegistry registry)
	{
		this.tervelaBackPack.setNodeController( registry.getNodeController());
	}

	public String getPrimaryApplicationName()
	{
		return primaryApplicationName;
	}

	public void setPrimaryApplicationName( final String primaryApplicationName)
	{
		this.primaryApplicationName = primaryApplicationName;
	}
	
	public SessionInformation getSession()
	{
		return this.session;
	}
	
	public TervelaBackPack getTervelaBackPack()
	{
		return this.tervelaBackPack;
	}
	
	public void setSession( final SessionInformation session)
	{
		this.session = session;
	}

	public TervelaSessionConfiguration getSessionConfiguration()
	{
		return sessionConfiguration;
	}
	
	/**
	 * Reports STAND_BY whenever no chart loop is running.
	 */
	public TervelaState getCurrentState()
	{
		return currentState;
	}
	
	public boolean isSessionActive()
	{
		return sessionActive;
	}

	public void setGDContext( final GDContext gdContext)
	{
		this.gdContext = gdContext;
	}
	
	public GDContext getGDContext()
	{
		return gdContext;
	}

	public void setMonitoring( final TervelaAckMonitoring monitoring)
	{
		this.monitoring = monitoring;
	}
	
	public TervelaAckMonitoring getMonitoring()
	{
		return this.monitoring;
	}
}
