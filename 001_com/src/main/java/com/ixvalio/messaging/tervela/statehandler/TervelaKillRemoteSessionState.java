/*
 * Ends another application's Tervela session when the state machine enters KILL_REMOTE_SESSION. If
 * the manager has a primary application name, that application is terminated by name right away.
 * Otherwise the handler subscribes itself to the heartbeat topic and waits on a one-count latch
 * until processMessage sees a heartbeat from a different session, terminates that session and
 * releases the latch. execute stores the manager in a field that the callback reads later, so
 * execute must run before any heartbeat is handled.
 */
package com.ixvalio.messaging.tervela.statehandler;

import com.ixvalio.messaging.tervela.statemachine.TervelaState;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateHandler;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.Message;
import com.tervela.api.pubsub.Subscription;
import com.tervela.api.pubsub.SubscriptionCallback;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TervelaKillRemoteSessionState implements TervelaStateHandler, SubscriptionCallback
{
	private TervelaStateManager context;
	
	protected static Logger log = LoggerFactory.getLogger(TervelaKillRemoteSessionState.class);
	
	/**
	 * Set to a fresh one-count latch on each kill attempt; processMessage counts down whichever
	 * latch the field holds when the heartbeat arrives.
	 */
	private CountDownLatch latch;
	
	@Override
	public void execute(TervelaStateManager contextManager, TervelaState state) 
	{
		this.context = contextManager;
		
		switch(state)
		{
		case KILL_REMOTE_SESSION:
			killRemoteSession();
			break;
		default:
		}
	}
	
	private void killRemoteSession() 
	{
		try 
		{
			log.info("Try to kill a remote session..");

			// Created before the subscription opens, so a heartbeat that arrives at once finds a
			// latch to count down.
			latch = new CountDownLatch(1);
			
			if (context.getPrimaryApplicationName() != null)
			{
				log.info("Kill Remote Session by application name:" + context.getPrimaryApplicationName());
				context.getSession().terminateRemoteApplication(context.getPrimaryApplicationName());
				
				log.info("Remote session killed successfully");
			}
			else
			{
				log.info("Kill Remote Session by session id");
				// This handler is passed as the callback, so each heartbeat on the topic goes to
				// processMessage below.
				new Subscription (context.getSession(), this, 0, true, 6000, context.getSessionConfiguration().getHeartBeatTopicName());
				
				// Blocks for at most getKillWaitTime milliseconds; false means no foreign
				// heartbeat arrived in that window. The subscription stays open, but acts only
				// while the state is KILL_REMOTE_SESSION.
				if (latch.await(context.getSessionConfiguration().getKillWaitTime(), TimeUnit.MILLISECONDS))
					log.info("Remote session killed successfully");
				else
					log.info("Cannot kill the remote session");
			}
		}
		catch (Exception e) 
		{
			// Any failure is logged and swallowed, including an interrupted wait, so execute
			// returns normally and the state machine is not told the kill failed.
			log.error("", e);
		}
	}						
	
	@Override
	public void processMessage(Message arg0) 
	{
		try 
		{
			// Skips heartbeats this session published itself, so it never terminates its own
			// session. The subscription outlives the kill state, so heartbeats heard in any other
			// state are ignored.
			if (TervelaState.KILL_REMOTE_SESSION.equals(context.getCurrentState()) && arg0.getSrcSessionId() != context.getSession().getSessionID())
			{
				context.getSession().terminateRemoteSession(arg0.getSrcSessionId());

				log.info(context.getSessionConfiguration().getLogin() + " have terminated the tervela session of primary node");

				// Reached only after terminateRemoteSession returns; if it throws, the latch is
				// not released and the wait above ends by timeout.
				latch.countDown();
			}
		}
		catch (APIException e) 
		{	
			log.info("", e);
		}
	}

	@Override
	public Set<TervelaState> getStates() 
	{
		Set<TervelaState> states = new HashSet<>();
		states.add(TervelaState.KILL_REMOTE_SESSION);
		return states;
	}
}
