/*
 * Wraps another ExecutionProvider and times each of its three calls with a named latency monitor,
 * returning the delegate's result unchanged. Each method starts its monitor, delegates, and stops
 * the monitor in a finally block, so the sample is closed even when the delegate throws.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.services.ServiceException;

import java.util.List;

/**
 * Decorator for {@link ExecutionProvider} implementations to provide monitoring.
 * 
 */
public class MonitoredExecutionProvider implements ExecutionProvider {
	private final ExecutionProvider execProvider;
	/**
	 * Static, so every wrapper instance reports into the same three named monitors.
	 */
	protected static final LatencyMonitor forceExecMonitor = Monitor.getLatencyMonitor("ExecutionProvider_forceExecutionsProcessingLatency");
	private static final LatencyMonitor tradeConfMonitor = Monitor.getLatencyMonitor("ExecutionProvider_tradeNeedConfirmationProcessingLatency");
	private static final LatencyMonitor tradeRejectActionMonitor = Monitor.getLatencyMonitor("ExecutionProvider_getConfirmableTradeRejectActionProcessingLatency");

	/**
	 * @param anExecutionProvider the monitored provider
	 */
	public MonitoredExecutionProvider(ExecutionProvider anExecutionProvider) {
		// Stored as given; a null delegate fails only when a method is first called.
		execProvider = anExecutionProvider;
	}

	@Override
	public List<Trade> forceExecutions(UserID modifier, ExecutionReportList executionReports, boolean withValidation) throws ServiceException{
		// The timed span covers the delegate call alone, including any ServiceException it throws.
		forceExecMonitor.start();
		try {
			return execProvider.forceExecutions(modifier, executionReports, withValidation);
		} finally {
			forceExecMonitor.stop();
		}
	}

	@Override
	public boolean tradeNeedConfirmation(Order aggressor, Order passive, Quantity qty, Price price) {
		tradeConfMonitor.start();
		try {
			return execProvider.tradeNeedConfirmation(aggressor, passive, qty, price);
		} finally {
			tradeConfMonitor.stop();
		}
	}

	@Override
	public ConfirmableTradeRejectAction getConfirmableTradeRejectAction(PendingTrade trade) {
		tradeRejectActionMonitor.start();
		try {
			return execProvider.getConfirmableTradeRejectAction(trade);
		} finally {
			tradeRejectActionMonitor.stop();
		}
	}

}
