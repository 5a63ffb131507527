/*
 * Holds one reference to each internal engine, provider and controller and hands them out through
 * the InternalIBusRegistry getters it implements. It passes itself to IBusAccess as that registry
 * when constructed. After that, each component is injected through its setter and read back
 * through the matching getter. No getter creates or checks anything, so a component that was never
 * set comes back null. Only three of these components (the risk limit provider, the transactional
 * store and the instrument stats provider) are started and stopped here, through the start and
 * stop helpers inherited from AbstractIBus.
 */
package com.ixvalio.ibus;

import com.ixvalio.administrative.AuthTokenProvider;
import com.ixvalio.ibus.administrative.AdministrativeMessageListener;
import com.ixvalio.ibus.aggregation.AggregationEngine;
import com.ixvalio.ibus.aggregation.MarketDepthCalculation;
import com.ixvalio.ibus.allocation.AllocationProvider;
import com.ixvalio.ibus.chat.ChatProvider;
import com.ixvalio.ibus.execution.MatchingController;
import com.ixvalio.ibus.execution.OCOMatchingController;
import com.ixvalio.ibus.executiongroup.ExecutionGroupProvider;
import com.ixvalio.ibus.marketview.MarketViewProvider;
import com.ixvalio.ibus.negotiation.NegotiationController;
import com.ixvalio.ibus.negotiation.NegotiationDataProvider;
import com.ixvalio.ibus.orchestration.InternalOrderOrchestrationController;
import com.ixvalio.ibus.orchestration.OrderOrchestratorRuleListProvider;
import com.ixvalio.ibus.orchestration.RFQOrchestratorRuleListProvider;
import com.ixvalio.ibus.ordercontrol.InternalExecutionController;
import com.ixvalio.ibus.ordercontrol.InternalMatchingProvider;
import com.ixvalio.ibus.ordercontrol.InternalOrderController;
import com.ixvalio.ibus.ordercontrol.PeggedOrderController;
import com.ixvalio.ibus.pegging.PeggingProvider;
import com.ixvalio.ibus.position.PositionController;
import com.ixvalio.ibus.position.PositionEngine;
import com.ixvalio.ibus.position.PositionProvider;
import com.ixvalio.ibus.replication.ReplicationController;
import com.ixvalio.ibus.risklimit.RiskLimitProvider;
import com.ixvalio.ibus.stats.InstrumentStatsController;
import com.ixvalio.ibus.stats.InstrumentStatsEnricher;
import com.ixvalio.ibus.stats.InstrumentStatsProvider;
import com.ixvalio.ibus.store.TransactionalStore;
import com.ixvalio.ibus.store.stamp.ReplicationSessionProvider;
import com.ixvalio.ibus.supervision.SupervisionProvider;

/**
 * Components that can only be accessed internally
 */
public class InternalIBus extends AbstractIBus implements InternalIBusRegistry {

    /**
     * Each of these fields stays null until its setter is called, and the registry getters return
     * them exactly as stored.
     */
    private AggregationEngine aggregationEngine;
    private PositionEngine positionEngine;
    private MarketDepthCalculation marketDepthCalculation;
    private TransactionalStore transactionalStore;
    private SupervisionProvider supervisionProvider;
    private MarketViewProvider marketViewProvider;
    /**
     * Unlike every other field this one is public, so it can be assigned without going through
     * setInstrumentStatsProvider; start and stop read this field directly, so they act on whatever
     * was assigned last.
     */
    public InstrumentStatsProvider instrumentStatsProvider;
    private RiskLimitProvider riskLimitProvider;
    private NegotiationDataProvider negotiationDataProvider;
    private ExecutionGroupProvider executionGroupProvider;
    private PeggingProvider peggingProvider;
    private AllocationProvider allocationProvider;
    private PositionProvider positionProvider;
    private InternalOrderController internalOrderController;
    private InternalMatchingProvider internalMatchingProvider;
    private OrderOrchestratorRuleListProvider orderRuleListProvider;
    private RFQOrchestratorRuleListProvider rfqRuleListProvider;
    private AdministrativeMessageListener administrativeMessageListener;
    private ChatProvider chatProvider;
    private ReplicationSessionProvider replicationSessionProvider;
    private AuthTokenProvider authTokenProvider;

    // Controllers
    private InstrumentStatsController instrumentStatsController;
    private NegotiationController negotiationController;
    private ReplicationController replicationController;
    private PeggedOrderController peggedOrderController;
    private InternalOrderOrchestrationController internalOrderOrchestrationController;
    private InternalExecutionController internalExecutionController;
    private MatchingController matchingController;
    private OCOMatchingController ocoMatchingController;
    private PositionController positionController;
    private InstrumentStatsEnricher instrumentStatsEnricher;

    /**
     * Hands this object to IBusAccess before any setter can have run, so at the moment of
     * registration every component field is still null; code that looks the registry up early must
     * not assume its components are present yet.
     */
    public InternalIBus() {
        IBusAccess.setInternalIBusRegistry(this);
    }

