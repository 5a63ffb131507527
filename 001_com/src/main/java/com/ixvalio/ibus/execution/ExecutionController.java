package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.Trade;

import java.util.Collection;
import java.util.List;

/**
 * Execution is gated by counters: each suspend must be matched by a resume before execution is
 * enabled again, both globally and per market.
 */
public interface ExecutionController {
	/**
	 * Suspend order execution (i.e execution counter)
	 */
	void suspendExecution();
	
	/**
	 * Resume Order execution (i.e execution counter)
	 */
	void resumeExecution();
	
	/**
	 * Checks order execution is enabled (i.e execution counter reached 0)
	 * @return true if enabled, false otherwise
	 */
	boolean isExecutionEnabled();
	
	/**
	 * Suspend the order execution for a market (i.e execution counter)
	 * @param secID
	 * @param message
	 * @param refused
	 */
	void suspendExecution(SecurityID secID, String message, boolean refused);
	
	/**
	 * Resume the order execution for a market (i.e execution counter)
	 * @param secID
	 */
	void resumeExecution(SecurityID secID);
	
	/**
	 * Checks order execution is enabled for a market (i.e execution counter reached 0)
	 * @param secID
	 * @return true if enabled, false otherwise
	 */
	boolean isExecutionEnabled(SecurityID secID);
	
	/**
	 * Checks market state, true if opened, false if closed
	 * @param securityID
	 * @return true if opened, false if closed
	 */
	boolean isMarketOpened(SecurityID securityID);
	/**
	 * Refresh MarketStatistics for a Market (update last / notify users)
	 * @param secId
	 * @param modifier user id
	 */
	void refreshMarket(SecurityID secId, UserID modifier);
	
	/**
	 * Let user force execution of order/preorder
	 * @param executionReports ExecutionReportList
	 * @param withValidation if false the execution is processed unconditionally
	 *                       otherwise prices are checked
	 * @return list of executed trades, null if execution impossible 
	 */
	List<Trade> forceExecutions(ExecutionReportList executionReports, boolean withValidation);
	
	/**
	 * Confirm pending trade
	 * @param pTrade
	 */
	void confirmTrade(PendingTrade pTrade);
	
	/**
	 * Refuse pending trade
	 * @param pTrade
	 * @param reason
	 */
	void refuseTrade(PendingTrade pTrade, String reason);
	
	/**
	 * get third party trades to be acknowledged
	 * @param tradeId
	 * @return pending trade to be acknowledged
	 */
	PendingTrade getPendingThirdPartyConfirmableTrade(TradeID tradeId);
	
	/**
	 * Get pre trades for order
	 * @param orderId
	 * @return pre trades of the order
	 */
	Collection<PendingTrade> getPreTrades(OrderID orderId);
}
