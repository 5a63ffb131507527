package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyReport;

import java.util.Collection;

/**
 * Defines service that allows to interact with the strategy orchestrator.
 *
 */
public interface StrategyOrchestrationController {
    /**
     * Gets the strategy currently orchestrated with the given ID.
     *
     * @param strategyID the strategy ID
     * @return the strategy
     */
    public Strategy getStrategy(NegoID strategyID);

    /**
     * Get the strategy matching the following value.
     *
     * @param clientID       the user id of the strategy initiator
     * @param clStrategyID the user client strategy
     * @return the strategy
     */
    public Strategy getStrategy(UserID clientID, ClientStrategyID clStrategyID);

    /**
     * Gets information on all the orders associated to the given strategy
     *
     * @param strategyID the strategy ID
     * @return collection of orders
     */
    public Collection<Order> getOrdersByStrategyID(StrategyID strategyID);

    /**
     * Sends a routed NewOrderSingle, linked to its original strategy.
     *
     * @param routedNewOrderSingle the routed NewOrderSingle
     * @param originStrategyID     the id of the origin strategy
     */
    public void sendRoutedNewOrderSingle(NewOrderSingle routedNewOrderSingle,
                                         StrategyID originStrategyID) throws OrchestrationException;

    /**
     * Sends a StrategyReport to the origin
     *
     * @param routedStrategyReport the StrategyReport
     */
    public void sendStrategyReportToOrigin(StrategyReport routedStrategyReport)
            throws OrchestrationException;

    /**
     * Sends a routed NewStrategy
     *
     * @param routedNewStrategy the routed NewStrategy
     */
    public void sendRoutedNewStrategy(NewStrategy routedNewStrategy)
            throws OrchestrationException;

    /**
     * Sends a routed CancelStrategy
     *
     * @param routedCancelOrderRequest the routed CancelStrategy
     */
    public void sendRoutedCancelStrategy(
            CancelStrategy routedCancelOrderRequest)
            throws OrchestrationException;

    /**
     * Acquires a lock on the strategy specified as parameter
     *
     * @param strategy the strategy selected for lock
     */
    public void acquireLock(Strategy strategy);

    /**
     * Releases a lock on the strategy specified as parameter
     *
     * @param strategy the strategy selected for release
     */
    public void releaseLock(Strategy strategy);

}
