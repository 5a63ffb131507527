package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.OrchestrationInformation;

import java.util.List;

/**
 * Supplies the orchestration rules available to a user.
 */
public interface OrchestratorRuleListProvider {

	/**
	 * @param userID
	 * @param orlReqID
	 * @return list of OrchestrationInforming message with non-null message type
	 */
	public List<OrchestrationInformation> getOrchestrationInformations (UserID userID, ORLReqID orlReqID);
}
