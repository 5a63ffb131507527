package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.workflow.RFQWorkflowListener;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.Collection;

/**
 * Interface for the orchestration resolver
 */
public interface RFQOrchestrationResolver {

	/**
	 * Get the rule associated to the RFQ
	 * 
	 * @param rfq
	 * @return rule associated to the RFQ
	 */
	RFQOrchestrationListener getRFQOrchestrationListener(RequestForQuote rfq);

	/**
	 * Get the rule associated to the RFQID
	 * 
	 * @param rfqId
	 * @return rule associated to the RFQID
	 */
	RFQOrchestrationListener getRFQOrchestrationListener(RFQID rfqId);

	/**
	 * Get the default orchestration listener (rule)
	 * @return default orchestration listener (rule)
	 */
	RFQOrchestrationListener getDefaultRFQOrchestrationListener();
	
	/**
	 * Set the orchestration controller
	 * @param rfqOrchestrationController
	 */
	void setRFQOrchestrationController(RFQOrchestrationController rfqOrchestrationController);

	/**
	 * Get all possible RFQ Orchestration listeners
	 * @return all possible RFQ orchestration listeners
	 */
	Collection<RFQOrchestrationListener> getRFQOrchestrationListeners();

	/**
	 * Get the workflow listener for the RFQ action.
	 * @param rfqAction
	 * @return The workflow listener for the RFQ action
	 */
	RFQWorkflowListener getRFQWorkflowListener(RFQAction rfqAction);
	
}
