/*
 * Fallback ExecutionProvider: it forces no executions, never asks for trade confirmation, and
 * rejects the aggressor when a confirmable trade is refused.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.services.ServiceException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultExecutionProvider implements ExecutionProvider {
	private static final Logger log = LoggerFactory.getLogger(DefaultExecutionProvider.class);

	/**
	 * Returns null, which the ExecutionProvider contract reads as execution impossible; an info
	 * log line is the only record of the call.
	 */
	public List<Trade> forceExecutions(UserID modifier, ExecutionReportList executionReports, boolean withValidation)
			throws ServiceException {
		log.info("No forced execution");
		return null;
	}

	/**
	 * Always false, so no matched trade needs acknowledgement under this provider.
	 */
	public boolean tradeNeedConfirmation(Order o1, Order o2, Quantity executedQty, Price executedPrice) {
		return false;
	}

	@Override
	public ConfirmableTradeRejectAction getConfirmableTradeRejectAction(PendingTrade pTrade) {
		return ConfirmableTradeRejectAction.REJECT_AGGRESSOR;
	}
}
