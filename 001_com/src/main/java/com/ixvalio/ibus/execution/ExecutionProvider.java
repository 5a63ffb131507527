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

/**
 * Strategy hook for forced executions and trade confirmation; DefaultExecutionProvider disables
 * both.
 */
public interface ExecutionProvider {
	/**
	 * Let user force execution of order/preorder
	 * 
	 * @param modifier
	 *            UserID requesting the execution
	 * @param executionReports
	 *            ExecutionReportList describing the orders to execute
	 * @param withValidation
	 *            if false the execution is processed unconditionally
	 *            otherwise prices are checked
	 * @return list of executed trades, null if execution impossible
	 */
	List<Trade> forceExecutions(UserID modifier, ExecutionReportList executionReports, boolean withValidation)
			throws ServiceException;

	/**
	 * Tells if an execution needs acknowledge.
	 */
	public boolean tradeNeedConfirmation(Order bidOrder, Order askOrder, Quantity matchedQty, Price matchPrice);

	/**
	 * NOTHING keeps both orders; the others reject the aggressor, the aggressed order, or both
	 * orders.
	 */
	enum ConfirmableTradeRejectAction {
		NOTHING, REJECT_AGGRESSOR, REJECT_BOTH_ORDERS, REJECT_AGGRESSED
	}

	/**
	 * Action to take when a confirmable trade is rejected
	 * @param pTrade
	 * @return action to apply to the orders of the trade
	 */
	ConfirmableTradeRejectAction getConfirmableTradeRejectAction(PendingTrade pTrade);
}
