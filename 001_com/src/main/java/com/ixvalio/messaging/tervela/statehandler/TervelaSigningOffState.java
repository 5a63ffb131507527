/*
 * Ends the Tervela session held by the state manager when the state machine enters SIGNING_OFF,
 * and does nothing in any other state.
 */
package com.ixvalio.messaging.tervela.statehandler;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.messaging.tervela.statemachine.TervelaState;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateHandler;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TervelaSigningOffState implements TervelaStateHandler
{
	protected static Logger log = LoggerFactory.getLogger(TervelaSigningOffState.class);
	
	@Override
	public void execute(TervelaStateManager context, TervelaState state)
	{		
		switch(state)
		{			
		case SIGNING_OFF:

			try
			{
				// A null session means there is no session to end, so signing off skips it.
				if (context.getSession() != null)
				{
					context.getSession().terminateSession();
					log.info("Shutting down tervela");
				}
			}
			catch (Exception e) 
			{
				log.error("Unable to terminate tervela session", e);
				// Unlike the kill and LKV handlers, a failure here is rethrown, so the caller
				// knows the session may still be open.
				throw new IxvaLioException(e);
			}
			break;
		default:
		}
	}

	@Override
	public Set<TervelaState> getStates()
	{
		Set<TervelaState> states = new HashSet<>();
		states.add(TervelaState.SIGNING_OFF);
		return states;
	}
}
