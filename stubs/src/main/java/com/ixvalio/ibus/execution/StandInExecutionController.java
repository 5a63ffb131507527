/*
 * Stand-in for the trading engine's execution controller, which is not in the code: it keeps which markets are
 * open (resumeExecution opens one, suspendExecution closes it, isMarketOpened answers) for MarketPhaseManager;
 * refreshMarket does nothing. No execution.
 */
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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StandInExecutionController implements ExecutionController {

	private final Set<SecurityID> openMarkets = ConcurrentHashMap.newKeySet();

	@Override
	public void suspendExecution(SecurityID secID, String message, boolean refused) {
		openMarkets.remove(secID);
	}

	@Override
	public void resumeExecution(SecurityID secID) {
		openMarkets.add(secID);
	}

	@Override
	public boolean isMarketOpened(SecurityID securityID) {
		return openMarkets.contains(securityID);
	}

	@Override
	public void refreshMarket(SecurityID secId, UserID modifier) {
	}

	@Override
	public void suspendExecution() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void resumeExecution() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isExecutionEnabled() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isExecutionEnabled(SecurityID secID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Trade> forceExecutions(ExecutionReportList executionReports, boolean withValidation) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void confirmTrade(PendingTrade pTrade) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void refuseTrade(PendingTrade pTrade, String reason) {
		throw new UnsupportedOperationException();
	}

	@Override
	public PendingTrade getPendingThirdPartyConfirmableTrade(TradeID tradeId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<PendingTrade> getPreTrades(OrderID orderId) {
		throw new UnsupportedOperationException();
	}
}
