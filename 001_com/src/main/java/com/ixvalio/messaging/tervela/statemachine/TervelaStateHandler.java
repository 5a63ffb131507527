/*
 * Pairs execute, acting on one state, with the states it covers.
 */
package com.ixvalio.messaging.tervela.statemachine;

import java.util.Set;

public interface TervelaStateHandler 
{
	public void execute(TervelaStateManager context, TervelaState state);
	public Set<TervelaState> getStates();
}
