/*
 * Declares the read-only view of the bus that callers get from IBusAccess.getIBusRegistry: one
 * getter per provider, controller or handler, with no setters and no lifecycle methods. IBus
 * implements it by returning its injected fields, so any getter can yield null until the matching
 * IBus setter has run. Some components that IBus holds are not declared here and cannot be reached
 * through this interface. These include the pegging, position and routing providers, the two
 * change notifiers and the order command listener.
 */
package com.ixvalio.ibus;

import com.ixvalio.ibus.aggregation.AggregationController;
import com.ixvalio.ibus.aggregation.MarketDataDestinationProvider;
import com.ixvalio.ibus.aggregation.MarketDataWorkflowController;
import com.ixvalio.ibus.auth.AuthenticationProvider;
import com.ixvalio.ibus.blotter.ConversationBlotterProvider;
import com.ixvalio.ibus.blotter.OrderBlotterProvider;
import com.ixvalio.ibus.blotter.RequestForQuoteBlotterProvider;
import com.ixvalio.ibus.blotter.StrategyBlotterProvider;
import com.ixvalio.ibus.blotter.TradeBlotterProvider;
import com.ixvalio.ibus.checking.MessageCheckingProvider;
import com.ixvalio.ibus.compat.UserCompatibilityProvider;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.enriching.MessageEnricher;
import com.ixvalio.ibus.execution.ExecutionController;
import com.ixvalio.ibus.execution.ExecutionProvider;
import com.ixvalio.ibus.feed.FeedProvider;
import com.ixvalio.ibus.holiday.HolidayProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.orchestration.OrderOrchestrationHandler;
import com.ixvalio.ibus.orchestration.RFQOrchestrationController;
import com.ixvalio.ibus.orchestration.RFQOrchestrationHandler;
import com.ixvalio.ibus.orchestration.StrategyOrchestrationController;
import com.ixvalio.ibus.ordercontrol.MatchingProvider;
import com.ixvalio.ibus.ordercontrol.OrderController;
import com.ixvalio.ibus.peer.PeeringController;
import com.ixvalio.ibus.pegging.PeggingController;
import com.ixvalio.ibus.remoting.RemotingController;
import com.ixvalio.ibus.replication.NodeController;
import com.ixvalio.ibus.rfq.RFQController;
import com.ixvalio.ibus.rfq.RFQExpirationProvider;
import com.ixvalio.ibus.routing.DistributionProvider;
import com.ixvalio.ibus.spread.SpreadProvider;
import com.ixvalio.ibus.stp.StpController;
import com.ixvalio.ibus.tradingsession.TradingSessionProvider;
import com.ixvalio.ibus.txn.TxnController;
import com.ixvalio.ibus.workflow.OrderWorkflowController;
import com.ixvalio.ibus.workflow.RFQWorkflowController;

/**
 * Public interface to IBus
 *
 */
public interface IBusRegistry {

	DirectoryProvider getDirectoryProvider();

	InstrumentProvider getInstrumentProvider();

	SpreadProvider getSpreadProvider();

	DistributionProvider getDistributionProvider();

	/**
	 * Returns the controller assigned through setPeeringController; IBus stores it but never
	 * starts it.
	 */
	PeeringController getPeeringController();

	OrderController getOrderController();

	RFQController getRFQController();

	StpController getStpController();

	RemotingController getRemotingController();

	ExecutionController getExecutionController();

	OrderOrchestrationController getOrderOrchestrationController();

	RFQOrchestrationController getRFQOrchestrationController();

	PeggingController getPeggingController();

	MessageCheckingProvider getMessageCheckingProvider();

	MessageEnricher getMessageEnricher();

	AuthenticationProvider getAuthenticationProvider();

	FeedProvider getFeedProvider();

	ExecutionProvider getExecutionProvider();

	/**
	 * The order handler returned here is the only handler IBus starts; the RFQ handler from the
	 * next getter is only stored.
	 */
	OrderOrchestrationHandler getOrderOrchestrationHandler();

	RFQOrchestrationHandler getRFQOrchestrationHandler();

	TradeBlotterProvider getTradeBlotterProvider();

	OrderBlotterProvider getOrderBlotterProvider();

	RequestForQuoteBlotterProvider getRequestForQuoteBlotterProvider();

	HolidayProvider getHolidayProvider();

	MatchingProvider getMatchingProvider();

	RFQExpirationProvider getRFQExpirationProvider();

	AggregationController getAggregationController();

	UserCompatibilityProvider getUserCompatibilityProvider();

	NodeController getNodeController();

	/**
	 * IBus neither starts nor stops the transaction controller returned here.
	 */
	TxnController getTxnController();

	MarketDataDestinationProvider getMarketDataDestinationProvider();

	/**
	 * IBus fills this through setMarketDataOrchestrationController, whose name differs from this
	 * getter's.
	 */
	MarketDataWorkflowController getMarketDataWorkflowController();

	/**
	 * Spelled Rfq, unlike getRFQController and getRFQOrchestrationController above; implementers
	 * must match each spelling exactly.
	 */
	RFQWorkflowController getRfqWorkflowController();

	OrderWorkflowController getOrderWorkflowController();

	StrategyBlotterProvider getStrategyBlotterProvider();

	StrategyOrchestrationController getStrategyOrchestrationController();

	ConversationBlotterProvider getConversationBlotterProvider();

	/**
	 * Returns the provider that IBus starts last and stops last.
	 */
	TradingSessionProvider getTradingSessionProvider();

}
