/*
 * Pauses the calling thread when asked to handle TIMED_OUT, for the delay read from the manager's
 * session configuration; getStates reports TIMED_OUT as the only state this handler covers, and
 * execute does nothing for any other state.
 */
package com.ixvalio.messaging.tervela.statehandler;

import com.ixvalio.messaging.tervela.statemachine.TervelaState;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateHandler;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TervelaWaitState implements TervelaStateHandler 
{
	protected static Logger log = LoggerFactory.getLogger(TervelaWaitState.class);

	@Override
	public void execute(TervelaStateManager context, TervelaState state) 
	{
		switch (state)
		{
			case TIMED_OUT:
				try {
					// Thread.sleep takes milliseconds; an interrupt ends the wait early and is
					// only logged before the method returns.
					Thread.sleep(context.getSessionConfiguration().getGcDelayBeforeTriggering());
				} catch (InterruptedException e) 
				{
					log.error("",e);
				}
				
				break;
		}
	}

	@Override
	public Set<TervelaState> getStates() 
	{
		Set<TervelaState> states = new HashSet<TervelaState>();
		states.add(TervelaState.TIMED_OUT);
		return states;
	}

}
