/*
 * Callback through which implementers receive each OrderAction event.
 */
package com.ixvalio.ibus.workflow;

import com.ixvalio.messages.structures.OrderAction;

/**
 * Receives order workflow events
 */
public interface OrderWorkflowListener
{
    void onOrderAction(OrderAction anOrderAction);
}
