/*
 * Holds one reference to each provider, controller, handler and listener of the bus, and hands
 * them out through getters, most of which IBusRegistry declares. Building an instance publishes it
 * as the process-wide registry in IBusAccess, so any code can reach these components through the
 * static getter. Each setter does a plain assignment. start and stop pass a fixed subset of ten
 * providers and handlers, in one fixed sequence, to the inherited startProvider and stopProvider
 * helpers; controllers are only stored. Setters must therefore run before start, which reads the
 * fields as they stand when it is called.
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
import com.ixvalio.ibus.directory.DirectoryProviderChangeNotifier;
import com.ixvalio.ibus.enriching.MessageEnricher;
import com.ixvalio.ibus.execution.ExecutionController;
import com.ixvalio.ibus.execution.ExecutionProvider;
import com.ixvalio.ibus.feed.FeedProvider;
import com.ixvalio.ibus.holiday.HolidayProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.instruments.InstrumentProviderChangeNotifier;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.orchestration.OrderOrchestrationHandler;
import com.ixvalio.ibus.orchestration.RFQOrchestrationController;
import com.ixvalio.ibus.orchestration.RFQOrchestrationHandler;
import com.ixvalio.ibus.orchestration.StrategyOrchestrationController;
import com.ixvalio.ibus.ordercontrol.MatchingProvider;
import com.ixvalio.ibus.ordercontrol.OrderCommandListener;
import com.ixvalio.ibus.ordercontrol.OrderController;
import com.ixvalio.ibus.peer.PeeringController;
import com.ixvalio.ibus.pegging.PeggingController;
import com.ixvalio.ibus.pegging.PeggingProvider;
import com.ixvalio.ibus.position.PositionProvider;
import com.ixvalio.ibus.remoting.RemotingController;
import com.ixvalio.ibus.replication.NodeController;
import com.ixvalio.ibus.rfq.RFQController;
import com.ixvalio.ibus.rfq.RFQExpirationProvider;
import com.ixvalio.ibus.routing.DistributionProvider;
import com.ixvalio.ibus.routing.ExecutionAuthorityProvider;
import com.ixvalio.ibus.spread.SpreadProvider;
import com.ixvalio.ibus.stp.StpController;
import com.ixvalio.ibus.tradingsession.TradingSessionProvider;
import com.ixvalio.ibus.txn.TxnController;
import com.ixvalio.ibus.workflow.OrderWorkflowController;
import com.ixvalio.ibus.workflow.RFQWorkflowController;

/**
 * Concrete implementation of the IBus technology component.
 * The main responsibility of this class is to hold references
 * to all the controllers and providers. This services are
 * further used by clients to trigger appropriate business
 * processes.
 *
 */
public class IBus extends AbstractIBus implements IBusRegistry {

	/**
	 * These fields have no default values, so each getter below returns null until its setter has
	 * run.
	 */
	private InstrumentProvider instrumentProvider;
	private DirectoryProvider directoryProvider;
	private UserCompatibilityProvider userCompatibilityProvider;
	private SpreadProvider spreadProvider;
	/**
	 * Typed ExecutionAuthorityProvider but reached through getRoutingProvider and
	 * setRoutingProvider; IBusRegistry declares neither, so only holders of an IBus reference can
	 * read it.
	 */
	private ExecutionAuthorityProvider routingProvider;
	private DistributionProvider distributionProvider;
	private MatchingProvider matchingProvider;
	private OrderBlotterProvider orderBlotterProvider;
	private RequestForQuoteBlotterProvider requestForQuoteBlotterProvider;
	private TradeBlotterProvider tradeBlotterProvider;
	private StrategyBlotterProvider strategyBlotterProvider;
	/**
	 * Like routingProvider, this is not declared in IBusRegistry, and neither start nor stop
	 * passes it to the lifecycle helpers.
	 */
	private PeggingProvider peggingProvider;
	private AuthenticationProvider authenticationProvider;
	private MessageCheckingProvider messageCheckingProvider;
	private MessageEnricher messageEnricher;
	private FeedProvider feedProvider;
	private RFQExpirationProvider rfqExpirationProvider;
	private MarketDataDestinationProvider marketDataDestinationProvider;
	private ConversationBlotterProvider conversationBlotterProvider;

	/**
	 * Of this group, start and stop handle holidayProvider, tradingSessionProvider and
	 * positionProvider; executionProvider is only stored and returned.
	 */
	private ExecutionProvider executionProvider;
	private HolidayProvider holidayProvider;
	private TradingSessionProvider tradingSessionProvider;
	private PositionProvider positionProvider;
	
