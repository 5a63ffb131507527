/*
 * Supplies ExecutionGroupManager with a factory that maps each kind of message to a lock. Orders,
 * single new orders, quote requests and RFQs are looked up through getExecutionGroupBySecurityID
 * with the security ID of their security definition, so their instrument picks the group.
 * Strategies and conversations get groups keyed by their client IDs instead. The security-ID and
 * null variants build a new ExecutionGroup outright, and every group built here uses the inherited
 * timeout.
 */
package com.ixvalio.ibus.executiongroup;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

/**
 * ExecutionGroupProvider, which uses instruments to create {@link ExecutionGroup}s grouped by
 * the instrument
 * 
 */
public class InstrumentBasedExecutionGroupManager extends ExecutionGroupManager {

    @Override
    protected ExecutionGroupManager.ExecutionGroupFactory createExecutionGroupFactory() {
        return new ExecutionGroupManager.ExecutionGroupFactory() {

            @Override
            public ExecutionGroupLock newExecutionGroupFor(Order order) {
                // Each of these four methods goes from security definition to security ID, so a
                // message without a definition ends in a NullPointerException before any lock is
                // chosen.
                return getExecutionGroupBySecurityID(order.getSecurityDefinition().getSecurityID());
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(final NewOrderSingle nos) {
                return getExecutionGroupBySecurityID(nos.getSecurityDefinition().getSecurityID());
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(QuoteRequest quoteRequest) {
                return getExecutionGroupBySecurityID(quoteRequest.getSecurityDefinition()
                        .getSecurityID());
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(RequestForQuote rfq) {
                return getExecutionGroupBySecurityID(rfq.getSecurityDefinition().getSecurityID());
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(SecurityID secID) {
                // This builds a new group on every call, keyed by the security ID itself, so two
                // calls with the same ID yield two distinct locks that do not exclude each other.
                return new ExecutionGroup(secID, timeout);
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(NewStrategy ns) {
                // Keyed by client strategy ID rather than by instrument, so a strategy's group
                // does not depend on any security.
                return new ExecutionGroup(ns.getClientStrategyID(), timeout);
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(Strategy strategy) {
                return new ExecutionGroup(strategy.getClientStrategyID(), timeout);
            }

            @Override
            public ExecutionGroup newNULLExecutionGroup() {
                // The null key only shows as "ExecutionGroup #null" in log and error text; the
                // lock itself behaves like any other.
                return new ExecutionGroup(null, timeout);
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(Conversation conversation) {
                return new ExecutionGroup(conversation.getClientConversationID(), timeout);
            }
        };
    }


    /**
     * Does nothing, so the queue's sessions for this group are left as they are.
     */
    @Override
    public void removeSession(MultiSessionsBlockingQueue<ExecutionGroupLock, Message> queue,
            ExecutionGroupLock executionGroupLock) {
    }
}
