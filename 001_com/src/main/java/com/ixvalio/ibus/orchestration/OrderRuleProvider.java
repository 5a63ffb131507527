package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 * Provides the order rule handlers that apply to a user.
 */
public interface OrderRuleProvider {

	/**
	 * Returns a list of OrderRuleHandlers given the owner and the request id
	 * 
	 * @param owner
	 *            The User for whom we want the rules
	 * @param venue
	 *            Allows to choose the rules depending on the request
	 * @return A list of OrderRuleHandlers
	 */
	List<OrderRuleHandler> getRulesForUser(UserID owner, ORLReqID venue);
}