	/**
	 * This class never starts or stops any controller from here through txnController; it only
	 * stores and returns them.
	 */
	private PeeringController peeringController;
	private OrderController orderController;
	private RFQController rfqController;
	private RemotingController remotingController;
	private StpController stpController;
	private OrderOrchestrationController orderOrchestrationController;
	private RFQOrchestrationController rfqOrchestrationController;
	private ExecutionController executionController;
	private PeggingController peggingController;
	private AggregationController aggregationController;
	private NodeController nodeController;
	/**
	 * Written by setMarketDataOrchestrationController and read by getMarketDataWorkflowController;
	 * both names refer to this one field.
	 */
	private MarketDataWorkflowController marketDataWorkflowController;
	private RFQWorkflowController rfqWorkflowController;
	private OrderWorkflowController orderWorkflowController;
	private StrategyOrchestrationController strategyOrchestrationController;
	
	private TxnController txnController;

	/**
	 * Neither change notifier is declared in IBusRegistry or passed to startProvider; they are
	 * reachable only through the getters on IBus itself.
	 */
	private InstrumentProviderChangeNotifier instrumentProviderChangeNotifier;
	private DirectoryProviderChangeNotifier directoryProviderChangeNotifier;

	/**
	 * orderOrchestrationHandler takes part in start and stop, while rfqOrchestrationHandler is
	 * only stored.
	 */
	private OrderOrchestrationHandler orderOrchestrationHandler;
	private RFQOrchestrationHandler rfqOrchestrationHandler;

	/**
	 * Not declared in IBusRegistry and never started here; callers need the concrete IBus to read
	 * it back.
	 */
	private OrderCommandListener orderCommandListener;

	@Override
	public UserCompatibilityProvider getUserCompatibilityProvider() {
		return this.userCompatibilityProvider;
	}

	@Override
	public DirectoryProvider getDirectoryProvider() {
		return directoryProvider;
	}

	@Override
	public SpreadProvider getSpreadProvider() {
		return spreadProvider;
	}

	/**
	 * Registers this instance as the static registry as soon as it is built, before any setter has
	 * run. A caller that reads IBusAccess.getIBusRegistry at that point gets an instance whose
	 * getters still return null. Building a second IBus replaces the first in IBusAccess, which
	 * logs a warning when that happens.
	 */
	public IBus() {
		IBusAccess.setIBusRegistry(this);
	}

	/**
	 * Passes ten components, each with a readable label, to startProvider in a fixed order. The
	 * instrument, directory, user compatibility and spread providers come first. Then come the
	 * distribution, feed and position providers, then the order orchestration handler, and last
	 * the holiday and trading session providers. Nothing here catches exceptions, so one thrown by
	 * startProvider ends start, and the later components in the list are not started.
	 */
	@Override
	public void start() throws Exception {

		// log is not declared in this class, so it comes from AbstractIBus.
		log.info("Starting external providers...");

		startProvider(instrumentProvider, "Instrument provider");
        startProvider(directoryProvider, "User directory providers");
		startProvider(userCompatibilityProvider,
				"User Compatibility provider");
		startProvider(spreadProvider, "Spread provider");

		startProvider(distributionProvider, "Distribution provider");
		startProvider(feedProvider, "Feed provider");
		startProvider(positionProvider, "Position provider");

		// This is the only orchestration handler started; the RFQ handler stays out of both
		// lifecycle lists.
		startProvider(orderOrchestrationHandler, "Rule Handler");

		startProvider(holidayProvider, "Holiday provider");
		startProvider(tradingSessionProvider, "Trading session provider");
	}

	/**
	 * Passes the same ten components to stopProvider, each with a past-tense label. An exception
	 * from any one call ends the method, and the components after it are not stopped.
	 */
	@Override
	public void stop() throws Exception {

        // Uses the same order as start, not the reverse, so the instrument provider is stopped
        // first while the components started after it are still running.
        stopProvider(instrumentProvider, "Instrument providers stopped...");
        stopProvider(directoryProvider, "User directory providers stopped...");
		stopProvider(userCompatibilityProvider,
				"User Compatibility providers stopped...");
		stopProvider(spreadProvider, "Spread providers stopped...");
		stopProvider(distributionProvider, "Distribution providers stopped...");
		stopProvider(feedProvider, "Feed provider stopped...");
		stopProvider(positionProvider, "Position provider stopped...");
		stopProvider(orderOrchestrationHandler, "Rule Handler stopped...");
		stopProvider(holidayProvider, "Holiday provider stopped...");
		stopProvider(tradingSessionProvider,"Trading session provider stopped...");
	}

