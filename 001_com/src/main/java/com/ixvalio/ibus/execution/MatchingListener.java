package com.ixvalio.ibus.execution;

import com.ixvalio.messages.structures.Order;

/**
 * Callbacks from matching for orders that need special handling instead of a normal fill.
 */
public interface MatchingListener {

    /**
     * @param order
     * @param existingOrder
     */
    void onMinQtyNotSatisfied(Order order, Order existingOrder);

    /**
     * @param order
     * @param existingOrder
     */
    void onAcknowledgeablePreTrade(Order order, Order existingOrder);

}
