/*
 * Synchronizes limits from a LimitSync and answers limit requests with a list of responses,
 * optionally in the context of an order.
 */
package com.ixvalio.ibus.risklimit;

import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.LimitResponse;
import com.ixvalio.messages.structures.LimitSync;
import com.ixvalio.messages.structures.Order;

import java.util.List;

public interface RiskLimitProvider {
	
	public void syncLimit(LimitSync limitSync);
	
	public List<LimitResponse> getLimits(LimitRequest limitRequest);

	public List<LimitResponse> getLimits(Order order, LimitRequest limitRequest);

}
