/*
 * Declares read-only lookup of the internal components: every method is a no-argument getter and
 * there are no setters, so code typed against this interface can find components but never replace
 * them. InternalIBus implements it by returning its injected fields and hands itself to IBusAccess
 * as this registry when constructed. InternalIBusRegistryAware takes an instance of this interface
 * through setInternalIBusRegistry.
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
import com.ixvalio.ibus.orchestration.OrchestratorRuleListProvider;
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
 * Registry for IBus Components that can be accessed internally only
 */
public interface InternalIBusRegistry {
    /**
     * Any of these getters can return null when InternalIBus was never given that component, since
     * the implementation stores and returns fields without checks.
     */
    AggregationEngine getAggregationEngine();
    PositionEngine getPositionEngine();
    MarketDepthCalculation getMarketDepthCalculation();
    SupervisionProvider getSupervisionProvider();
    MarketViewProvider getMarketViewProvider();
    InstrumentStatsProvider getInstrumentStatsProvider();
    InstrumentStatsController getInstrumentStatsController();
    RiskLimitProvider getRiskLimitProvider();
    NegotiationController getNegotiationController();
    NegotiationDataProvider getNegotiationDataProvider();
    TransactionalStore getTransactionalStore();
    PeggingProvider getPeggingProvider();
    ReplicationController getReplicationController();
    PeggedOrderController getPeggedOrderController();
    ExecutionGroupProvider getExecutionGroupProvider();
    AllocationProvider getAllocationProvider();
    PositionProvider getPositionProvider();
    PositionController getPositionController();
    InternalOrderOrchestrationController getInternalOrderOrchestrationController();
    InternalOrderController getInternalOrderController();
    InternalExecutionController getInternalExecutionController();
    /**
     * Both rule list getters share the general OrchestratorRuleListProvider return type, so
     * holders of the registry must choose between order and RFQ rules by method rather than by
     * type; InternalIBus narrows each to its own subtype.
     */
    OrchestratorRuleListProvider getOrderOrchestratorRuleListProvider();
    OrchestratorRuleListProvider getRFQOrchestratorRuleListProvider();
    MatchingController getMatchingController();
    InstrumentStatsEnricher getInstrumentStatsEnricher();
    InternalMatchingProvider getInternalMatchingProvider();
    OCOMatchingController getOcoMatchingController();
    AdministrativeMessageListener getAdministrativeMessageListener();
    ChatProvider getChatProvider();
    ReplicationSessionProvider getReplicationSessionProvider();
    /**
     * This is the only getter whose type comes from outside the ibus packages.
     */
    AuthTokenProvider getAuthTokenProvider();
}