	/**
	 * No setter checks for null or restarts anything. A component replaced after start is not
	 * started by this class, and the one it replaces is not stopped.
	 */
	public void setUserCompatibilityProvider(
			UserCompatibilityProvider userCompatibilityProvider) {
		this.userCompatibilityProvider = userCompatibilityProvider;
	}

	public void setDirectoryProvider(DirectoryProvider directoryProvider) {
		this.directoryProvider = directoryProvider;
	}

	public void setSpreadProvider(SpreadProvider spreadProvider) {
		this.spreadProvider = spreadProvider;
	}

	/**
	 * @return Instrument provider configured at this IBus instance
	 */
	public InstrumentProvider getInstrumentProvider() {
		return instrumentProvider;
	}

	/**
	 * The Prm suffix on the parameter differs from the other setters, but the effect is the same:
	 * it replaces the provider that start passes to startProvider first.
	 */
	public void setInstrumentProvider(
			InstrumentProvider instrumentProviderPrm) {
		this.instrumentProvider = instrumentProviderPrm;
	}

	public DirectoryProviderChangeNotifier getDirectoryProviderChangeNotifier() {
		return directoryProviderChangeNotifier;
	}

	public void setDirectoryProviderChangeNotifier(
			DirectoryProviderChangeNotifier directoryProviderChangeNotifier) {
		this.directoryProviderChangeNotifier = directoryProviderChangeNotifier;
	}

	public void setInstrumentProviderChangeNotifier(
			InstrumentProviderChangeNotifier instrumentProviderChangeNotifier) {
		this.instrumentProviderChangeNotifier = instrumentProviderChangeNotifier;
	}

	/**
	 * Despite the parameter name remoteInterface, this sets the peering controller that
	 * getPeeringController returns.
	 */
	public void setPeeringController(PeeringController remoteInterface) {
		this.peeringController = remoteInterface;
	}

	/**
	 * @return the txnController
	 */
	public TxnController getTxnController() {
		return txnController;
	}

	/**
	 * @param txnController the txnController to set
	 */
	public void setTxnController(TxnController txnController) {
		// The transaction controller is exposed through IBusRegistry but never passed to
		// startProvider or stopProvider.
		this.txnController = txnController;
	}

	/**
	 * @return the peering controller
	 */
	public PeeringController getPeeringController() {
		return peeringController;
	}

	/**
	 * @return the orderController
	 */
	public OrderController getOrderController() {
		return orderController;
	}

	/**
	 * @param orderController the orderController to set
	 */
	public void setOrderController(OrderController orderController) {
		this.orderController = orderController;
	}

	/**
	 * @return the rfqController
	 */
	public RFQController getRFQController() {
		return rfqController;
	}

	/**
	 * @param rfqController the rfqController to set
	 */
	public void setRfqController(RFQController rfqController) {
		this.rfqController = rfqController;
	}

	/**
	 * @return the routingProvider
	 */
	public ExecutionAuthorityProvider getRoutingProvider() {
		return routingProvider;
	}

	/**
	 * @param aRoutingProvider the routingProvider to set
	 */
	public void setRoutingProvider(ExecutionAuthorityProvider aRoutingProvider) {
		// Replaces the execution authority provider held as routingProvider; it is not part of the
		// start sequence.
		routingProvider = aRoutingProvider;
	}

	/**
	 * @return the distributionProvider
	 */
	public DistributionProvider getDistributionProvider() {
		return distributionProvider;
	}

	/**
	 * @param aDistributionProvider the distributionProvider to set
	 */
	public void setDistributionProvider(
			DistributionProvider aDistributionProvider) {
		// The distribution provider assigned here is the fifth component that start passes to
		// startProvider.
		distributionProvider = aDistributionProvider;
	}

	/**
	 * @return the stpController
	 */
	public StpController getStpController() {
		return stpController;
	}

	/**
	 * @param postTradeController the stpController to set
	 */
	public void setStpController(StpController postTradeController) {
		// Stored in stpController despite the parameter name postTradeController.
		stpController = postTradeController;
	}

	/**
	 * @return the remotingController
	 */
	public RemotingController getRemotingController() {
		return remotingController;
	}

	/**
	 * @param remotingController the remotingController to set
	 */
	public void setRemotingController(RemotingController remotingController) {
		this.remotingController = remotingController;
	}

	/**
	 * @return the execution controller
	 */
	public ExecutionController getExecutionController() {
		return executionController;
	}

