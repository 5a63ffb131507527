/*
 * Checks how ExecutionGroupManager keeps its locks. One test registers one order under a trader
 * and expects that trader's order map to be empty after removal. The other expects a new strategy
 * to get a lock other than NULL, and the same lock on a second lookup. Each test builds a fresh
 * manager and calls afterPropertiesSet before any lookup.
 */
package com.ixvalio.ibus.executiongroup;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewStrategy;

/**
 * Locks of the execution groups: a local order is unregistered when it is done, and a new strategy gets a lock
 * of its own.
 */
public class ExecutionGroupManagerTest
{
    /**
     * Used as the sender sub-ID of every message here, and as the key the first test reads back
     * from the manager's map.
     */
    private static final UserID TRADER = UserID.createUserID("50");

    @Test
    public void localOrderIsUnregisteredOnRemove() throws Exception
    {
        ExecutionGroupManager manager = new ExecutionGroupManager();
        manager.afterPropertiesSet();
        NewOrderSingle nos = STMessageFactory.newNewOrderSingle(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD")));
        nos.getMessageRouting().setSenderSubID(TRADER);
        nos.setClOrdID(ClientOrderID.createClientOrderID("C1"));
        // The lock is looked up first and then passed to both add and remove, so registering and
        // unregistering use the same lock instance.
        ExecutionGroupLock lock = manager.getExecutionGroup(nos);
        manager.add(nos, lock);

        manager.remove(nos, lock);
        // Reads the package-visible map directly. get(TRADER) must still return a map after
        // removal, because a removed entry would end in a NullPointerException instead of a failed
        // assertion.
        assertTrue(manager.rfqEngineGroupByClientOrderID.get(TRADER).isEmpty());
    }

    @Test
    public void newStrategyGetsItsOwnLock() throws Exception
    {
        ExecutionGroupManager manager = new ExecutionGroupManager();
        manager.afterPropertiesSet();
        NewStrategy ns = new ObjectFactorySTImplementation().newNewStrategy();
        ns.getMessageRouting().setSenderSubID(TRADER);
        ns.setClientStrategyID(ClientStrategyID.createClientStrategyID("S1"));

        ExecutionGroupLock lock = manager.getExecutionGroup(ns);
        assertNotSame(ExecutionGroupManager.NULL, lock);
        // assertSame needs the very same instance back for the same strategy message, not an equal
        // one.
        assertSame(lock, manager.getExecutionGroup(ns));
    }
}