    /**
     * Starts just three components, in the order risk limits, transactional store, instrument
     * stats, passing each a name string; if one startProvider call throws, the calls after it are
     * not reached and the exception leaves start. Components wired through setters but not listed
     * here are not started by this class.
     */
    @Override
    public void start() throws Exception {
        startProvider(riskLimitProvider, "Risk limit provider");
        startProvider(transactionalStore, "Transactional Store");
        startProvider(instrumentStatsProvider, "InstrumentStats provider");
    }

    /**
     * Stops the same three components in the same order used by start, not in reverse, so risk
     * limits go first and instrument stats last; a throw from one call skips the ones after it.
     * The strings passed here differ from the names given at start.
     */
    @Override
    public void stop() throws Exception {
        stopProvider(riskLimitProvider, "Risk limit providers stopped...");
        stopProvider(transactionalStore, "Transactional Store stopped...");
        stopProvider(instrumentStatsProvider, "InstrumentStats provider stopped...");
    }

    /**
     * Each getter from here down returns its field with no lazy creation or null check, and each
     * setter only replaces the reference, so setting a component twice keeps just the second one.
     */
    @Override
    public AggregationEngine getAggregationEngine() {
        return aggregationEngine;
    }

    public void setAggregationEngine(AggregationEngine aggregationEngine) {
        this.aggregationEngine = aggregationEngine;
    }

    @Override
    public PositionEngine getPositionEngine() {
        return positionEngine;
    }

    public void setPositionEngine(PositionEngine positionEngine) {
        this.positionEngine = positionEngine;
    }

    @Override
    public MarketDepthCalculation getMarketDepthCalculation() {
        return marketDepthCalculation;
    }

    public void setMarketDepthCalculation(MarketDepthCalculation marketDepthCalculation) {
        this.marketDepthCalculation = marketDepthCalculation;
    }

    @Override
    public SupervisionProvider getSupervisionProvider() {
        return supervisionProvider;
    }

    public void setSupervisionProvider(SupervisionProvider supervisionProvider) {
        this.supervisionProvider = supervisionProvider;
    }

    @Override
    public MarketViewProvider getMarketViewProvider() {
        return marketViewProvider;
    }

    public void setMarketViewProvider(MarketViewProvider marketViewProvider) {
        this.marketViewProvider = marketViewProvider;
    }

    @Override
    public InstrumentStatsProvider getInstrumentStatsProvider() {
        return instrumentStatsProvider;
    }

    /**
     * start and stop read the field at the moment they run, so replacing the provider between them
     * means stop is handed a different object from the one that was started; the same holds for
     * the risk limit provider and the transactional store.
     */
    public void setInstrumentStatsProvider(InstrumentStatsProvider instrumentStatsProvider) {
        this.instrumentStatsProvider = instrumentStatsProvider;
    }

    @Override
    public InstrumentStatsController getInstrumentStatsController() {
        return instrumentStatsController;
    }

    public void setInstrumentStatsController(InstrumentStatsController instrumentStatsController) {
        this.instrumentStatsController = instrumentStatsController;
    }

    @Override
    public RiskLimitProvider getRiskLimitProvider() {
        return riskLimitProvider;
    }

    public void setRiskLimitProvider(RiskLimitProvider riskLimitProvider) {
        this.riskLimitProvider = riskLimitProvider;
    }

    @Override
    public NegotiationController getNegotiationController() {
        return negotiationController;
    }

    /**
     * The setter name says NegotiationState while the getter and field say Negotiation, so
     * anything that finds setters by name has to look for setNegotiationStateController to fill
     * the field returned by getNegotiationController.
     */
    public void setNegotiationStateController(NegotiationController negotiationController) {
        this.negotiationController = negotiationController;
    }

    @Override
    public NegotiationDataProvider getNegotiationDataProvider() {
        return negotiationDataProvider;
    }

    public void setNegotiationDataProvider(NegotiationDataProvider negotiationDataProvider) {
        this.negotiationDataProvider = negotiationDataProvider;
    }

    @Override
    public TransactionalStore getTransactionalStore() {
        return transactionalStore;
    }

    /**
     * This store is one of the three objects start and stop act on, so setting it must happen
     * before start is called for it to be started.
     */
    public void setTransactionalStore(TransactionalStore transactionalStore) {
        this.transactionalStore = transactionalStore;
    }

    @Override
    public ReplicationController getReplicationController() {
        return replicationController;
    }

    public void setReplicationController(ReplicationController replicationController) {
        this.replicationController = replicationController;
    }

    @Override
    public PeggingProvider getPeggingProvider() {
        return peggingProvider;
    }

    public void setPeggingProvider(PeggingProvider peggingProvider) {
        this.peggingProvider = peggingProvider;
    }

    @Override
    public PeggedOrderController getPeggedOrderController() {
        return peggedOrderController;
    }

    public void setPeggedOrderController(PeggedOrderController peggedOrderController) {
        this.peggedOrderController = peggedOrderController;
    }