	/**
	 * @param executionController the execution controller to set
	 */
	public void setExecutionController(ExecutionController executionController) {
		this.executionController = executionController;
	}

	/**
	 * @return the matchingProvider
	 */
	public MatchingProvider getMatchingProvider() {
		return this.matchingProvider;
	}

	/**
	 * @param aMatchingProvider the matchingProvider to set
	 */
	public void setMatchingProvider(MatchingProvider aMatchingProvider) {
		// The matching provider is stored and returned only; neither start nor stop passes it to
		// the lifecycle helpers.
		matchingProvider = aMatchingProvider;
	}

	public OrderOrchestrationController getOrderOrchestrationController() {
		return orderOrchestrationController;
	}

	public void setOrderOrchestrationController(
			OrderOrchestrationController controller) {
		this.orderOrchestrationController = controller;
	}

	public RFQOrchestrationController getRFQOrchestrationController() {
		return this.rfqOrchestrationController;
	}

	public void setRFQOrchestrationController(
			RFQOrchestrationController aController) {
		// These accessors spell RFQ in capitals, while setRfqController,
		// setRfqOrchestrationHandler and getRfqWorkflowController use Rfq; callers must match each
		// spelling exactly.
		rfqOrchestrationController = aController;
	}

	@Override
	public OrderBlotterProvider getOrderBlotterProvider() {
		return this.orderBlotterProvider;
	}

	public RequestForQuoteBlotterProvider getRequestForQuoteBlotterProvider() {
		// IBusRegistry declares this getter even though it lacks @Override here, so it still
		// serves callers of the interface.
		return this.requestForQuoteBlotterProvider;
	}


	public void setOrderBlotterProvider(
			OrderBlotterProvider orderBlotterProvider) {
		this.orderBlotterProvider = orderBlotterProvider;
	}

	public void setRequestForQuoteBlotterProvider(RequestForQuoteBlotterProvider requestForQuoteBlotterProvider) {
		this.requestForQuoteBlotterProvider = requestForQuoteBlotterProvider;
	}

	@Override
	public TradeBlotterProvider getTradeBlotterProvider() {
		return this.tradeBlotterProvider;
	}

	public void setTradeBlotterProvider(
			TradeBlotterProvider tradeBlotterProvider) {
		this.tradeBlotterProvider = tradeBlotterProvider;
	}

	public void setPeggingController(PeggingController peggingController) {
		this.peggingController = peggingController;
	}

	public PeggingController getPeggingController() {
		return peggingController;
	}

	public PeggingProvider getPeggingProvider() {
		// The only accessor for the pegging provider, because IBusRegistry does not declare one.
		return peggingProvider;
	}

	public void setPeggingProvider(PeggingProvider peggingProvider) {
		this.peggingProvider = peggingProvider;
	}

	public MessageCheckingProvider getMessageCheckingProvider() {
		return messageCheckingProvider;
	}

	public void setMessageCheckingProvider(
			MessageCheckingProvider messageCheckingProvider) {
		this.messageCheckingProvider = messageCheckingProvider;
	}

	public MessageEnricher getMessageEnricher() {
		return this.messageEnricher;
	}

	public void setMessageEnricher(MessageEnricher messageEnricher) {
		this.messageEnricher = messageEnricher;
	}

	public AuthenticationProvider getAuthenticationProvider() {
		return this.authenticationProvider;
	}

	public void setAuthenticationProvider(
			AuthenticationProvider authenticationProvider) {
		this.authenticationProvider = authenticationProvider;
	}

	public InstrumentProviderChangeNotifier getInstrumentProviderChangeNotifier() {
		return instrumentProviderChangeNotifier;
	}

	public FeedProvider getFeedProvider() {
		return feedProvider;
	}

	public void setFeedProvider(FeedProvider feedProvider) {
		// Supplies the sixth component that start passes to startProvider, after distribution and
		// before position.
		this.feedProvider = feedProvider;
	}

	public ExecutionProvider getExecutionProvider() {
		return executionProvider;
	}

	public void setExecutionProvider(ExecutionProvider executionProvider) {
		// The execution provider set here is readable through IBusRegistry but is never started or
		// stopped by this class.
		this.executionProvider = executionProvider;
	}

	public OrderOrchestrationHandler getOrderOrchestrationHandler() {
		return orderOrchestrationHandler;
	}

	public void setOrderOrchestrationHandler(
			OrderOrchestrationHandler orderOrchestrationHandler) {
		// start passes the handler set here to startProvider, so it must be assigned before start
		// runs.
		this.orderOrchestrationHandler = orderOrchestrationHandler;
	}

