/*
 * Serializes all work through one ExecutionGroup: every factory method, the null group included,
 * returns the same instance. Any two threads that take a lock for any message therefore exclude
 * each other, and only one processes at a time. Because the lock is reentrant, a thread that
 * already holds it can take it again without waiting out the timeout.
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
 * An ExecutionGroupManager which uses one ExecutionGroup for every message, so
 * all messages are processed serially.
 * Has the advantage of avoiding overhead, but has no parallelism.
 */
public class SingleExecutionGroupManager extends ExecutionGroupManager {

    /**
     * Built by the field initializer, which runs after the superclass constructor, so it takes the
     * timeout value held at that moment; a later change to timeout does not reach this group. Its
     * null key prints as "ExecutionGroup #null".
     */
    protected ExecutionGroup theExecutionGroup = new ExecutionGroup(null, timeout);

    @Override
    protected ExecutionGroupManager.ExecutionGroupFactory createExecutionGroupFactory() {
        // The anonymous factory reads theExecutionGroup at each call rather than copying it once,
        // so a subclass that replaces this protected field changes what every method returns.
        return new ExecutionGroupManager.ExecutionGroupFactory() {

            @Override
            public ExecutionGroupLock newExecutionGroupFor(Order order) {
                return theExecutionGroup;
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(final NewOrderSingle nos) {
                return theExecutionGroup;
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(QuoteRequest quoteRequest) {
                return theExecutionGroup;
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(RequestForQuote rfq) {
                return theExecutionGroup;
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(SecurityID secID) {
                return theExecutionGroup;
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(NewStrategy ns) {
                return theExecutionGroup;
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(Strategy strategy) {
                return theExecutionGroup;
            }

            @Override
            public ExecutionGroup newNULLExecutionGroup() {
                return theExecutionGroup;
            }

            @Override
            public ExecutionGroupLock newExecutionGroupFor(Conversation conversation) {
                return theExecutionGroup;
            }
        };
    }


    /**
     * Does nothing, so the queue's sessions for the single group are left as they are.
     */
    @Override
    public void removeSession(MultiSessionsBlockingQueue<ExecutionGroupLock, Message> queue,
            ExecutionGroupLock executionGroupLock) {
    }

}
