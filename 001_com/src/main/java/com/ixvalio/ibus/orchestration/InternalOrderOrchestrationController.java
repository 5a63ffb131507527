package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.structures.OrchestrationState;

/**
 * Lookup and removal of orchestration states, and registration of book listeners.
 */
public interface InternalOrderOrchestrationController {
	
	/**
	 * returns the orchestrationState if found for the given orchestrationStateID, if not found
	 * <br><code>null</code> will be returned.
	 * @param orchestrationStateID
	 * @return OrchestrationState
	 */
	public  OrchestrationState getOrchestrationState ( OrchestrationStateID orchestrationStateID);
	
	/**
	 * removes the orchestrationState if found for the given orchestrationStateID and return it, if not found
	 * <br><code>null</code> will be returned.
	 * @param orchestrationStateID
	 * @return OrchestrationState
	 */
	
	public OrchestrationState removeOrchestrationState (OrchestrationStateID orchestrationStateID);
	
	/**
	 * The listener receives new, changed and deleted order notifications from the orchestrator
	 * book.
	 */
	public void registerOrchestrationBookListener (OrchestratorBookListener listener);
	
}