	public RFQOrchestrationHandler getRFQOrchestrationHandler() {
		return rfqOrchestrationHandler;
	}

	public void setRfqOrchestrationHandler(
			RFQOrchestrationHandler rfqOrchestrationHandler) {
		// Stores the RFQ handler only; neither start nor stop touches it.
		this.rfqOrchestrationHandler = rfqOrchestrationHandler;
	}

	public void setHolidayProvider(HolidayProvider holidayProvider) {
		// Supplies the ninth component that start passes to startProvider, just before the trading
		// session provider.
		this.holidayProvider = holidayProvider;
	}
	public HolidayProvider getHolidayProvider() {
		return holidayProvider;
	}

	public void setOrderCommandListener(OrderCommandListener orderCommandListener) {
		this.orderCommandListener = orderCommandListener;
	}

	public OrderCommandListener getOrderCommandListener() {
		return orderCommandListener;
	}

	public RFQExpirationProvider getRFQExpirationProvider() {
		return this.rfqExpirationProvider;
	}

	public void setRFQExpirationProvider(
			RFQExpirationProvider rfqExpirationProvider) {
		this.rfqExpirationProvider = rfqExpirationProvider;
	}

	@Override
	public AggregationController getAggregationController() {
		return aggregationController;
	}

	public void setAggregationController(
			AggregationController aggregationController) {
		this.aggregationController = aggregationController;
	}

	@Override
	public NodeController getNodeController() {
		return nodeController;
	}

	public void setNodeController(NodeController nodeController) {
		this.nodeController = nodeController;
	}

	public MarketDataDestinationProvider getMarketDataDestinationProvider() {
		return marketDataDestinationProvider;
	}

	public void setMarketDataDestinationProvider(
			MarketDataDestinationProvider marketDataDestinationProvider) {
		// The market data destination provider is stored and returned only, and is not part of
		// either lifecycle list.
		this.marketDataDestinationProvider = marketDataDestinationProvider;
	}

	public void setMarketDataOrchestrationController(
			MarketDataWorkflowController marketDataOrchestrationController) {
		// Despite the method name, this writes marketDataWorkflowController, the field that
		// getMarketDataWorkflowController returns; no separate orchestration-controller field
		// exists.
		this.marketDataWorkflowController = marketDataOrchestrationController;
	}

	@Override
	public MarketDataWorkflowController getMarketDataWorkflowController() {
		return marketDataWorkflowController;
	}

	
	@Override
	public RFQWorkflowController getRfqWorkflowController() {
		return this.rfqWorkflowController;
	}

	public void setRfqWorkflowController(RFQWorkflowController rfqWorkflowController) {
		this.rfqWorkflowController = rfqWorkflowController;
	}

	public void setOrderWorkflowController(
			OrderWorkflowController orderWorkflowController) {
		this.orderWorkflowController = orderWorkflowController;
	}

	@Override
	public OrderWorkflowController getOrderWorkflowController() {
		return this.orderWorkflowController;
	}

	@Override
	public StrategyBlotterProvider getStrategyBlotterProvider() {
		return this.strategyBlotterProvider;
	}

	public void setStrategyBlotterProvider(StrategyBlotterProvider strategyBlotterProvider) {
		this.strategyBlotterProvider = strategyBlotterProvider;
	}

	public void setStrategyOrchestrationController(
			StrategyOrchestrationController controller) {
		// Stored only; start and stop leave the strategy orchestration controller alone, as they
		// do every controller.
		this.strategyOrchestrationController = controller;
	}

	@Override
	public StrategyOrchestrationController getStrategyOrchestrationController() {
		return strategyOrchestrationController;
	}

	@Override
	public ConversationBlotterProvider getConversationBlotterProvider() {
		return this.conversationBlotterProvider;
	}

	public void setConversationBlotterProvider(ConversationBlotterProvider conversationBlotterProvider) {
		this.conversationBlotterProvider = conversationBlotterProvider;
	}

	public TradingSessionProvider getTradingSessionProvider() {
		return tradingSessionProvider;
	}

	public void setTradingSessionProvider(TradingSessionProvider tsProvider) {
		// Supplies the component that start passes to startProvider last and stop passes to
		// stopProvider last.
		tradingSessionProvider = tsProvider;
	}
	
	public PositionProvider getPositionProvider() {
		// The position provider is the seventh component started, yet IBusRegistry has no getter
		// for it, so callers reach it only through IBus.
		return this.positionProvider;
	}

	public void setPositionProvider(PositionProvider positionProvider) {
		this.positionProvider = positionProvider;
	}

}
