/*
 * Passes the up and down signals of the LKV service to listener beans. When the state machine
 * enters LKV_INITIALIZED, it opens one subscription on the configured up topic and one on the down
 * topic. A message on either topic calls onLKVUp or onLKVDown on each TervelaLKVActivationListener
 * taken from the Spring context. The message content is never read, so any message counts as a
 * signal. The topic setters and setApplicationContext must have run before execute, because the
 * subscriptions read the topics and the callbacks read the listener list.
 */
package com.ixvalio.messaging.tervela.statehandler;

import com.ixvalio.messaging.tervela.listener.TervelaLKVActivationListener;
import com.ixvalio.messaging.tervela.statemachine.TervelaState;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateHandler;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.Message;
import com.tervela.api.pubsub.Subscription;
import com.tervela.api.pubsub.SubscriptionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class TervelaLKVNotificationStateHandler implements ApplicationContextAware, TervelaStateHandler
{
	protected static Logger log = LoggerFactory.getLogger(TervelaLKVNotificationStateHandler.class);
	
	private String lkvTopicUp;
	
	private String lkvTopicDown;
	
	private TervelaStateManager context;
	
	/**
	 * list of TervelaLKVActivationListener implementations
	 */
	protected List<TervelaLKVActivationListener> lkvActivationListeners;
	
	@Override
	public void execute(TervelaStateManager contextManager, TervelaState state)
	{
		this.context = contextManager;
		
		switch (state)
		{
			case LKV_INITIALIZED:
				registerLKVTopic();
				break;
			default:
		}
	}
	
	@Override
	public Set<TervelaState> getStates()
	{
		Set<TervelaState> states = new HashSet<>();
		states.add(TervelaState.LKV_INITIALIZED);
		return states;
	}
	
	private void registerLKVTopic()
	{
		try 
		{
			log.info("Registering to the IFM alert topics");
			log.info("Listening LKV up/down notification on topics: " + this.lkvTopicUp + " and " + this.lkvTopicDown);
			// The callback reads the listener field each time a message arrives, not when the
			// subscription is made.
			new Subscription(context.getSession(),new SubscriptionCallback()
			{
				@Override
				public void processMessage(Message arg0) 
				{
					log.info("LKV service is UP");
					for(TervelaLKVActivationListener listeners : lkvActivationListeners)
						listeners.onLKVUp();
				}
			}, 0, true, 6000,lkvTopicUp);
			new Subscription(context.getSession(),new SubscriptionCallback()
			{
				@Override
				public void processMessage(Message arg0) 
				{
					log.info("LKV service is DOWN");
					for(TervelaLKVActivationListener listeners : lkvActivationListeners)
						listeners.onLKVDown();
				}
			}, 0, true, 6000 ,lkvTopicDown);
			log.info("IFM alert topics registered");
		} 
		catch (APIException e) 
		{
			// If the up subscription succeeded and only the down one failed, the up subscription
			// stays open and only down notifications are lost.
			log.error("Subscription on IFM alert topics failed. LKV Up/Down notification will be disabled.",e);
		}
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException 
	{
		// Finds every bean that implements the listener type; the list follows the map's iteration
		// order, which sets the order of the callbacks.
		Map<String, TervelaLKVActivationListener> listeners = applicationContext.getBeansOfType(TervelaLKVActivationListener.class);
		if(listeners != null && !listeners.isEmpty())	
			this.lkvActivationListeners = new ArrayList<>(listeners.values());
		else 
		{
			// An empty list rather than null, so the callbacks loop over nothing when no listener
			// exists.
			this.lkvActivationListeners = Collections.emptyList();
			log.warn("No TervelaLKVActivationListener registered");
		}
	}

	/**
	 * Must be set before LKV_INITIALIZED runs; a topic set later has no effect on a subscription
	 * already made.
	 */
	public void setLkvTopicUp(String lkvTopicUp) 
	{
		this.lkvTopicUp = lkvTopicUp;
	}

	public void setLkvTopicDown(String lkvTopicDown)
	{
		this.lkvTopicDown = lkvTopicDown;
	}
}