    @Override
    public ExecutionGroupProvider getExecutionGroupProvider() {
        return executionGroupProvider;
    }

    public void setExecutionGroupProvider(ExecutionGroupProvider executionGroupProvider) {
        this.executionGroupProvider = executionGroupProvider;
    }

    public void setAllocationProvider(AllocationProvider allocationProvider) {
        this.allocationProvider = allocationProvider;
    }

    @Override
    public AllocationProvider getAllocationProvider() {
        return allocationProvider;
    }

    @Override
    public PositionProvider getPositionProvider() {
        return positionProvider;
    }

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    @Override
    public InternalOrderOrchestrationController getInternalOrderOrchestrationController() {
        return internalOrderOrchestrationController;
    }

    public void setInternalOrderOrchestrationController(InternalOrderOrchestrationController internalOrderOrchestrationController) {
        this.internalOrderOrchestrationController = internalOrderOrchestrationController;
    }

    @Override
    public InternalOrderController getInternalOrderController() {
        return internalOrderController;
    }

    public void setInternalOrderController(InternalOrderController internalOrderController) {
        this.internalOrderController = internalOrderController;
    }

    public void setInternalMatchingProvider(InternalMatchingProvider internalMatchingProvider) {
        this.internalMatchingProvider = internalMatchingProvider;
    }

    @Override
    public InternalMatchingProvider getInternalMatchingProvider() {
        return internalMatchingProvider;
    }

    public void setInternalExecutionController(InternalExecutionController internalExecutionController) {
        this.internalExecutionController = internalExecutionController;
    }

    @Override
    public InternalExecutionController getInternalExecutionController() {
        return internalExecutionController;
    }

    /**
     * Declared to return OrderOrchestratorRuleListProvider while the registry declares the more
     * general OrchestratorRuleListProvider; Java accepts the narrower type as an override, so
     * callers holding InternalIBus get the specific type and callers holding the registry get the
     * general one.
     */
    @Override
    public OrderOrchestratorRuleListProvider getOrderOrchestratorRuleListProvider() {
        return orderRuleListProvider;
    }

    public void setOrderOrchestratorRuleListProvider(OrderOrchestratorRuleListProvider orderRuleListProvider) {
        this.orderRuleListProvider = orderRuleListProvider;
    }

    /**
     * Same narrowing for the RFQ rule list, which is kept in its own field apart from the order
     * rule list, so the two getters can return different objects.
     */
    @Override
    public RFQOrchestratorRuleListProvider getRFQOrchestratorRuleListProvider() {
        return rfqRuleListProvider;
    }

    public void setRFQOrchestratorRuleListProvider(RFQOrchestratorRuleListProvider rfqRuleListProvider) {
        this.rfqRuleListProvider = rfqRuleListProvider;
    }

    @Override
    public MatchingController getMatchingController() {
        return matchingController;
    }

    /**
     * Assigns without this because the parameter name differs from the field;
     * setOcoMatchingController and setAuthTokenProvider follow the same pattern.
     */
    public void setMatchingController(MatchingController aMatchingController) {
        matchingController = aMatchingController;
    }

    public void setOcoMatchingController(OCOMatchingController aOcoMatchingController){
        ocoMatchingController = aOcoMatchingController;
    }

    @Override
    public OCOMatchingController getOcoMatchingController() {
        return ocoMatchingController;
    }

    @Override
    public AdministrativeMessageListener getAdministrativeMessageListener() {
        return administrativeMessageListener;
    }

    public void setAdministrativeMessageListener(AdministrativeMessageListener administrativeMessageListener) {
        this.administrativeMessageListener = administrativeMessageListener;
    }

    @Override
    public InstrumentStatsEnricher getInstrumentStatsEnricher() {
        return instrumentStatsEnricher;
    }

    public void setInstrumentStatsEnricher(InstrumentStatsEnricher instrumentStatsEnricher) {
        this.instrumentStatsEnricher = instrumentStatsEnricher;
    }

    @Override
    public ChatProvider getChatProvider() {
        return chatProvider;
    }

    public void setChatProvider(ChatProvider chatProvider) {
        this.chatProvider = chatProvider;
    }

    @Override
    public ReplicationSessionProvider getReplicationSessionProvider() {
        return replicationSessionProvider;
    }

    public void setReplicationSessionProvider(ReplicationSessionProvider replicationSessionProvider) {
        this.replicationSessionProvider = replicationSessionProvider;
    }

    @Override
    public PositionController getPositionController() {
        return positionController;
    }

    public void setPositionController(PositionController positionController){
        this.positionController = positionController;
    }

    @Override
    public AuthTokenProvider getAuthTokenProvider() {
        return authTokenProvider;
    }

    /**
     * Stores the provider that getAuthTokenProvider returns; the parameter name differs from the
     * field, so no this is needed.
     */
    public void setAuthTokenProvider(AuthTokenProvider tokenProvider) {
        authTokenProvider = tokenProvider;
    }
}
